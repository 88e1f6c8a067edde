package app.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.internal.j0_2
import crashguard.CrashGuard
import instrument.InstrumentReport
import instrument.InstrumentUtils
import instrument.ReportFileFilter
import network.ServerRequest
import org.json.JSONArray
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReportUploader {
    @JvmField
    val sending = AtomicBoolean(false)

    /**
     * Loads the cached reports, keeps the valid ones in the comparator's
     * order and sends up to five of them. Reports are deleted once the
     * server confirms success.
     */
    @VisibleForTesting
    @JvmStatic
    fun uploadPendingReports() {
        if (CrashGuard.isCrashing(AnrReportUploader::class.java)) {
            return
        }

        try {
            if (j0_2.y()) {
                return
            }

            val reportDir = InstrumentUtils.getReportDir()
            // A missing directory or a failed listing gives an empty array instead of an
            // exception.
            val files = reportDir?.listFiles(ReportFileFilter()) ?: emptyArray()
            val reports = files.map { InstrumentReport(it) }

            // Invalid reports are dropped. The rest are ordered by InstrumentReport.compareTo
            // through ReportComparator(0).
            val validReports = reports.filter { it.isValid() }.sortedWith(ReportComparator(0))

            val requestData = JSONArray()
            // At most five go in one request. For example, eight valid reports send the first five
            // in sorted order.
            for (i in 0 until min(validReports.size, 5)) {
                requestData.put(validReports[i])
            }

            // On success the callback deletes the files of the reports that were sent.
            val callback: ServerRequest.Callback = ReportSendCallback(validReports.take(5))

            InstrumentUtils.sendReports("anr_reports", requestData, callback)
        } catch (t: Throwable) {
            CrashGuard.handle(AnrReportUploader::class.java, t)
        }
    }
}
