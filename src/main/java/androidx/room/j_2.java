/*
 * Serves two unrelated callbacks: as a Function it returns a database's page size, and as a
 * ListenerSet event it only casts each listener, so dispatching it does nothing more. The second
 * constructor ignores all three arguments.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class j_2 implements Function, ListenerSet.Event {

   public j_2() {
   }

   @Override
   public final Object apply(Object database) {
      return ((SupportSQLiteDatabase)database).getPageSize();
   }

   @Override
   public final void invoke(Object listener) {
      ((AnalyticsListener)listener).getClass();
   }

   public j_2(AnalyticsListener.EventTime event, LoadEventInfo source, MediaLoadData data) {
   }
}
