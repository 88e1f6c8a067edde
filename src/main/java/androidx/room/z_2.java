/*
 * Executes a statement as an insert and returns its long result, the new row id or -1, boxed as a
 * Long.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class z_2 implements Function {

   @Override
   public final Object apply(Object statement) {
      return Long.valueOf(((SupportSQLiteStatement)statement).executeInsert());
   }
}
