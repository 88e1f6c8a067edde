/*
 * Collects app-wide helpers as top-level functions: typefaces and a preferences object created
 * once from GlobalApp, a storage-permission check, folder paths in app-specific external storage,
 * newest-first listings of those folders, asset and directory listings, duration text, vibration
 * and a shortcut to the app's settings page. The path getters decide where pictures are saved, and
 * resolveThemeUrl and the listing helpers read back through the same getters, so a change to a
 * folder name must hold for all of them. @file:JvmName fixes the class name Java callers use, and
 * @JvmField exposes prefs as a plain static field.
 */
@file:JvmName("AppUtilsKt")

package app.common

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.belvarex.callthemes.dialer.phonecolor.app.GlobalApp
import java.io.File
import java.io.IOException
import java.util.Locale
import app.model.ThemeApply

/**
 * Top-level values here initialize together on first use of anything in this file, so
 * GlobalApp.instance must be set before then.
 */
private val app = GlobalApp.instance

// Pre-load shared typefaces
private val semiBoldTypeface: Typeface = loadTypeface(app, "font/SVN_GilroySemiBold.otf")
/**
 * A missing font asset makes createFromAsset throw, which fails that file-level initialization.
 */
val boldTypeface: Typeface = loadTypeface(app, "font/SVN_GilroyBold.otf")
/**
 * Public, unlike the semi-bold and black faces, so other classes such as GradientSettingView can
 * style text with it.
 */
val mediumTypeface: Typeface = loadTypeface(app, "font/SVN_GilroyMedium.otf")
val regularTypeface: Typeface = loadTypeface(app, "font/SVN_GilroyRegular.otf")
private val blackTypeface: Typeface = loadTypeface(app, "font/SVN_GilroyBlack.otf")

// Global Prefs
@JvmField
val prefs: AppPreferences = AppPreferences(GlobalApp.instance)


/**
 * Only checks. The caller must request the permission itself when this returns false.
 */
fun hasStoragePermission(context: Context): Boolean {
    // From API 33 media reads need READ_MEDIA_IMAGES; older versions check WRITE_EXTERNAL_STORAGE
    // instead.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
    }

}


/**
 * Moves the view 80 px up over 800 ms and back, repeating until cancelled; the 200 ms start delay,
 * against 400 ms in the late variant, staggers the two.
 */
fun createEarlyBounceAnimator(view: ImageView): ObjectAnimator {
    // ObjectAnimator drives translationY through the view's setter by name. The animator is
    // returned unstarted, so the caller must start it and later cancel it, because INFINITE with
    // REVERSE never ends on its own.
    return ObjectAnimator.ofFloat(view, "translationY", 0f, -80f).apply {
        duration = 800
        repeatCount = ObjectAnimator.INFINITE
        repeatMode = ObjectAnimator.REVERSE
        startDelay = 200
        interpolator = android.view.animation.BounceInterpolator()
    }
}

// Bounce animator with a later start
fun createLateBounceAnimator(view: ImageView): ObjectAnimator {
    // Same motion and timing as the early variant, apart from the 400 ms delay.
    return ObjectAnimator.ofFloat(view, "translationY", 0f, -80f).apply {
        duration = 800
        repeatCount = ObjectAnimator.INFINITE
        repeatMode = ObjectAnimator.REVERSE
        startDelay = 400
        interpolator = android.view.animation.BounceInterpolator()
    }
}


/**
 * Falls back to the primary-storage app folder when external storage is unavailable and
 * getExternalFilesDir returns null.
 */
fun getImagePickedPath(context: Context): String {
    // Only names the folder; nothing here creates it. On Q and later the parent is the app's
    // external files directory, and below Q a fixed primary-storage path is built from the package
    // name.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val externalFilesDir = context.getExternalFilesDir(null)
        val destinationDir = if (externalFilesDir != null) {
            externalFilesDir.absolutePath + "/imagePicked"
        } else {
            "/storage/emulated/0/Android/data/${context.packageName}/imagePicked"
        }
        destinationDir
    } else {
        "/storage/emulated/0/Android/data/${context.packageName}/imagePicked"
    }
}
/**
 * Chooses the Background folder the same way. resolveThemeUrl and listBackgroundFiles both rely on
 * this exact string, as a prefix and as a folder.
 */
