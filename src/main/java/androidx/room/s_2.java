package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class s_2 implements Function {

   // Selected which of the merged callbacks ran; apply() does not read it.
   public final int kind;


   public s_2(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object database) {
      return ((SupportSQLiteDatabase)database).isDbLockedByCurrentThread();
   }
}
