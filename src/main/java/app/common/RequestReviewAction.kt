package app.common

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.belvarex.callthemes.dialer.phonecolor.ui.component.setting.SettingActivity

/**
 * Asks the Play Store for an in-app review flow. The application context is preferred, with the
 * activity as a fallback when it is null; tests may hand in another manager (FakeReviewManager).
 */
class RequestReviewAction(
    private val activity: SettingActivity,
    private val manager: ReviewManager = ReviewManagerFactory.create(activity.applicationContext ?: activity),
) : () -> Unit {
    private val finishOnFailure = false

    override fun invoke() {
        // Without the official Play Store app the flow fails with a ReviewException and the
        // listener takes its failure branch.
        val flow: Task<ReviewInfo> = manager.requestReviewFlow()
        // finishOnFailure is false here, so a failed request leaves the activity open.
        flow.addOnCompleteListener(ReviewFlowCompleteListener(manager, activity, finishOnFailure))
    }
}
