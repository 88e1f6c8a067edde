/*
 * Bundles unrelated callbacks behind one stored target whose type depends on the callback used:
 * apply() either passes a database to RoomDatabase.a or groups cursor rows into a map, onSuccess
 * forwards app set id info, and then() turns a task's Bundle into a registration string or an
 * IOException.
 */
package androidx.room;

import a3.c_2;

import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.vungle.ads.internal.platform.a_2;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.result.v_2;

import s8.r_2;

public final class v0_2 implements Function, v_2.a_2, Continuation, OnSuccessListener {

   // Selects which of the merged callbacks apply() performs.
   public final int kind;
   public final Object target;


   public v0_2(Object target, int kind) {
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
         result = RoomDatabase.a(database, db);
         break;
      default:
         Map map = (Map)this.target;
         Cursor cursor = (Cursor)value;
         c_2 ignored = v_2.h;

         // Groups the (key, value) rows of each id into one set per id.
         while(cursor.moveToNext()) {
            // The id is boxed to Long for both get and put, so keys already in the map must be
            // Long for lookups to match.
            long id = cursor.getLong(0);
            Set set = (Set)map.get(id);
            if(set == null) {
               set = new HashSet();
               map.put(id, set);
            }
            set.add(new v_2.b_2(cursor.getString(1), cursor.getString(2)));
         }

         // The caller's map is filled in place; the function itself returns null.
         result = null;
      }

      return result;
   }

   @Override
   public final void onSuccess(Object info) {
      a_2.b((a_2)this.target, (AppSetIdInfo)info);
   }

   @Override
   public final Object then(Task task) throws IOException {
      ((r_2)this.target).getClass();
      // getResult rethrows an IOException the task failed with; any other failure surfaces as a
      // RuntimeExecutionException.
      BaseBundle result = (Bundle)((Task<?>)task).getResult(IOException.class);
      if(result == null) {
         throw new IOException("SERVICE_NOT_AVAILABLE");
      }

      // Lookup order: registration_id, then unregistered; only when both are missing is error
      // checked, so "RST" becomes INSTANCE_ID_RESET, any other error is thrown as its own message,
      // and no error at all logs the bundle and reports SERVICE_NOT_AVAILABLE.
      String string = result.getString("registration_id");
      if(string == null) {
         string = result.getString("unregistered");
         if(string == null) {
            String error = result.getString("error");
            if("RST".equals(error)) {
               throw new IOException("INSTANCE_ID_RESET");
            }

            if(error != null) {
               throw new IOException(error);
            }

            Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
         }
      }

      return string;
   }
}
