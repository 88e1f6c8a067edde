/*
 * Captures a database, SQL text and argument list, then passes them to QueryInterceptorDatabase.e
 * on whichever thread later runs this Runnable.
 */
package androidx.room;

import java.util.ArrayList;
import java.util.List;

public final class p0_2 implements Runnable {

   public final QueryInterceptorDatabase database;
   public final String sql;
   public final List args;


   public p0_2(QueryInterceptorDatabase database, String sql, ArrayList args) {
      this.database = database;
      this.sql = sql;
      // The list is kept by reference, so changes made to it before run() are what the helper
      // sees.
      this.args = args;
   }

   @Override
   public final void run() {
      String sql = this.sql;
      List args = this.args;
      QueryInterceptorDatabase.e(this.database, sql, args);
   }
}
