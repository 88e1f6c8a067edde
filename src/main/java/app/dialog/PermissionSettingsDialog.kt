/*
 * Dialog of rows for the default dialer, audio, storage and write-settings permissions. The host
 * fills the nullable action slots, and row listeners call them. refreshPermissionStates dims rows
 * whose permission is already granted and closes the dialog once the app is the default dialer. It
 * runs from setupViews and can be run again to update the rows after permissions change.
 */
package app.dialog

import actions.SettingsRowClickListener
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.binding.InfoRowsBaseBinding
import app.telecom.SystemUtils
import app.telecom.hide
import app.telecom.show
import ui.base.BaseDialog

@Suppress("unused")
class PermissionSettingsDialog(context: Context) : BaseDialog<InfoRowsBaseBinding>(context) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set by the host; the default-dialer, audio and storage rows invoke the first three, and a
     * null slot makes its row do nothing.
     */
    var onFirstAction: (() -> Unit)? = null
    var onSecondAction: (() -> Unit)? = null
    var onThirdAction: (() -> Unit)? = null
    var onFourthAction: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return 2131558506
    }

    override fun setupViews() {
        // Back and outside taps cannot close it; within this class only the close button or being
        // the default dialer does.
        setCancelable(false)
        refreshPermissionStates()
    }

    override fun setupData() {
        binding.defaultDialerRow.setOnClickListener(OptionalClickListener(this))
        // The same actions as the dialog branches of app.listeners' Confirm, Cancel and Dismiss
        // listeners, whose other branches need the call screen.
        binding.audioRow.setOnClickListener { onSecondAction?.invoke() }
        binding.storageRow.setOnClickListener { onThirdAction?.invoke() }
        binding.writeSettingsRow.setOnClickListener(SettingsRowClickListener(this, 2))
        binding.closeButton.setOnClickListener { dismiss() }
    }

    /**
     * Hides or shows the change-setting, audio and storage rows together; the default-dialer row
     * is not affected.
     */
    fun setPermissionRowsHidden(hidden: Boolean) {
        if (hidden) {
            binding.rChangeSetting.hide()
            binding.rAudioPermission.hide()
            binding.rStoragePermission.hide()
        } else {
            binding.rChangeSetting.show()
            binding.rAudioPermission.show()
            binding.rStoragePermission.show()
        }
    }

    fun refreshPermissionStates() {
        val hasStorage = SystemUtils.hasStoragePermission(context)
        val aPermOk = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
        val isDef = SystemUtils.isDefaultDialer(context)
        val canW = Settings.System.canWrite(context)
        val callPh = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
        // Rows still needing action stay at full opacity and granted ones drop to 0.3; for
        // example, RECORD_AUDIO granted gives audioRow alpha 0.3.
        if (!isDef) {
            binding.defaultDialerRow.alpha = 1f
        } else {
            binding.defaultDialerRow.alpha = 0.3f
        }

        if (!hasStorage) {
            binding.storageRow.alpha = 1f
        } else {
            binding.storageRow.alpha = 0.3f
        }

        if (aPermOk != PackageManager.PERMISSION_GRANTED) {
            binding.audioRow.alpha = 1f
        } else {
            binding.audioRow.alpha = 0.3f
        }

        if (!canW) {
            binding.writeSettingsRow.alpha = 1f
        } else {
            binding.writeSettingsRow.alpha = 0.3f
        }

        // This also runs on the first refresh from setupViews, so when the app is already default
        // dialer the dialog closes as soon as it is set up.
        if (isDef) {
            dismiss()
        }
    }
}
