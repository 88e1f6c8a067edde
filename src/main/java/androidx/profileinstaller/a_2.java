/*
 * Packs one of two deferred calls into a Runnable so it can be posted for later execution; the
 * constructor used fixes kind, and run() switches on it to call the matching static helper with
 * the stored target, code and data.
 */
package androidx.profileinstaller;

import com.applovin.impl.y6_2;

public final class a_2 implements Runnable {

   // Selects which of the merged tasks run() performs.
   public final int kind;
   public final Object target;
   public final int code;
   public final Object data;


   public a_2(DeviceProfileWriter target, int code, Object data) {
      this.kind = 0;
      this.target = target;
      this.code = code;
      this.data = data;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object data = this.data;
      int code = this.code;
      Object target = this.target;
      switch (kind) {
      case 0:
         DeviceProfileWriter.a((DeviceProfileWriter)target, code, data);
         return;
      // Any kind other than 0 takes this branch; only the second constructor produces such a
      // value, setting kind to 1.
      default:
         y6_2.a_2.f((y6_2.a_2)target, (y6_2)data, code);
         return;
      }
   }

   public a_2(y6_2.a_2 target, y6_2 data, int code) {
      this.kind = 1;
      this.target = target;
      this.data = data;
      this.code = code;
   }
}
