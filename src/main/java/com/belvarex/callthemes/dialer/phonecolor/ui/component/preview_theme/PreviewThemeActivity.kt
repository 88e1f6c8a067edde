/*
 * Plays a full-screen preview of the call theme passed in the intent. It shows a looping video or
 * a still image, the avatar, the accept and decline icons, a ringtone from the app's music folder
 * and a flash-and-vibrate tick. setupViews builds everything once, and torchBlinkRunnable reposts
 * itself on the main-thread handler. stopPreview is the shared teardown for onPause, onStop and
 * onDestroy: it releases the audio player and stops the tick but only pauses the video. A native
 * ad fills frameLayout once and is retried through onLoaded.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.preview_theme

import android.animation.ObjectAnimator
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import app.binding.PlayerAdsBaseBinding
import app.common.createEarlyBounceAnimator
import app.common.createLateBounceAnimator
import app.common.listFilesInDirectory
import app.common.vibrateIfEnabled
import app.common.prefs
import app.dialog.DialogHolder
import app.model.ThemeApply
import com.google.android.exoplayer2.ExoPlayer as VideoPlayer
import com.google.android.exoplayer2.ExoPlayer.Builder as PlayerBuilder
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import app.telecom.SystemUtils
import app.telecom.ViewUtils
import ads.AdManager
import ads.AdStateListener
import ads.RemoteAdConfig
import com.bumptech.glide.Glide
import com.belvarex.callthemes.dialer.phonecolor.R
import adloader.AdLoader
import java.io.IOException
import kotlin.random.Random
import preview.PreviewClickListener
import ui.clicks.PlayerStateListener as PlayerListener
import ui.base.BaseActivity

class PreviewThemeActivity : BaseActivity<PlayerAdsBaseBinding>(), AdStateListener {

    private var mediaPlayer: MediaPlayer? = null
    private var cameraManager: CameraManager? = null
    /**
     * Empty means no camera id was found or the lookup threw; every torch call checks for this
     * first.
     */
    private var cameraId: String = ""
    /**
     * 0 means the next tick turns the torch on, and 1 means it turns it off.
     */
    private var torchState = 0
    private val handler = Handler(Looper.getMainLooper())
    private var iconAllowAnimator: ObjectAnimator? = null
    private var iconDenyAnimator: ObjectAnimator? = null
    private var exoPlayer: VideoPlayer? = null
    /**
     * Set after the first populate so later onLoaded calls don't fill frameLayout again.
     */
    private var adShown = false
    override fun setupViews() {

        mediaPlayer = MediaPlayer()
        DialogHolder.prepare(this)
        exoPlayer = PlayerBuilder(this).build()
        binding.playerView.setPlayer(exoPlayer)

        cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
        // Takes the first camera reported; an empty list or an exception leaves cameraId empty.
        try {
            cameraId = cameraManager!!
                .cameraIdList
            .getOrNull(0)
                ?: ""
        } catch (ex: Exception) {
            cameraId = ""
        }

        // API 33 and later use the typed getter, while older releases read the extra untyped and
        // safe-cast it. A missing or foreign extra therefore yields null, and the whole theme
        // block below is skipped.
        val themeApply = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra<ThemeApply>("KEY_INTENT_THEME_APPLY_DTO", ThemeApply::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("KEY_INTENT_THEME_APPLY_DTO") as? ThemeApply
        }
        intent.extras?.getString("TYPE_LOAD_THEME_ENTITY")
        Log.e("TAG", "init: $themeApply")
        themeApply?.let { theme ->
            if (theme.isTypeVideo) {
                ViewUtils.show(binding.playerView)
                ViewUtils.hide(binding.imageFive)
                // For video themes pathThemePhoto holds the video URI; a null path leaves the
                // player empty.
                theme.pathThemePhoto?.let {url ->
                    DialogHolder.showLoading()
                    val mediaItem = MediaItem.fromUri(Uri.parse(url))
                    // Stopping and clearing first makes the new item the only one queued, and
                    // REPEAT_MODE_ONE loops it while the preview is shown.
                    exoPlayer?.apply {
                        stop()
                        clearMediaItems()
                        setMediaItem(mediaItem)
                        prepare()
                        repeatMode = Player.REPEAT_MODE_ONE
                        playWhenReady = true
                    }

                    exoPlayer?.addListener(PlayerListener(this, exoPlayer))
                }
            } else {
                ViewUtils.hide(binding.playerView)
                ViewUtils.show(binding.imageFive)
                Glide.with(this).load(theme.pathThemePhoto).placeholder(
                    R.drawable.ic_launcher_background
                )
                    .into(binding.imageFive)
            }
            Glide.with(this).load(theme.pathThemeAvatar)
                .placeholder(R.drawable.ic_drawer_avatar)
                .into(binding.imageThree)
            Glide.with(this).load(theme.pathIconCallDecline)
                .placeholder(R.drawable.ic_reject_call)
                .into(binding.imageTwo)
            Glide.with(this).load(theme.pathIconCallAccept)
                .placeholder(R.drawable.ic_accept_call)
                .into(binding.imageOne)
            val path = "${getExternalFilesDir(Environment.DIRECTORY_MUSIC)}"
            val musicFiles = listFilesInDirectory(path)
            if (musicFiles.isNotEmpty()) {
                // A stored PATH_RINGTONE wins, and the random file is only the default when the
                // key is absent. For example, with 3 files Random.nextInt(3) picks index 0, 1 or
                // 2.
                val randomSound = getPrefs().getString("PATH_RINGTONE", musicFiles[Random.nextInt(musicFiles.size)])!!
                Log.d("CHECK_API", "${this::class.java.name}/playAudio $randomSound = $randomSound")
                if (randomSound.isNotEmpty()) {
                    // Replaces the player created at the start of setupViews with a fresh instance
                    // before the source is set.
                    mediaPlayer?.apply {
                        stop()
                        release()
                        mediaPlayer = MediaPlayer()
                    }

                    try {
                        mediaPlayer?.setDataSource(this, Uri.parse(randomSound))
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // A ringtone that can't be read plays nothing: without a player, prepare
                        // and start below are skipped.
                        mediaPlayer?.release()
                        mediaPlayer = null
                    }
                    try {
                        mediaPlayer?.prepare()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    mediaPlayer?.start()
                }
            }
            // The vibration also runs on this tick, so it starts when either switch is on.
            if (prefs.getBoolean("ON_OFF_FLASH") || prefs.getBoolean("ON_OFF_VIBRATION")) {
                // The first tick comes 200 ms after setup, and the runnable keeps itself going
                // from then on.
                handler.postDelayed(torchBlinkRunnable, 200)
            }
        }

        binding.imageFour.setOnClickListener(PreviewClickListener(this))
        iconAllowAnimator = createEarlyBounceAnimator(binding.imageOne)
        iconDenyAnimator = createLateBounceAnimator(binding.imageTwo)
        iconAllowAnimator?.start()
        iconDenyAnimator?.start()
        AdManager.loadAds(this)
        loadBannerAd()
    }

    // Toggles the flashlight every 200 ms while the preview is shown
    private val torchBlinkRunnable = object : Runnable {
        override fun run() {
            // Lighting the torch needs the flash switch, but turning it off does not. With only
            // vibration enabled, the torch stays dark while torchState still alternates. With
            // flash on, the torch goes on at 200 ms, off at 400 ms and on at 600 ms.
            if (torchState == 0) {
                if (cameraId.isNotEmpty() && prefs.getBoolean("ON_OFF_FLASH")) {
                    cameraManager?.setTorchMode(cameraId, true)
                }
                torchState = 1
            } else if (torchState == 1) {
                if (cameraId.isNotEmpty()) {
                    cameraManager?.setTorchMode(cameraId, false)
                }
                torchState = 0
            }
            // The runnable reposts before vibrating, so it repeats until stopPreview removes it,
            // and vibrateIfEnabled runs on every tick.
            handler.postDelayed(this, 200)
            vibrateIfEnabled(this@PreviewThemeActivity)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_preview_theme

    override fun setupListeners() {

    }

    override fun setupData() {

    }

    /**
     * Can run several times in a row: after the first call mediaPlayer is null and the runnable is
     * already removed, so later calls from onStop and onDestroy only switch the torch off again.
     */
    fun stopPreview() {
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null

        handler.removeCallbacks(torchBlinkRunnable)
        try {
            if (cameraId.isNotEmpty()) {
                cameraManager?.setTorchMode(cameraId, false)
            }
            // Reset so that a restarted tick begins by turning the torch on.
            torchState = 0
        } catch (ex: Exception) {
            Log.d("!!!!!", "onPause: ")
        }

        (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onPause()
        // The video is paused rather than released, so onResume can continue it; the release
        // happens in onDestroy.
        exoPlayer?.pause()
    }

    fun loadBannerAd() {
        // frameLayout is shown once the network and remote flag allow it, even before eighthAd
        // exists; adShown stops any further populate after the first.
        if (SystemUtils.isNetworkConnected(this) && RemoteAdConfig.isNativePreviewEnabled()) {
            if (!adShown) {
                ViewUtils.show(binding.frameLayout)
                if (AdManager.eighthAd != null) {
                    ViewUtils.show(binding.shimmerAdsSmall.shimmerSmall)
                    AdLoader.getInstance().populateNativeAd(
                        this,
                        AdManager.eighthAd,
                        binding.frameLayout,
                        binding.shimmerAdsSmall.shimmerSmall
                    )
                    adShown = true
                } else {
                    ViewUtils.hide(binding.shimmerAdsSmall.shimmerSmall)
                }
            }
        } else {
            ViewUtils.hide(binding.shimmerAdsSmall.shimmerSmall)
        }
    }

    override fun onLoaded() {
        loadBannerAd()
    }

    /**
     * Applies loadBannerAd's shimmer rule without populating, so a cached eighthAd keeps the
     * placeholder visible.
     */
    override fun onFailed() {
        if (AdManager.eighthAd != null) {
            ViewUtils.show(binding.shimmerAdsSmall.shimmerSmall)
        } else {
            ViewUtils.hide(binding.shimmerAdsSmall.shimmerSmall)
        }
    }

    override fun onBackPressed() {
        finish()
    }


    /**
     * Runs stopPreview once more after the pause and stop calls, and exoPlayer is released only
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopPreview()
        exoPlayer?.run {
            prepare()
            release()
        }
        // Listeners are removed before cancel so that cancelling fires no cancel or end callbacks
        // on them.
        iconAllowAnimator?.removeAllListeners()
        iconAllowAnimator?.cancel()
        iconDenyAnimator?.removeAllListeners()
        iconDenyAnimator?.cancel()

    }

    override fun onPause() {
        super.onPause()
        stopPreview()
    }

    /**
     * Only the GL surface and the video resume. The ringtone player was released and the tick
     * removed in stopPreview, and neither is restarted here.
     */
    override fun onResume() {
        super.onResume()
        (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onResume()
        exoPlayer?.play()
    }

    override fun onStop() {
        super.onStop()
        stopPreview()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
