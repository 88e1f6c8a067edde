/*
 * Walks the user through granting the default dialer role and storage access while a native ad is
 * shown on the screen. setupData wires two switches and three clickable views to listener classes,
 * and onPermissionGranted picks the next step. A prompt's action opens the app's system settings
 * page and sets a flag that onResume later reads. The ad path runs at setup and again from
 * onLoaded; onFailed only toggles the shimmer.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.permision

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.avatar.ClosingClickListener
import app.binding.BasePermissionLayoutBinding
import app.dialog.PromptDialog
import app.permission.DefaultDialerCheckListener
import app.permission.DialerRoleClickListener
import app.permission.PermissionClickListener
import app.permission.StoragePermissionCheckListener
import app.telecom.SystemUtils
import app.telecom.ViewUtils
import ads.AdManager
import ads.AdStateListener
import ads.RemoteAdConfig
import com.ads.gam.admob.AppOpenManager
import com.google.common.collect.u0_2
import com.belvarex.callthemes.dialer.phonecolor.R
import adloader.AdLoader
import ui.base.BaseActivity

class PermissionActivity : BaseActivity<BasePermissionLayoutBinding>(), AdStateListener {
    /**
     * Set only by the prompt's action and never cleared here, so once settings were opened every
     * later onResume restores AppOpenManager.d().k.
     */
    private var returnedFromSettings = false
    override fun setupViews() {

        PromptDialog(this) {
            // open setting app
            returnedFromSettings = true
            AppOpenManager.d().k = false
            // The "package" scheme with this app's package name targets the app's own details page
            // in system settings.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", packageName, null)
            }
            @Suppress("DEPRECATION")
            startActivityForResult(intent, 1000)
        }

        // Registers this activity so that AdManager's onLoaded and onFailed calls reach it; this
        // is done before the first load attempt.
        AdManager.adStateListener = this
        loadNativeAd()
    }

    override fun setupData() {
        binding.switchFirst.setOnCheckedChangeListener(
            DefaultDialerCheckListener(this)
        )
        binding.switchSecond.setOnCheckedChangeListener(
            StoragePermissionCheckListener(this)
        )
        // The dialer role is checked first. With both grants held the flow goes on to u0_2.g; if
        // the role is missing it is requested, and storage is requested only once the role is
        // held.
        onPermissionGranted = {
            when {
                SystemUtils.isDefaultDialer(this) && SystemUtils.hasStoragePermission(this) -> {
                    u0_2.g(this)
                }

                !SystemUtils.isDefaultDialer(this) -> {
                    this.requestDefaultDialer()
                }

                SystemUtils.hasStoragePermission(this) -> {
                    u0_2.g(this)
                }

                else -> {
                    this.requestStoragePermission()
                }
            }
        }
        binding.permissionLayout.setOnClickListener(
            ClosingClickListener(this, 1)
        )

        binding.contentLayout.setOnClickListener(
            DialerRoleClickListener(this)
        )

        binding.button.setOnClickListener(
            PermissionClickListener(this)
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_permission

    fun loadNativeAd() {
        // The shimmer shows only when the network is up, the remote flag allows the ad and
        // AdManager.fifthAd is already loaded; any other case hides it.
        if (SystemUtils.isNetworkConnected(this) && RemoteAdConfig.isNativePermissionEnabled()) {
            if (AdManager.fifthAd != null) {
                ViewUtils.show(binding.shimmerPermission.shimmerNativePer)
                AdLoader.getInstance().populateNativeAd(
                    this,
                    AdManager.fifthAd,
                    binding.container,
                    binding.shimmerPermission.shimmerNativePer
                )

            } else {
                ViewUtils.hide(binding.shimmerPermission.shimmerNativePer)
            }
        } else {
            ViewUtils.hide(binding.shimmerPermission.shimmerNativePer)
        }
    }

    override fun onLoaded() {
        loadNativeAd()
    }

    /**
     * Only matches shimmer visibility to whether fifthAd exists; no ad is populated on this path.
     */
    override fun onFailed() {
        if (AdManager.fifthAd != null) {
            ViewUtils.show(binding.shimmerPermission.shimmerNativePer)
        } else {
            ViewUtils.hide(binding.shimmerPermission.shimmerNativePer)
        }
    }

    override fun onResume() {
        super.onResume()
        if (returnedFromSettings) {
            AppOpenManager.d().k = true
        }
    }


    companion object {
        const val DEFAULT_CODE = 0
    }
}
