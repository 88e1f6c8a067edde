/*
 * Handles two screens by action. 0, on CreateThemeActivity, applies the current theme: it asks to
 * become the default dialer if needed, downloads the theme photo when it is missing, and otherwise
 * saves and stores the theme before showing an ad or the preview. Any other action, on
 * LanguageActivity, saves the chosen language, switches the app locale and finishes the task.
 */
package ui.clicks

import ads.AdManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.view.View
import android.widget.Toast
import com.google.common.collect.u0_2
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.CreateThemeActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.language.LanguageActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.onboarding.OnBoardingActivity
import app.common.PreferenceUtils
import app.common.ThemeDownloader
import app.common.ThemeFiles
import app.common.getThemeDownloadPath
import app.common.prefs
import app.dialog.DialogHolder
import java.util.Locale
import ui.base.BaseActivity
import app.telecom.SystemUtils

class MultiActionClickListener(val target: BaseActivity<*>, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as CreateThemeActivity
                // Without the default dialer role, only the activity's dialog is shown (if it
                // exists), and nothing is applied on this click.
                if (!SystemUtils.isDefaultDialer(activity)) {
                    val dialog: Dialog? = activity.defaultDialerDialog
                    if (dialog != null) {
                        dialog.show()
                    }
                } else {
                    val themePhotoUrl: String? = activity.themeApplyDTO.pathThemePhoto
                    // A null photo path makes this branch do nothing.
                    themePhotoUrl?.let { url ->
                        if (!ThemeFiles.fileExists(activity, url)) {
                            if (!SystemUtils.isNetworkConnected(activity)) {
                                Toast.makeText(activity, activity.getString(R.string.no_network), Toast.LENGTH_SHORT).show()
                                // let is inline, so this return leaves onClick itself, not just
                                // the lambda.
                                return
                            } else {
                                DialogHolder.showLoading()
                                ThemeDownloader.startDownload(
                                    activity,
                                    url,
                                    getThemeDownloadPath(activity),
                                    ThemeFiles.getFileName(url),
                                    CreateThemeActivity.DownloadFailureCallback(activity),
                                    CreateThemeActivity.DownloadSuccessCallback(
                                        activity,
                                        url
                                    )
                                )
                            }
                        } else {
                            // The applied theme is saved to prefs before the database insert and
                            // before the button state changes.
                            prefs.setThemeApplied(
                                (
                                        activity.themeApplyDTO
                                    )
                            )
                            val viewModel = activity.viewModel
                            // Stores the theme in the background through the view model's scope.
                            viewModel.insertTheme(activity.themeApplyDTO)
                            activity.updateApplyButton(true)
                            val interstitial = AdManager.appOpenAdO
                            // The preview opens directly when no interstitial is loaded. Otherwise
                            // OpenPreviewListener is handed to the ad.
                            if (interstitial != null && interstitial.isLoaded()) {
                                // AdManager.appOpenAdO is shown here with true as the last
                                // argument, and OpenPreviewListener is passed to it.
                                AdManager.showInterstitial(
                                    activity,
                                    AdManager.appOpenAdO,
                                    CreateThemeActivity.OpenPreviewListener(activity),true
                                )
                            } else {
                                activity.openPreview()
                            }
                        }
                    }
                }
            }
            else -> {
                // Any non-zero action needs a LanguageActivity host, or the cast throws.
                val activity = target as LanguageActivity
                // An empty language code skips saving and shows the choose_language toast instead.
                if (activity.selectedLanguage?.code != "") {
                    val sharedPreferences = activity.getPrefs()
                    // The selection flag and code go to activity.getPrefs(), and the display name
                    // goes to the separate "data" file below.
                    PreferenceUtils.save("KEY_SELECT_LANGUAGE", true, sharedPreferences)
                    val sharedPreferences1 = activity.getPrefs()
                    PreferenceUtils.save("KEY_LANGUAGE", activity.selectedLanguage?.code, sharedPreferences1)
                    var lang_save: SharedPreferences.Editor? = null
                    // Language_Local keeps the display name, which the settings screen shows.
                    val l = activity.selectedLanguage?.title.toString()
                    // commit writes synchronously, so the value is stored
                    // before the activities are finished below.
                    val sharedPreferences2 = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                    lang_save = sharedPreferences2.edit()
                    lang_save.putString("Language_Local", l)
                    lang_save.commit()
                    // The code is read back with "en" as the default, e.g. "fr" gives Locale("fr")
                    // below, and "" falls back to the device default locale.
                    val lang = activity.getPrefs().getString("KEY_LANGUAGE", "en")
                    if (lang == "") {
                        val configuration = Configuration()
                        val locale = Locale.getDefault()
                        Locale.setDefault(locale)
                        configuration.locale = locale
                        activity.getResources()
                            .updateConfiguration(configuration, activity.getResources().getDisplayMetrics())
                    } else if (!lang.equals("", ignoreCase = true)) {
                        val locale = Locale(lang)
                        Locale.setDefault(locale)
                        val configuration = Configuration()
                        configuration.locale = locale
                        activity.getResources()
                            .updateConfiguration(configuration, activity.getResources().getDisplayMetrics())
                    }
                    // With SCREEN_SETTING true, u0_2.g runs in place of onboarding.
                    if (activity.getIntent().getBooleanExtra("SCREEN_SETTING", false)) {
                        u0_2.g(activity)
                    } else {
                        val intent = Intent(activity, OnBoardingActivity::class.java)
                        intent.putExtra("key_tracking_screen_from", "LanguageActivity")
                        activity.startActivity(intent)
                    }
                    // finishAffinity closes this activity and the ones under it that share its
                    // affinity.
                    activity.finishAffinity()
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.choose_language), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