fun getBackgroundPath(context: Context): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val externalFilesDir = context.getExternalFilesDir(null)
        val destinationDir = if (externalFilesDir != null) {
            externalFilesDir.absolutePath + "/Background"
        } else {
            "/storage/emulated/0/Android/data/${context.packageName}/Background"
        }
        destinationDir
    } else {
        "/storage/emulated/0/Android/data/${context.packageName}/Background"
    }
}
/**
 * Unlike the other two getters, the path used before Q has a files segment before the folder name.
 */
fun getThemeDownloadPath(context: Context): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val externalFilesDir = context.getExternalFilesDir(null)
        val destinationDir = if (externalFilesDir != null) {
            externalFilesDir.absolutePath + "/themeDownLoad"
        } else {
            "/storage/emulated/0/Android/data/${context.packageName}/themeDownLoad"
        }
        destinationDir
    } else {
        "/storage/emulated/0/Android/data/${context.packageName}/files/themeDownLoad"
    }
}

/**
 * Only paths under the Background folder stay local; any other value, empty included, becomes a
 * relative name on the remote base.
 */
fun resolveThemeUrl(context: Context, bgImage: String): String {
    return if (bgImage.startsWith(getBackgroundPath(context))) {
        bgImage
    } else {
        "https://cdn.example/v2/$bgImage"
    }
}

/**
 * Java-friendly accessor that returns the same shared instance on every call.
 */
fun getPrefs(): AppPreferences {
    return prefs
}


/**
 * With no external files directory, the storage root is returned rather than an app folder.
 */
fun getExternalDataPath(context: Context): String {
    // Points at the app's external files directory on Q and later, and at the app's folder under
    // the storage root before Q.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        context.getExternalFilesDir(null)?.absolutePath ?: "/storage/emulated/0"
    } else {
        Environment.getExternalStorageDirectory().toString() + "/Android/data/${context.packageName}"
    }
}

/**
 * Each call reads the asset and builds a new Typeface. The file-level values above are what limit
 * this to one load per face.
 */
fun loadTypeface(app: GlobalApp, path: String): Typeface {
    return Typeface.createFromAsset(app.assets, path)
}

/**
 * Returns a new ThemeApply on each call, marked as photo and not video.
 */
fun createDefaultConfig(): ThemeApply = ThemeApply(
    isTypePhoto = true,
    isTypeVideo = false
)


/**
 * Only text after the last dot is compared, lowercased with a fixed locale: "Clip.MP4" matches,
 * and a path without a dot is compared whole.
 */
fun isVideoFile(path: String): Boolean {
    val videoExtensions = arrayOf("mp4", "avi", "mkv", "mov", "wmv")
    // substringAfterLast returns the whole path when there is no dot, and a dot in a folder name
    // can mislead. For example, /a.b/clip yields b/clip, which matches nothing.
    val extension = path.substringAfterLast('.').lowercase(Locale.ENGLISH)
    return extension in videoExtensions
}


/**
 * A missing folder gives an empty list; otherwise file URIs, newest first by modification time.
 */
fun listImagePickedFiles(context: Context): ArrayList<String> {
    val itemList = ArrayList<String>()
    val folderPath = getImagePickedPath(context)
    // listFiles returns null for a missing folder, a plain file or an I/O error, and each of these
    // gives the empty list.
    val fileList = File(folderPath).listFiles()
    if (fileList != null) {
        // Skips sorting for zero or one entry. Because compareValues gets its arguments swapped,
        // larger lastModified values come first.
        if (fileList.size > 1) {
            // Newest files first
            fileList.sortWith(Comparator { o1: File, o2: File ->
                compareValues(
                    o2.lastModified(),
                    o1.lastModified()
                )
            })
        }
        for (item in fileList) {
            itemList.add(Uri.fromFile(item).toString())
        }
    }
    return itemList
}

/**
 * Same listing as listImagePickedFiles, over the Background folder.
 */
