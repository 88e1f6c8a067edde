/*
 * Settings screen that shows stored preferences and hands each row and switch to its own listener
 * object. setupViews copies the language from the "data" preferences file into the label, and
 * copies the flash and vibration flags from AppPreferences into the switches. setupData attaches
 * the listeners, and the class itself writes no settings. onResume touches AppOpenManager only
 * when Ad_Active is true.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.setting

import com.ads.gam.admob.AppOpenManager
import com.belvarex.callthemes.dialer.phonecolor.R
import app.binding.SettingsBaseBinding
import app.ui.background.BackgroundOptionClickListener
import settingactions.AboutClickListener
import settingactions.AccountClickListener
import settingactions.ImageClickListener
import settingactions.LanguageClickListener
import settingactions.NotificationsClickListener
import settingactions.FlashSwitchListener
import settingactions.VibrationSwitchListener
import ui.base.BaseActivity
import app.common.AppPreferences

class SettingActivity : BaseActivity<SettingsBaseBinding>() {
    /** Set before the browser opens, so app-open ads are allowed again on return. */
    var Ad_Active = false

    companion object {
        const val INITIAL_CODE = 0

    }

    override fun setupViews() {
        val preferences = AppPreferences.instance

        // Mode 0 is private mode; when no Language_Local key has been stored, the label falls back
        // to "English".
        var language = getSharedPreferences("data", 0).getString("Language_Local", "English")
        // The one bound label (version_text) shows the current language.
        binding.versionText.text = language

        // soundSwitch mirrors the ON_OFF_FLASH flag, not a sound flag. Setting isChecked only
        // notifies a change listener that is already attached.
        var flash = preferences.getBoolean("ON_OFF_FLASH")
        binding.soundSwitch.isChecked = flash

        var vibrate = preferences.getBoolean("ON_OFF_VIBRATION")
        binding.vibrationSwitch.isChecked = vibrate
    }

    override fun setupData() {
        binding.imageView.setOnClickListener(ImageClickListener(this))

        binding.notificationsRow.setOnClickListener(NotificationsClickListener(this))
        binding.aboutRow.setOnClickListener(AboutClickListener(this))
        binding.accountRow.setOnClickListener(AccountClickListener(this))
        binding.languageRow.setOnClickListener(LanguageClickListener(this))
        binding.soundSwitch.setOnCheckedChangeListener(FlashSwitchListener())
        binding.vibrationSwitch.setOnCheckedChangeListener(VibrationSwitchListener())
        binding.privacyRow.setOnClickListener(BackgroundOptionClickListener(this, 1))
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    /**
     * Finishes directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()

        // When Ad_Active is false the AppOpenManager flag is left exactly as it was.
        if (Ad_Active != false) {
            AppOpenManager.d().k = true
        }
    }

}
