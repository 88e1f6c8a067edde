/*
 * Serves two callbacks through one Function chosen by kind: kind 0 passes a RoomDatabase target
 * and the given database to RoomDatabase.b, while any other kind passes the target and item to the
 * static b_2.A.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.applovin.impl.ql;
import com.applovin.impl.sdk.ad.b_2;

public final class w0_2 implements Function {

   // Selects which of the merged callbacks apply() performs.
   public final int kind;
   public final Object target;


   public w0_2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object value) {
      Object result;
      switch(this.kind) {
      case 0:
         RoomDatabase database = (RoomDatabase)this.target;
         SupportSQLiteDatabase db = (SupportSQLiteDatabase)value;
         result = RoomDatabase.b(database, db);
         break;
      // Every nonzero kind lands here, so the target must then be a b_2 and the value a ql.
      default:
         b_2 ad = (b_2)this.target;
         ql item = (ql)value;
         result = b_2.A(ad, item);
      }

      return result;
   }
}
