/*
 * Stateless helpers that fetch an Android system service or permission result from the caller's
 * Context on each call. Each one answers a single question or opens a single screen, and nothing
 * is cached.
 */
package app.telecom

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.telecom.TelecomManager
import androidx.core.content.ContextCompat

object SystemUtils {

    @JvmStatic
    fun isDefaultDialer(context: Context): Boolean {
        val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        // True only when the system's default dialer package equals this app's package name.
        return context.packageName == telecomManager.defaultDialerPackage
    }

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean {
        // Below API 33 it checks WRITE_EXTERNAL_STORAGE. From API 33 on, it checks
        // READ_MEDIA_IMAGES instead.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    @JvmStatic
    fun getPowerManager(context: Context): PowerManager {
        return context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    @JvmStatic
    fun openWifiSettings(context: Context) {
        try {
            // Targets the Settings app's WifiSettings activity directly. FLAG_ACTIVITY_NEW_TASK
            // lets a non-Activity context start it.
            val intent = Intent(Intent.ACTION_MAIN, null)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            val cn = ComponentName(
                "com.android.settings",
                "com.android.settings.wifi.WifiSettings"
            )
            intent.component = cn
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Used when that component is absent on the device: opens the generic Wi-Fi settings
            // action.
            context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // False when there is no active network. Otherwise the result is that network's
        // isConnected.
        return connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
