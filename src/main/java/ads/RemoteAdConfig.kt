package ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteAdConfig {
    /**
     * If initialized is true while this is still unassigned, the read throws and every accessor
     * returns false.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Interface callback để các class khác định nghĩa và xử lý sự kiện.
     */
    interface RemoteConfigCallback {
        fun onComplete()
    }

    /**
     * Every value is true except time_show_inter, a Long of 20. Key spelling and case must match
     * the accessors exactly, e.g. "Native_language2" versus "native_language".
     */
    val defaults = hashMapOf<String, Any>(
        "Inter_splash_image" to true,
        "native_language" to true,
        "Interstitial_onboarding" to true,
        "Interstitial_screen_theme" to true,
        "Interstitial_apply_all" to true,
        "native_onboarding" to true,
        "banner_home" to true,
        "banner_all" to true,
        "banner_splash" to true,
        "native_home" to true,
        "native_home_in_list" to true,
        "native_download" to true,
        "is_server_us" to true,
        "native_download_ringtone" to true,
        "native_apply" to true,
        "native_icon" to true,
        "native_preview" to true,
        "inter_click" to true,
        "native_permission" to true,
        "on_show_dialog_consent" to true,
        "time_show_inter" to 20L,
        "native_onboarding_cta_below" to true,
        "Native_language2" to true,
        "Native_onboarding2" to true,
        "native_loading" to true,
        "native_exit" to true,
        "native_onboarding_fullscreen_1_1" to true,
        "native_onboarding_fullscreen_2_1" to true,
        "IS_USE_CDN_OWNER" to true,
    )

    /** Cờ cho biết Remote Config đã được khởi tạo hay chưa */
    var initialized: Boolean = false
    var callback: RemoteConfigCallback? = null

    /** The same map as defaults, under the name the splash hands to setDefaultsAsync. */
    val defaultValues: HashMap<String, Any> get() = defaults
    /** Both names read initialized. */
    val isRemoteConfigReady: Boolean get() = initialized
    val isInitialized: Boolean get() = initialized

    /** Kiểm tra xem quảng cáo banner trên toàn bộ ứng dụng có bật không */
    fun isBannerAllEnabled(): Boolean = try {
        // Accessors share one rule. Before initialization they return a fixed fallback, which is
        // false here. Any exception during the lookup is printed and yields false.
        if (initialized) remoteConfig.getBoolean("banner_all")
        else false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /** Kiểm tra xem quảng cáo tự nhiên khi áp dụng có bật không */
    fun isNativeApplyEnabled(): Boolean = try {
        if (initialized) remoteConfig.getBoolean("native_apply")
        else false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /** Kiểm tra xem quảng cáo tự nhiên tải xuống có bật không */
    fun isNativeDownloadEnabled(): Boolean = try {
        if (initialized) remoteConfig.getBoolean("native_download")
        else false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }


    /** Kiểm tra xem quảng cáo tự nhiên thoát có bật không */
    fun isNativeExitEnabled(): Boolean = try {
        // Before initialization this returns true, unlike most flags. An exception still yields
        // false.
        if (initialized) remoteConfig.getBoolean("native_exit")
        else true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /** Kiểm tra xem quảng cáo nguồn gốc trong danh sách trang chủ có bật không */
    fun isNativeHomeInListEnabled(): Boolean = try {
        if (initialized) remoteConfig.getBoolean("native_home_in_list")
        else false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
    /** Kiểm tra xem quảng cáo tự nhiên dạng icon có bật không */
    fun isNativeIconEnabled(): Boolean = try {
        if (initialized) remoteConfig.getBoolean("native_icon")
        else false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    fun isNativeLanguageEnabled(): Boolean = try {
        if (initialized) remoteConfig.getBoolean("native_language")
        else false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
    /** Kiểm tra xem quảng cáo tự nhiên của Language2 có bật không */

    fun isNativeLanguage2Enabled(): Boolean = try {
        // The key starts with a capital N, matching its entry in defaults.
        if (initialized) remoteConfig.getBoolean("Native_language2")
        else false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    fun isNativeOnboardingEnabled(): Boolean = try {
        if (initialized) remoteConfig.getBoolean("native_onboarding")
        else false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /** Kiểm tra xem quảng cáo Onboarding2 Native có bật không */

    fun isNativeOnboarding2Enabled(): Boolean = try {
        // The key starts with a capital N, matching its entry in defaults.
        if (initialized) remoteConfig.getBoolean("Native_onboarding2")
        else false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    fun isNativeOnboardingFullscreen1Enabled(): Boolean = try {
        // Before initialization this returns true. An exception still yields false.
        if (initialized) remoteConfig.getBoolean("native_onboarding_fullscreen_1_1")
        else true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    fun isNativeOnboardingFullscreen2Enabled(): Boolean = try {
        // Before initialization this returns true. An exception still yields false.
        if (initialized) remoteConfig.getBoolean("native_onboarding_fullscreen_2_1")
        else true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    fun isNativePermissionEnabled(): Boolean = try {
        if (initialized) remoteConfig.getBoolean("native_permission")
        else false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    fun isNativePreviewEnabled(): Boolean = try {
        if (initialized) remoteConfig.getBoolean("native_preview")
        else false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /** Kiểm tra xem quảng cáo tự nhiên khi tải nhạc chuông có bật không */
    fun isNativeDownloadRingtoneEnabled(): Boolean = try {
        if (initialized) remoteConfig.getBoolean("native_download_ringtone")
        else false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /** Kiểm tra xem hộp thoại hiển thị consent có bật không */
    fun isOnShowDialogConsentEnabled(): Boolean = try {
        // Before initialization this returns true, so the consent dialog is shown by default. An
        // exception yields false.
        if (initialized) remoteConfig.getBoolean("on_show_dialog_consent")
        else true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
