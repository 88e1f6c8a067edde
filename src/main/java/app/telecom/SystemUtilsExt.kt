/*
 * Device helpers added to SystemUtils: a short vibration chosen by platform level, turning a file
 * or schemeless URI into a path, and keeping a path only when ThemeFiles finds its file.
 */
package app.telecom

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import app.common.ThemeFiles
import ui.base.BaseActivity

/**
 * A short tap vibration for the theme screens' buttons.
 */
fun SystemUtils.vibratePhone(context: Context) {
    // From Android S on, the vibrator comes from VibratorManager; older releases get it from the
    // legacy vibrator service.
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
    } else {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    // Both branches buzz for 50 ms. VibrationEffect needs Android O, so older releases use the
    // millisecond overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(50)
    }
}

/**
 * The file path behind a file URI; any other URI (a server address) has none.
 */
fun SystemUtils.covertUriToPath(context: Context, uri: Uri): String? =
    if (uri.scheme == "file" || uri.scheme == null) uri.path else null

/**
 * The path itself when the theme's file is on the device (ThemeFiles.fileExists), else null.
 */
fun SystemUtils.checkFileExist(path: String, activity: BaseActivity<*>): String? =
    if (ThemeFiles.fileExists(activity, path)) path else null
