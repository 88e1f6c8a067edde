package app.common

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import playreview.PlayReviewClient
import playreview.ReviewClient
import playreview.ReviewFlowInfo
import playreview.ReviewResultReceiver

/**
 * On success shows the review dialog and marks "rated" when it finishes; on failure may close the
 * app.
 */
class ReviewFlowCompleteListener(
    private val reviewManager: ReviewClient,
    private val activity: Activity,
    private val finishOnFailure: Boolean,
) : OnCompleteListener<ReviewFlowInfo> {
    override fun onComplete(requestTask: Task<ReviewFlowInfo>) {
        val manager = reviewManager
        val act = activity
        if (requestTask.isSuccessful) {
            val reviewInfo: ReviewFlowInfo = requestTask.result
            val client = manager as PlayReviewClient

            val finishSuccessTask: Task<Void?> =
                if (reviewInfo.isNoOp) { Tasks.forResult(null) } else { val resultIntent =
                    Intent(
                        act, PlayCoreDialogWrapperActivity::class.java
                    )
                    resultIntent.putExtra("confirmation_intent", reviewInfo.confirmationIntent)
                    // The caller's system UI visibility flags are passed along with the launch.
                    resultIntent.putExtra(
                        "window_flags", act.window.decorView.windowSystemUiVisibility
                    )
                    val finishTaskCompletionSource = TaskCompletionSource<Void?>()
                    // The receiver completes this source when the dialog reports back, which
                    // resolves finishSuccessTask.
                    resultIntent.putExtra(
                        "result_receiver",
                        ReviewResultReceiver(client.handler, finishTaskCompletionSource)
                    )
                    act.startActivity(resultIntent)
                    finishTaskCompletionSource.task }
            val saveRated = SaveRatedAction(act)
            // Only a successful finish task saves "rated"; a failed one leaves it unset.
            finishSuccessTask.addOnSuccessListener { saveRated(it) }
        } else {
            // When finishOnFailure is set, a failed request closes every activity in the task.
            if (finishOnFailure) {
                act.finishAffinity()
            }
        }
    }
}
