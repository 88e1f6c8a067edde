package app.common

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.belvarex.callthemes.dialer.phonecolor.ui.component.setting.SettingActivity
import playcore.PlayLogger
import playcore.ServiceCallRunnable
import playreview.PlayReviewClient
import playreview.RequestReviewFlowTask
import playreview.ReviewFlowInfo
import playreview.ReviewService
import playreview.ReviewUnavailableException

class RequestReviewAction(private val activity: SettingActivity) : () -> Unit {
    private val finishOnFailure = false

    override fun invoke() {
        val manager = activity.let {
            // The application context is preferred, with the activity as a fallback when it is
            // null.
            val ctx = it.applicationContext ?: it
            PlayReviewClient(ReviewService(ctx))
        }
        val service = manager.service
        val logger = ReviewService.logger
        logger.log("requestInAppReview (%s)", service.packageName)
        val connection = service.connection
        val flow: Task<ReviewFlowInfo>
        // No connection means the store app is missing or unofficial; the flow fails with
        // ReviewUnavailableException and the listener takes its failure branch.
        if (connection == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e(
                    "PlayCore",
                    PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version")
                )
            }
            flow = Tasks.forException(ReviewUnavailableException())
        } else {
            val source = TaskCompletionSource<ReviewFlowInfo>()
            val requestTask = RequestReviewFlowTask(service, source, source)
            // The request runs on the connection's handler and completes the shared source, which
            // becomes the flow task.
            connection.handler.post(ServiceCallRunnable(connection, source, source, requestTask))
            flow = source.task
        }
        // finishOnFailure is false here, so a failed request leaves the activity open.
        flow.addOnCompleteListener(ReviewFlowCompleteListener(manager, activity, finishOnFailure))
    }
}
