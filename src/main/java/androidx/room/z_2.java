package androidx.room;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.applovin.impl.m2_2;
import com.applovin.impl.qd_2;
import com.ironsource.mediationsdk.logger.IronLog;

public final class z_2 implements Function, m2_2.a_2 {

   /**
    * Appends to the caller's builder, so any text already in it is logged as well, and the builder
    * keeps the added text.
    */
   public static void logVerbose(StringBuilder builder, String first, String second, IronLog log) {
      builder.append(first);
      builder.append(second);
      String message = builder.toString();
      log.verbose(message);
   }

   @Override
   public final m2_2 a(Bundle bundle) {
      return qd_2.b(bundle);
   }

   @Override
   public final Object apply(Object statement) {
      // Boxed row ID of the new row. The statement reports -1 when nothing was inserted.
      return Long.valueOf(((SupportSQLiteStatement)statement).executeInsert());
   }
}
