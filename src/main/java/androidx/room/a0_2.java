package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import b2.a_2;

import com.applovin.impl.m2_2;
import com.applovin.impl.qo;
import com.facebook.internal.j0_2;
import com.facebook.internal.l_2;
import com.mbridge.msdk.foundation.tools.ad_2;

import java.util.Date;

import k1.b_2;

public final class a0_2 implements Function, l_2.a_2, m2_2.a_2 {

   /**
    * Milliseconds since the epoch, as System.currentTimeMillis() gives.
    */
   public static long currentTimeMillis() {
      return (new Date()).getTime();
   }

   public static void logMessage(String prefix, String suffix, String tag) {
      ad_2.b(tag, (new StringBuilder(prefix)).append(suffix).toString());
   }

   @Override
   public final m2_2 a(Bundle bundle) {
      return qo.b(bundle);
   }

   @Override
   public final Object apply(Object statement) {
      return ((SupportSQLiteStatement)statement).simpleQueryForLong();
   }

   @Override
   public final void c(boolean enabled) {
      // A false flag returns without doing anything.
      if(enabled) {
         b_2 instance = b_2.a;
         // When a_2.b reports true for b_2, nothing is scheduled.
         boolean crashing = a_2.b(b_2.class);
         if(!crashing) {
            try {
               try {
                  j1.t_2.c().execute(new k1.a_2());
               } catch (Exception e) {
                  j0_2 utility = j0_2.a;
                  j1.t_2 sdk = j1.t_2.a;
               }
            } catch (Throwable e) {
               a_2.a(b_2.class, e);
            }
         }
      }

   }
}
