package androidx.room;

import aa.b_2;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.applovin.impl.kh_2;
import com.applovin.impl.m2_2;
import com.applovin.impl.p4_2;
import com.applovin.impl.y6_2;
import com.applovin.impl.zk;
import com.facebook.internal.l_2;
import com.facebook.internal.o_2;
import com.google.common.collect.u_2;
import com.google.common.collect.w_2;

import j1.o0_2;

import java.util.ArrayList;

import app.player.g_2;
import app.player.q0_2;

import r4.u0_2;

public final class t_2 implements Function, m2_2.a_2, p4_2, l_2.a_2, g_2.a_2 {

   // Selects which of the merged callbacks a() and fromBundle() perform.
   public final int kind;


   public t_2(int kind) {
      this.kind = kind;
   }

   @Override
   public final m2_2 a(Bundle bundle) {
      // Kind 1 builds a kh_2 straight from the bundle. Any other kind goes through zk.d.
      switch(this.kind) {
      case 1:
         return new kh_2(bundle);
      default:
         return zk.d(bundle);
      }
   }

   @Override
   public final void accept(Object value) {
      ((y6_2.a_2)value).b();
   }

   @Override
   public final Object apply(Object database) {
      return ((SupportSQLiteDatabase)database).isReadOnly();
   }

   @Override
   public final void c(boolean enabled) {
      j1.t_2 sdk = j1.t_2.a;
      // Registration needs both enabled and o0_2.c() to be true.
      if(enabled && o0_2.c()) {
         l_2 features = l_2.a;
         l_2.b_2 crashFeature = l_2.b_2.CrashReport;
         m_2 crashCallback = new m_2(3);
         // Each report type gets its own callback: m_2(3) for crashes, n_2 for errors and b_2 for
         // ANRs.
         o_2.c(new com.facebook.internal.m_2(crashCallback, crashFeature));
         l_2.b_2 errorFeature = l_2.b_2.ErrorReport;
         n_2 errorCallback = new n_2();
         o_2.c(new com.facebook.internal.m_2(errorCallback, errorFeature));
         l_2.b_2 anrFeature = l_2.b_2.AnrReport;
         b_2 anrCallback = new b_2();
         o_2.c(new com.facebook.internal.m_2(anrCallback, anrFeature));
      }

   }

   @Override
   public final g_2 fromBundle(Bundle bundle) {
      // Kind 6 reads a u0_2. Every other kind reads the four k5.u_2 fields.
      switch(this.kind) {
      case 6: {
         ArrayList items = bundle.getParcelableArrayList(u0_2.h);
         u_2 list;
         // A missing list falls back to v0_2.g instead of staying null.
         if(items == null) {
            w_2.b_2 ignored = w_2.c;
            list = com.google.common.collect.v0_2.g;
         } else {
            list = j5.b_2.a(q0_2.r0, items);
         }

         // A missing id becomes the empty string.
         String id = bundle.getString(u0_2.i, "");
         return new u0_2(id, (q0_2[])list.toArray(new q0_2[0]));
      }
      default: {
         // Missing keys give 0, 0, 0 and a ratio of 1.0.
         int first = bundle.getInt(k5.u_2.h, 0);
         int second = bundle.getInt(k5.u_2.i, 0);
         int third = bundle.getInt(k5.u_2.j, 0);
         float ratio = bundle.getFloat(k5.u_2.k, 1.0F);
         return new k5.u_2(first, second, third, ratio);
      }
      }
   }
}
