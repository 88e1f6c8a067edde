package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import p3.b_2;

import r4.v_2;

public final class j_2 implements Function, j5.t_2.a_2 {

   public j_2() {
   }

   @Override
   public final Object apply(Object database) {
      // Returns the database page size in bytes.
      return ((SupportSQLiteDatabase)database).getPageSize();
   }

   @Override
   public final void invoke(Object listener) {
      ((b_2)listener).getClass();
   }

   /**
    * Stores none of its arguments, so every instance behaves the same.
    */
   public j_2(b_2.a_2 event, r4.s_2 source, v_2 data) {
   }
}
