/*
 * Wraps one of three deferred calls as a Runnable whose kind is passed in by the caller; run()
 * casts first and second to the types that kind expects, so a mismatched pair fails with
 * ClassCastException when run rather than when built.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import j5.r0_2;

import k5.t_2;

public final class e_2 implements Runnable {

   // Selects which of the merged tasks run() performs.
   public final int kind;
   public final Object first;
   public final Object second;


   public e_2(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
      case 0:
         ProfileInstallerInitializer.a((ProfileInstallerInitializer)first, (Context)second);
         return;
      case 1:
         t_2.a_2 dispatcher = (t_2.a_2)first;
         String name = (String)second;
         // getClass() throws NullPointerException on a null dispatcher, so a missing one fails
         // here before its field b is read.
         dispatcher.getClass();
         int ignored = r0_2.a;
         dispatcher.b.c(name);
         return;
      // Every kind besides 0 and 1 ends up here.
      default:
         LevelPlayNativeAd.e((LevelPlayNativeAd)first, (AdInfo)second);
      }
   }
}
