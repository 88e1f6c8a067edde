/*
 * Both openers tag their intent with the calling activity's class name under
 * key_tracking_screen_from; f walks the onboarding checks in order, while g always lands on
 * MainActivity.
 */
package com.google.common.collect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import app.telecom.SystemUtils
import com.belvarex.callthemes.dialer.phonecolor.ui.component.language.LanguageActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.MainActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.onboarding.OnBoardingActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.permision.PermissionActivity

/**
 * The app's screen navigation: f opens the screen that follows the splash, g opens MainActivity.
 */
object u0_2 {

    /**
     * First run goes Language, then Onboarding, then Permission; a user who picked a language,
     * finished onboarding and holds the dialer role and storage goes straight to MainActivity.
     */
    @JvmStatic
    fun f(activity: Activity, extra: Bundle?) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // The first failing check wins. With a language picked but onboarding unfinished,
        // OnBoardingActivity opens whatever the permissions are, and a missing flag reads as
        // false.
        val next = when {
            !prefs.getBoolean("KEY_SELECT_LANGUAGE", false) -> LanguageActivity::class.java
            !prefs.getBoolean("KEY_FIRST_ON_BOARDING", false) -> OnBoardingActivity::class.java
            !(SystemUtils.isDefaultDialer(activity) && SystemUtils.hasStoragePermission(activity)) ->
                PermissionActivity::class.java
            else -> return g(activity)
        }
        // Reached only when a screen was chosen above; when every check passes, f has already
        // returned through g.
        val intent = Intent(activity, next)
        intent.putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
        // Caller extras are added after the tracking key, so an extra under the same key replaces
        // it.
        extra?.let { intent.putExtras(it) }
        // The calling activity is not finished here.
        activity.startActivity(intent)
    }

    /**
     * Opens MainActivity as the only screen of a new task, so nothing behind it is left to go
     * back to and it is built under the current language.
     */
    @JvmStatic
    fun g(activity: Activity) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.putExtra("key_tracking_screen_from", activity.javaClass.simpleName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }
}
