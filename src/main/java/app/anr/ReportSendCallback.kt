/*
 * Upload response handler that deletes the sent report files only when the response has no error
 * and its JSON field success is true.
 */
package app.anr

import crashguard.CrashGuard
import instrument.InstrumentReport
import instrument.InstrumentUtils
import network.ServerRequest
import network.ServerResponse
import org.json.JSONException

class ReportSendCallback(val reports: List<InstrumentReport>) : ServerRequest.Callback {
    override fun onResponse(response: ServerResponse) {

        if (CrashGuard.isCrashing(AnrReportUploader::class.java)) {
            return
        }

        try {
            // A missing or non-boolean success makes getBoolean throw JSONException, which is
            // ignored, so the files stay in the report directory for a later upload.
            if (response.error == null &&
                response.jsonObject?.getBoolean("success") == true
            ) {
                for (report in reports) {
                    InstrumentUtils.deleteFile(report.filename)
                }
            }
        } catch (ex: JSONException) {
            // ignore JSON errors
        } catch (t: Throwable) {
            CrashGuard.handle(AnrReportUploader::class.java, t)
        }
    }
}
