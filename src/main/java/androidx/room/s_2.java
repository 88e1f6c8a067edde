package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.applovin.impl.m2_2;
import com.applovin.impl.mh_2;
import com.applovin.impl.p4_2;
import com.applovin.impl.y6_2;

import j5.a_2;

import app.player.g2_2;
import app.player.g_2;
import app.player.y1_2;

import r4.m0_2;

public final class s_2 implements Function, m2_2.a_2, p4_2, g_2.a_2, j5.g_2 {

   // Selects which of the merged callbacks accept() performs.
   public final int kind;


   public s_2(int kind) {
      this.kind = kind;
   }

   @Override
   public final m2_2 a(Bundle bundle) {
      return mh_2.b(bundle);
   }

   @Override
   public final void accept(Object value) {
      // Kind 2 calls c() on a y6_2.a_2. Every other kind treats value as an m0_2.b_2 and releases
      // its b field.
      switch(this.kind) {
      case 2:
         ((y6_2.a_2)value).c();
         return;
      default:
         ((m0_2.b_2)value).b.release();
      }
   }

   @Override
   public final Object apply(Object database) {
      return ((SupportSQLiteDatabase)database).isDbLockedByCurrentThread();
   }

   @Override
   public final g_2 fromBundle(Bundle bundle) {
      String key = g2_2.g;
      int type = bundle.getInt(y1_2.b, -1);
      boolean matches;
      if(type == 3) {
         matches = true;
      } else {
         matches = false;
      }

      // a_2.a gets whether the stored type is 3. A missing type reads as -1 and so gives false.
      a_2.a(matches);
      boolean present = bundle.getBoolean(g2_2.g, false);
      g2_2 result;
      // Without the g2_2.g flag, the no-argument g2_2 is built and g2_2.h is never read.
      if(present) {
         boolean flag = bundle.getBoolean(g2_2.h, false);
         result = new g2_2(flag);
      } else {
         result = new g2_2();
      }

      return result;
   }
}
