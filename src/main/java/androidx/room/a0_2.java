/*
 * Supplies the current wall-clock time in milliseconds and a Function that runs a statement whose
 * query yields a single long value.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;

public final class a0_2 implements Function {

   public static long currentTimeMillis() {
      return (new Date()).getTime();
   }

   @Override
   public final Object apply(Object statement) {
      return ((SupportSQLiteStatement)statement).simpleQueryForLong();
   }
}
