package app.common

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * On success shows the review dialog and marks "rated" when it finishes; on failure may close the
 * app.
 */
class ReviewFlowCompleteListener(
    private val reviewManager: ReviewManager,
    private val activity: Activity,
    private val finishOnFailure: Boolean,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(requestTask: Task<ReviewInfo>) {
        val manager = reviewManager
        val act = activity
        if (requestTask.isSuccessful) {
            val reviewInfo: ReviewInfo = requestTask.result
            // The store's review card opens over the activity (PlayCoreDialogWrapperActivity);
            // the task completes when it closes, at once for a no-op review info.
            val finishSuccessTask: Task<Void> = manager.launchReviewFlow(act, reviewInfo)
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
