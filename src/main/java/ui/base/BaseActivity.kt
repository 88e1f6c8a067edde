/*
 * Base screen for activities that show a data-binding layout, apply a saved language, and drive a
 * permission dialog. The final onCreate loads preferences, sets the locale and builds a
 * PermissionSettingsDialog. The dialog's four actions lead to the default-dialer request,
 * RECORD_AUDIO, storage and write-settings. onCreate then inflates the binding, logs screen views
 * and calls the subclass hooks in a fixed order. Results return through request codes 112 and 114
 * or through settingsLauncher, and each path refreshes the dialog's permission states. The system
 * bars are hidden again on every resume and configuration change.
 */
package ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.telecom.TelecomManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import com.belvarex.callthemes.dialer.phonecolor.R
import ads.AdManager
import app.analytics.AnalyticsProvider
import app.common.openAppSettings
import app.dialog.PermissionSettingsDialog
import java.util.Locale

@SuppressLint("ByteOrderMark")
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), GeneratedComponentManager<Any> {
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Assigned first thing in onCreate, so calling getPrefs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences
    /**
     * Set by DataBindingUtil.setContentView in onCreate; reading binding earlier throws.
     */
    private lateinit var mBinding: VB
    /**
     * Created in onCreate; permission results and settingsLauncher call refreshPermissionStates on
     * it, and the safe calls do nothing while it is still null.
     */
    var permissionController: PermissionSettingsDialog? = null
    /**
     * Invoked after every storage (112) result, granted or denied, so the callback has to check
     * the grant itself.
     */
    var onPermissionGranted: (() -> Unit)? = null

    /** The activity's part of the app component (app/di); `by viewModels()` gets its factory. */
    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Delegates to componentManager, which is built lazily on the first call.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()
    /**
     * Wraps the activity's own default factory in Hilt's activity factory, so ViewModels obtained
     * through it can be injected.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * On API 33 (TIRAMISU) and above this asks for READ_MEDIA_IMAGES, and below it asks for
     * WRITE_EXTERNAL_STORAGE. When a rationale is due, the app settings page opens through
     * settingsLauncher. Otherwise the system prompt runs with code 112 and is answered in
     * onRequestPermissionsResult.
     */
    @SuppressLint("InlinedApi")
    fun requestStoragePermission() {
        val sdkVersion = Build.VERSION.SDK_INT
        val permission = if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

        try {
            if (shouldShowRequestPermissionRationale(permission)) {
                openAppSettings(
                    this@BaseActivity, packageName,
                    resultLauncher = settingsLauncher
                )
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(permission), 112)
            }
        } catch (e: Exception) {
            // Any exception from either path is reported only as a generic toast.
            Toast.makeText(this, getString(R.string.unknown_error_title), Toast.LENGTH_SHORT).show()
        }
    }



    /**
     * Registered as a field initializer, so it exists before the activity is started, which
     * registerForActivityResult requires. The result code is ignored: returning from settings, the
     * dialer request or write-settings only refreshes the dialog.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            permissionController?.refreshPermissionStates()
        }

    /**
     * Returns at once if this package is already the default dialer. On Q and above the intent
     * comes from RoleIntents with the RoleManager, and below Q it is ACTION_CHANGE_DEFAULT_DIALER.
     * Both carry the package-name extra and go through settingsLauncher, so the dialog refreshes
     * on return.
     */
    @SuppressLint("StringFormatInvalid")
    fun requestDefaultDialer() {
        // 1) SDK version
        val sdkInt = Build.VERSION.SDK_INT

        // 2) current default dialer?
        val telecom = getSystemService(TelecomManager::class.java)
        // A null TelecomManager makes this comparison false, so the request still goes ahead.
        if (telecom?.defaultDialerPackage == packageName) {
            return
        }

        // 3) build the right intent
        val changeDialerIntent = if (sdkInt >= Build.VERSION_CODES.Q) {
            // Q+ use RoleManager
            RoleIntents.createRoleRequestIntent(getSystemService(Context.ROLE_SERVICE) as RoleManager)


        } else {
            // android.telecom API (L…P)

            Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)

        }.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName)


        try {
            settingsLauncher.launch(changeDialerIntent)
        } catch (e: Exception) {
            // Any exception thrown by launch shows the default_dialer_failed toast instead of
            // crashing.
            Toast.makeText(this, getString(R.string.default_dialer_failed), Toast.LENGTH_SHORT).show()
        }
    }


    fun getPrefs(): SharedPreferences = prefs

    /**
     * Hides the system bars; called on resume and when the configuration changes.
     */
    fun applySystemUiFlags() {
        // API 30 and above uses the insets controller; older versions set the deprecated
        // systemUiVisibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Tell the window to let content draw behind system bars
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // Now hide both status & navigation bars, and use “immersive-sticky” behavior
            WindowInsetsControllerCompat(window, window.decorView).run {
                hide(WindowInsetsCompat.Type.systemBars())
                // Bars swiped into view show only briefly and then hide again without further
                // calls.
                systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            val decor = window.decorView
            // ORs into the existing flags so that bits set elsewhere on the decor view are kept.
            var flags = decor.systemUiVisibility
            flags = flags or (View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            decor.systemUiVisibility = flags
        }
    }

    @SuppressLint("ByteOrderMark")
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize SharedPreferences
        prefs = PreferenceManager.getDefaultSharedPreferences(this)

        // Apply language from preferences in a backward-compatible way
        val languageToLoad = getPrefs().getString("KEY_LANGUAGE", "").orEmpty()
        // A missing or empty KEY_LANGUAGE keeps the current default locale but still writes it
        // into the resources configuration. A stored code such as "fr" becomes Locale("fr"), which
        // is set both as the JVM default and on the resources.
        if (languageToLoad == "") {
            val config = Configuration()
            val currentLocale = Locale.getDefault()
            Locale.setDefault(currentLocale)
            config.locale = currentLocale
            resources.updateConfiguration(config, resources.displayMetrics)
        } else if (!languageToLoad.equals("", ignoreCase = true))
         {
            val locale = Locale(languageToLoad)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            resources.updateConfiguration(config, resources.displayMetrics)
        }



        // Action mapping: the first requests the default dialer, the second RECORD_AUDIO (code
        // 114), the third storage (code 112) and the fourth write-settings.
        permissionController = PermissionSettingsDialog(this).apply {
            onFirstAction = {
                requestDefaultDialer()
            }
            onSecondAction = {
                val permission  = Manifest.permission.RECORD_AUDIO
                try {
                    // Same pattern as storage: app settings when a rationale is due, otherwise the
                    // system prompt with code 114.
                    if (shouldShowRequestPermissionRationale(permission)) {
                        openAppSettings(
                            this@BaseActivity, packageName,
                            resultLauncher = settingsLauncher
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            this@BaseActivity, arrayOf(permission), 114)
                    }
                } catch (e: Exception) {
                    Toast.makeText(this@BaseActivity, getString(R.string.unknown_error_title), Toast.LENGTH_SHORT).show()
                }
            }
            onThirdAction = {
                requestStoragePermission()
            }
            onFourthAction = {
                val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply {
                    // The "package:" URI opens the write-settings page for this app only;
                    // settingsLauncher refreshes the dialog when the user comes back.
                    data = "package:$packageName".toUri()
                }
                try {
                    settingsLauncher.launch(intent)
                } catch (e: Exception) {
                    Toast.makeText(this@BaseActivity, getString(R.string.unknown_error_title), Toast.LENGTH_SHORT).show()

                }
            }

        }


        // Inflate DataBinding and getBinding
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())

        Log.d("BaseActivity", "onCreate: name Class: ".plus(this::class.java.simpleName))
        // Track screen view
        AnalyticsProvider.getAnalytics().onScreenView(null, javaClass.simpleName)
        // Track the transition from the screen that opened this one
        if (intent.getStringExtra("key_tracking_screen_from") != null) {
            // A caller that puts "key_tracking_screen_from" in the intent gets a joined event. For
            // example, "HomeActivity" opening "DetailActivity" logs "HomeActivity_DetailActivity".
            val fromScreen = intent.getStringExtra("key_tracking_screen_from").toString()
            val toScreen = javaClass.simpleName
            Log.d("ITGTrackingHelper", "fromScreenToScreen: $fromScreen to $toScreen")
            AnalyticsProvider.getAnalytics().onScreenView(null, fromScreen + "_" + toScreen)
        }

        // Needs the binding inflated above. The lifecycle owner lets LiveData bound in the layout
        // update it.
        binding.lifecycleOwner = this
        // Hooks run only after binding, permissionController and prefs exist, in the order
        // setupViews, initViews, setupData, setupListeners.
        setupViews()
        initViews()
        setupData()
        setupListeners()
    }

    open fun setupViews() {
        // Override if necessary
    }

    open fun initViews() {
        // Override if necessary
    }

    open fun setupListeners() {
        // Override if necessary
    }

    open fun setupData() {
        // Override if necessary
    }


    /**
     * Final and limited to codes 114 and 112; any other code reaches only super. An empty
     * grantResults, as from a cancelled prompt, counts as denied.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
                                                 ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // ─── RECORD_AUDIO (114) ────────────────
        if (requestCode == 114) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(applicationContext, getString(R.string.permission_granted), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(applicationContext, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
            }
            // Refreshing lets the dialog reflect the new grant state; the early return keeps the
            // 112 branch from also running.
            permissionController?.refreshPermissionStates()
            return
        }

        // ─── storage permission (112) ──────────────────
        if (requestCode == 112) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(applicationContext, getString(R.string.permission_granted), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(applicationContext, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
            }
            onPermissionGranted?.invoke()
            permissionController?.refreshPermissionStates()

            return
        }

    }

    val binding: VB get() = mBinding

    override fun onResume() {
        super.onResume()
        // Bars can reappear while the activity is paused, so they are hidden again on every
        // resume.
        applySystemUiFlags()
    }

    override fun onDestroy() {
        // A screen that took AdManager's ad listener gives it up, so later ad results no longer
        // reach its dead views.
        if (AdManager.adStateListener === this) AdManager.adStateListener = null
        super.onDestroy()
    }


    /**
     * Final so subclasses cannot skip re-hiding the bars; it is called only for configuration
     * changes the activity handles itself.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applySystemUiFlags()
    }


}