fun listBackgroundFiles(context: Context): ArrayList<String> {
    val itemList = ArrayList<String>()
    val folderPath = getBackgroundPath(context)
    val fileList = File(folderPath).listFiles()
    if (fileList != null) {
        if (fileList.size > 1) {
            // Newest files first
            fileList.sortWith(Comparator { o1: File, o2: File ->
                compareValues(
                    o2.lastModified(),
                    o1.lastModified()
                )
            })
        }
        for (item in fileList) {
            itemList.add(Uri.fromFile(item).toString())
        }
    }
    return itemList
}

/**
 * Entries become android_asset URLs; an empty path or an IOException yields an empty list, and
 * subfolder names are listed too.
 */
fun listAssetFiles(path: String): ArrayList<String> {
    val itemList = ArrayList<String>()
    if (path.isEmpty()) return itemList

    try {
        // Names come back one level deep, relative to the assets root, and include subfolder
        // names.
        val pathItems = GlobalApp.instance.assets.list(path)
        if (pathItems.isNullOrEmpty()) return itemList

        for (item in pathItems) {
            itemList.add("file:///android_asset/$path/$item")
        }
    } catch (e: IOException) {
    }

    return itemList
}

/**
 * Names starting with sound13 are skipped; a missing or unreadable directory gives an empty list,
 * and order follows File.list.
 */
fun listFilesInDirectory(srcPath: String): ArrayList<String> {
    val filePaths = arrayListOf<String>()
    if (srcPath.isEmpty()) return filePaths
    try {
        // File.list returns bare names, or null for a missing or non-directory path, which ends in
        // the empty list.
        val files = File(srcPath).list() ?: return filePaths
        if (files.isEmpty()) return filePaths
        for (file in files) {
            if (!file.startsWith("sound13")) {
                val filePath = "$srcPath/$file"
                filePaths.add(filePath)
            }
        }
    } catch (e: IOException) {
    }
    return filePaths
}



/**
 * Input is milliseconds: 65000 gives "1:05", 3725000 gives 62 minutes and so "1:02:05"; hours are
 * not padded.
 */
fun formatDuration(duration: Int): String {
    // Integer division drops leftover milliseconds: 65999 gives 1:05, the same as 65000.
    val seconds: Int = (duration / 1000) % 60
    val minutes: Int = (duration / 1000) / 60
    // From 60 minutes up, the text gains an hours part: 3600000 gives 1:00:00.
    return if (minutes >= 60) {
        val hours = minutes / 60
        val remainingMinutes = minutes % 60
        "$hours:${if (remainingMinutes < 10) "0$remainingMinutes" else remainingMinutes}:${if (seconds < 10) "0$seconds" else seconds}"
    } else {
        "$minutes:${if (seconds < 10) "0$seconds" else seconds}"
    }
}


/**
 * Takes an AppCompatActivity only to reach system services. The vibration itself needs the VIBRATE
 * permission declared in the manifest.
 */
@SuppressLint("ServiceCast")
fun vibrateIfEnabled(context: AppCompatActivity) {
    // Does nothing unless the ON_OFF_VIBRATION preference is on; each branch gives a 100 ms pulse
    // at default strength.
    if (!prefs.getBoolean("ON_OFF_VIBRATION")) return
    // S and later go through VibratorManager, O to R use VibrationEffect, older versions the
    // deprecated duration call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vibratorManager =
            context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        val vibrator = vibratorManager.defaultVibrator
        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        @Suppress("DEPRECATION")
        vibrator.vibrate(100)
    }
}

/**
 * Starting through the launcher lets the caller recheck permissions when the user returns from the
 * details page.
 */
@JvmName("openAppSettingsOf")
fun openAppSettings(context: Context, packageName: String, resultLauncher: ActivityResultLauncher<Intent>) =
    context.openAppSettings(packageName, resultLauncher)

/**
 * The package: URI names the app whose details page opens. The caller must have registered the
 * launcher beforehand, and its callback fires when the user comes back.
 */
fun Context.openAppSettings(packageName: String, launcher: ActivityResultLauncher<Intent>) {
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
    }
    launcher.launch(intent)
}
