/*
 * Builds the app's four-page home screen and starts ad loading around it. initViews reads remote
 * config flags, each falling back to false when the config is not ready or the read throws. It may
 * schedule a delayed consent prompt, loads or preloads banner, interstitial and native ads,
 * creates data folders and copies audio assets off the main thread. It then fills a ViewPager2
 * whose page callback restyles the tab bar. setupData attaches click listeners afterwards, and
 * onBackPressed chooses between an exit ad dialog and closing the task; the Tab*AdCallback classes
 * in this package move binding.viewPager to a fixed page.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.main

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.belvarex.callthemes.dialer.phonecolor.R
import app.common.boldTypeface
import app.common.getExternalDataPath
import app.common.prefs
import app.diy.DIYFragment
import ui.base.BaseActivity
import app.mainui.ConsentFormCallback
import app.mainui.CopyAudioAssetsTask
import app.mainui.MainPagerAdapter
import app.mainui.MainTabOneClickListener
import app.mainui.MainTabTwoClickListener
import app.mainui.MainTabZeroClickListener
import app.dialog.AdDialog
import com.google.common.collect.h
import app.screentheme.ads.ScreenThemeFragment
import app.telecom.SystemUtils
import ads.ApplyAllInterstitialCallback
import ads.DownloadNativeAdCallback
import ads.AdManager
import ads.RemoteAdConfig
import app.binding.ActivityMainBinding
import dordavo.ui.DordaVoFragment
import ui.clicks.DeepEditMainClickListener
import ui.clicks.DeepEditSettingsClickListener
import used.UsedFragment
import adloader.AdLoader
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : BaseActivity<ActivityMainBinding>() {


    /**
     * Public so other classes can reach the adapter; it is assigned only in initViews, and reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewPager2Adapter : MainPagerAdapter
    /**
     * The four page fragments are created together in initViews, and their add order below fixes
     * each page index.
     */
    private lateinit var screenThemeFragment: ScreenThemeFragment
    private lateinit var diyFragment: DIYFragment
    private lateinit var edgeFragment: DordaVoFragment
    private lateinit var usedFragment: UsedFragment

    companion object {
        var isLaunched = false
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initViews() {

        //dialog consent
        if (!getPrefs().getBoolean("key_confirm_consent", false) &&
            !getPrefs().getBoolean("key_is_user_global", false) &&
            RemoteAdConfig.isOnShowDialogConsentEnabled() &&
            !RemoteAdConfig.isOnShowDialogConsentEnabled().equals("off")) {
            // Runs only when neither stored consent flag is set and remote config allows the
            // dialog; the runnable fires on the main thread after 5000 ms.
            Handler(Looper.getMainLooper()).postDelayed({
                this.showConsentDialog()
                // The consent outcome is only printed; none of the ad loading below waits for it.
                AdManager.checkAndRequestConsent(this) {
                    if (AdManager.canRequestAds(this)) {
                        println("Can request ads: OK")
                    } else {
                        println("User did not accept, ads not allowed")
                    }
                }
            }, 5000L) // 5 giây delay
        }

        // Every remote flag in this method uses this pattern: false unless remote config is ready
        // and getBoolean returns true, so each ad feature stays off until config has arrived.
        val isServerUs = try {
            if (RemoteAdConfig.isRemoteConfigReady) {
                RemoteAdConfig.remoteConfig.getBoolean("is_server_us")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        Log.d("!!!!", "initViews() called" + isServerUs)

        val prefsHelper = prefs
        // Marks that ads have been loaded at least once; on later launches the key is already true
        // and nothing is written.
        if (!prefsHelper.getBoolean("IS_FIRST_LOAD_ADS")) {
            prefsHelper.putBoolean(true, "IS_FIRST_LOAD_ADS")
        }

        val isBannerHomeEnabled = try {
            if (RemoteAdConfig.isRemoteConfigReady) {
                RemoteAdConfig.remoteConfig.getBoolean("banner_home")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // The banner goes into frBanner; the enabled flag is passed through rather than checked
        // here.
        AdManager.loadBanner(this, "YOUR_BANNER_HOME_AD_UNIT_ID", binding.frBanner, isBannerHomeEnabled)

        AdManager.preloadClickInterstitial(this)

        AdManager.preloadThemeInterstitial(this)


        val isInterstitialApplyAllEnabled = try {
            if (RemoteAdConfig.isRemoteConfigReady) {
                RemoteAdConfig.remoteConfig.getBoolean("Interstitial_apply_all")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        // The apply-all interstitial loads only when its flag is on and AdManager holds none yet,
        // so running initViews again does not request a second one.
        if (isInterstitialApplyAllEnabled &&
            AdManager.applyAllInterstitialAd == null
        ) {
            AdLoader.getInstance().loadInterstitial(this,
                "YOUR_INTERSTITIAL_APPLY_ALL_AD_UNIT_ID", ApplyAllInterstitialCallback())
        }

        val customFont = boldTypeface
        // Each folder under the external data path is created once; mkdirs also creates missing
        // parent directories.
        File(getExternalDataPath(this) + "/Background").let {
            if (!it.exists()) it.mkdirs()
        }
        File(getExternalDataPath(this) + "/imagePicked").let {
            if (!it.exists()) it.mkdirs()
        }
        File(getExternalDataPath(this) + "/themeDownLoad").let {
            if (!it.exists()) it.mkdirs()
        }
        // The copy runs on an IO thread, so initViews continues without waiting for it to finish.
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                CopyAudioAssetsTask(this@MainActivity).copyAudioAssets()
            }
        }
        screenThemeFragment = ScreenThemeFragment()
        diyFragment = DIYFragment()
        edgeFragment = DordaVoFragment()
        usedFragment = UsedFragment()
        // The adapter uses the activity's FragmentManager and lifecycle to host the pages.
        viewPager2Adapter = MainPagerAdapter(supportFragmentManager,lifecycle)
        // Add order sets the page indices: 0 screen theme, 1 DIY, 2 edge lighting, 3 used. The
        // when branches below and the indices in the Tab callbacks rely on this order.
        viewPager2Adapter.fragments.apply {
            add(screenThemeFragment)
            add(diyFragment)
            add(edgeFragment)
            add(usedFragment)
        }

        binding.viewPager.apply {
            adapter = viewPager2Adapter
            // A limit of 5 is above the four pages, so every page stays created while the user
            // swipes.
            this.offscreenPageLimit = 5
            // On each selection all four tabs are first set to their off icon and dark colour,
            // then only the selected tab is lit and the title changes. For example, selecting 2
            // lights only ivDordaVo and tvDordaVo and sets the edge lighting title.
            registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.ivScreenTheme.setImageResource(R.drawable.ic_screen_theme_off)
                    binding.ivDiy.setImageResource(R.drawable.ic_diy_off)
                    binding.ivDordaVo.setImageResource(R.drawable.ic_edge_lighting_off)
                    binding.ivUsed.setImageResource(R.drawable.ic_word_to_ring_off)
                    binding.tvScreenTheme.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.colorSurfaceDark))
                    binding.tvDiy.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.colorSurfaceDark))
                    binding.tvDordaVo.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.colorSurfaceDark))
                    binding.tvUsed.setTextColor(ContextCompat.getColor(this@MainActivity, R.color.colorSurfaceDark))
                    when(position) {
                        0 -> {
                            binding.tvTitle.text= getString(R.string.screen_theme)
                            binding.ivScreenTheme.setImageResource(R.drawable.ic_screen_theme_on)
                            binding.tvScreenTheme.setTextColor(ContextCompat.getColor(this@MainActivity,
                                R.color.text_primary))
                        }
                        1 -> {
                            binding.tvTitle.text= getString(R.string.diy)
                            binding.ivDiy.setImageResource(R.drawable.ic_diy_on)
                            binding.tvDiy.setTextColor(ContextCompat.getColor(this@MainActivity,
                                R.color.text_primary)
                            )
                        }
                        2 -> {
                            binding.tvTitle.text= getString(R.string.edge_lighting)
                            binding.ivDordaVo.setImageResource(R.drawable.ic_edge_lighting_on)
                            binding.tvDordaVo.setTextColor(ContextCompat.getColor(this@MainActivity,
                                R.color.text_primary)
                            )
                        }
                        3 -> {
                            binding.tvTitle.text= getString(R.string.used)
                            binding.ivUsed.setImageResource(R.drawable.ic_word_to_ring_on)
                            binding.tvUsed.setTextColor(ContextCompat.getColor(this@MainActivity,
                                R.color.text_primary))
                        }
                    }
                }
            })
        }
        // The download native ad loads only when none is cached, remote config enables it and the
        // device has a network connection.
        if (AdManager.downloadNativeAd == null && RemoteAdConfig.isNativeDownloadEnabled() && SystemUtils.isNetworkConnected(this)) {
            AdLoader.getInstance().loadNativeAd(this,
                "YOUR_NATIVE_DOWNLOAD_AD_UNIT_ID",
                R.layout.native_ad_download, DownloadNativeAdCallback())
        }
        // Preloading the apply native ad is left to AdManager and has no conditions here.
        AdManager.preloadApplyNativeAd(this)
    }


    /**
     * Runs the consent step; its results arrive in ConsentFormCallback.
     */
    private fun showConsentDialog() {
        h.d(ConsentFormCallback(this))
    }

    override fun setupData() {
        // Shows the permission controller only when the app is not the default dialer; if the
        // controller is null, neither this line nor the next does anything.
        permissionController?.takeIf { !SystemUtils.isDefaultDialer(it.context) }?.show()

        permissionController?.setPermissionRowsHidden(true)

        // Each listener gets the activity so it can act on it, for example by changing the pager
        // page.
        binding.tabScreenTheme.setOnClickListener(MainTabZeroClickListener(this))
        binding.tabDiy.setOnClickListener(MainTabOneClickListener(this))
        binding.tabDordaVo.setOnClickListener(MainTabTwoClickListener(this))
        // The same extra argument, 1, is passed to both button listeners.
        binding.btnDeepEdit.setOnClickListener(DeepEditMainClickListener(this, 1))
        binding.btnSettings.setOnClickListener(DeepEditSettingsClickListener(this, 1))
    }

    override fun onBackPressed() {
        // With exit native ads enabled and a network connection, the dialog is shown and
        // finishAffinity runs only from its callback. Otherwise the activity and those below it in
        // the task close at once.
        if (RemoteAdConfig.isNativeExitEnabled() && SystemUtils.isNetworkConnected(this)) {
            AdDialog(this) { finishAffinity() }.show()
        } else {
            finishAffinity()
        }
    }
}
