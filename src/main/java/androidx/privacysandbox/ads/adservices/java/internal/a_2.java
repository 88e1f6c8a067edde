/*
 * Adapts three callback interfaces through one stored pair: each callback casts owner and argument
 * to the types its caller expects and passes them, with the incoming value, to a static helper.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.cc_2;
import com.applovin.impl.l5_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;

import j5.t_2;

import p3.b_2;

import yh.j0_2;

public final class a_2 implements CallbackToFutureAdapter.Resolver, cc_2.a_2, t_2.a_2 {
   public final Object owner;
   public final Object argument;

   public a_2(Object owner, Object argument) {
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final void a(Object value) {
      r0_2.Y((s0_2.a_2)this.owner, (l5_2)this.argument, (s0_2)value);
   }

   @Override
   public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      // The completer is handed on, so the helper decides when the future resolves; whatever it
      // returns becomes the tag CallbackToFutureAdapter shows in the future's description.
      return CoroutineAdapterKt.a((j0_2)this.owner, this.argument, completer);
   }

   @Override
   public final void invoke(Object listener) {
      ((b_2)listener).getClass();
   }
}
