package androidx.room;

import a7.f_2;

import c4.l_2;

import com.mbridge.msdk.c.g_2;
import com.mbridge.msdk.c.h;
import com.mbridge.msdk.foundation.controller.c_2;

public final class d0_2 implements f_2 {

   public static g_2 buildInfo(h source) {
      c_2 controller = c_2.m();
      return source.b(controller.k());
   }

   /**
    * Example: ("ab", "cd", ';') gives "abcd;".
    */
   public static String concatenate(String first, String second, char last) {
      return (new StringBuilder(first)).append(second).append(last).toString();
   }

   public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   @Override
   public final Object apply(Object value) {
      // Only a cast. A value of another type throws ClassCastException.
      return (l_2)value;
   }
}
