package com.belvarex.callthemes.dialer.phonecolor.ui.component.setting

import app.binding.RatingFormBaseBinding
import app.common.ClearDataAndExitAction
import app.common.RequestReviewAction
import app.common.SendFeedbackAction
import com.belvarex.callthemes.dialer.phonecolor.R
import ui.base.BaseDialog

/**
 * Rate the app: four or five stars go on to the store's in-app review, fewer send the comment
 * by mail; Later closes the dialog.
 */
class RatingDialog(private val activity: SettingActivity) : BaseDialog<RatingFormBaseBinding>(activity) {

    override fun getLayoutId(): Int = R.layout.dialog_rating_app

    override fun setupViews() {
        // subtitleText is the header line (tv_header_title) above titleText (tv_rating_title).
        binding.subtitleText.setText(R.string.rating_title)
        binding.titleText.setText(R.string.rating_hint)
        binding.acceptButton.setText(R.string.rating_send)
        binding.cancelButton.setText(R.string.rating_later)
        binding.ratingBar.numStars = 5
        binding.ratingBar.stepSize = 1f
        binding.ratingBar.rating = 5f
    }

    override fun setupData() {
        binding.acceptButton.setOnClickListener {
            val stars = binding.ratingBar.rating.toInt()
            if (stars >= 4) {
                RequestReviewAction(activity)()
            } else {
                SendFeedbackAction(activity)(binding.commentInput.text.toString(), stars.toString())
            }
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            ClearDataAndExitAction(activity)()
            dismiss()
        }
    }
}
