/*
 * Previews a call theme passed in the intent as a ThemeApply and lets the user go on to apply it.
 * setupViews reads the theme. A video theme is streamed through an ExoPlayer into playerView, and
 * any other theme is drawn as an image into controlClose with Glide. The accept and decline icons
 * get bounce animators. Lifecycle callbacks pause playback in onPause and onStop, resume it in
 * onResume and release the players in onDestroy. A native ad is filled into playerFrame once,
 * retried whenever AdManager reports a load. Two nested callbacks act on the activity: one saves a
 * chosen image and opens CreateThemeActivity, and the other deletes a stored background file.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.apply_theme

import android.animation.ObjectAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Parcelable
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import app.binding.PlayerLayoutBinding
import ui.base.BaseActivity as BaseBindingActivity
import app.base.DownloadClickListener
import app.base.FullScreenClickListener
import ui.clicks.PlayerStateListener as PlaybackStateListener
import app.common.ThemeFiles
import app.common.boldTypeface
import app.common.createEarlyBounceAnimator
import app.common.createLateBounceAnimator
import app.common.getBackgroundPath
import app.common.prefs
import app.common.resolveThemeUrl
import themes.api.serverUrl
import app.dialog.DialogHolder
import app.dialog.NativeAdDialog
import app.model.ThemeApply
import com.google.android.exoplayer2.DefaultRenderersFactory as PlayerHelper
import com.google.android.exoplayer2.ExoPlayer as VideoPlayer
import com.google.android.exoplayer2.ExoPlayer.Builder as PlayerBuilder
import com.google.android.exoplayer2.MediaItem
import app.telecom.SystemUtils
import app.telecom.ViewUtils
import ads.AdManager
import ads.AdStateListener
import ads.RemoteAdConfig
import adloader.AdLoader
import com.bumptech.glide.Glide
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.CreateThemeActivity
import java.io.File

class ApplyThemeActivity : BaseBindingActivity<PlayerLayoutBinding>(), AdStateListener {
    private val viewModel by viewModels<ApplyViewModel>()
    var player: VideoPlayer? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set in setupViews from the intent extra and read later by both nested callbacks, so reading
     * it before setupViews runs throws.
     */
    lateinit var themeApplyDTO: ThemeApply

    /**
     * Kept as fields so onDestroy can cancel them; the allow animator drives controlPrev and the
     * deny animator drives controlPlay.
     */
    private var iconAllowAnimator: ObjectAnimator? = null
    private var iconDenyAnimator: ObjectAnimator? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_apply_theme
    override fun setupViews() {
        NativeAdDialog(this).show()
        ViewUtils.show(binding.playerView)
        mediaPlayer = MediaPlayer()
        // Decoder fallback lets ExoPlayer try another decoder when the first one fails to
        // initialise.
        player = PlayerHelper(this).apply { setEnableDecoderFallback(true) }
            .let { PlayerBuilder(this, it).build() }
        binding.playerView.player = player

        DialogHolder.show(this)
        binding.titleText.text = ""

        ViewUtils.show(binding.controlBar)
        val typeface = boldTypeface
        iconAllowAnimator = createEarlyBounceAnimator(binding.controlPrev)
        iconDenyAnimator = createLateBounceAnimator(binding.controlPlay)
        iconAllowAnimator?.start()
        iconDenyAnimator?.start()

        // On API 33 and up the typed overload is used; older versions use the deprecated call with
        // a safe cast. A missing or mistyped extra makes the !! throw and stops the screen from
        // starting.
        themeApplyDTO = intent.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(
                    "KEY_INTENT_THEME_APPLY_DTO", ThemeApply::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("KEY_INTENT_THEME_APPLY_DTO") as? ThemeApply
            }
        }!!
        Log.d("CHECK_API", "${ApplyThemeActivity::class.java.name}/updateAll: $themeApplyDTO")

        when {
            themeApplyDTO.isTypeVideo -> {
                ViewUtils.show(binding.playerView)
                ViewUtils.hide(binding.controlClose)
                // Only the last path segment of pathThemePhoto goes into the URL, so
                // "themes/x/clip.mp4" becomes "clip.mp4"; substringAfterLast returns the whole
                // string when it has no slash.
                loadVideoView(
                    serverUrl("https://themes.example/v2/" +
                        themeApplyDTO.pathThemePhoto?.let { it.substringAfterLast("/", it) })
                )
            }

            else -> {
                ViewUtils.hide(binding.playerView)
                ViewUtils.show(binding.controlClose)
                themeApplyDTO.pathThemePhoto?.let { loadImageView(it) }
            }
        }

        loadIcon(themeApplyDTO.pathIconCallDecline, themeApplyDTO.pathIconCallAccept)
        themeApplyDTO.pathThemeAvatar?.let { loadContactAvatar(it) }

        AdManager.setAdStateListener(this)
        AdManager.preloadApplyNativeAd(this)

        loadAds()
    }

    /**
     * Decline goes into controlPlay and accept into controlPrev, matching the deny and allow
     * animators. A null path leaves the placeholder showing.
     */
    private fun loadIcon(declinePath: String?, allowPath: String?) {
        Glide.with(this)
            .load(declinePath)
            .placeholder(R.drawable.ic_call_decline)
            .into(binding.controlPlay)
        Glide.with(this)
            .load(allowPath)
            .placeholder(R.drawable.ic_call_accept)
            .into(binding.controlPrev)
    }

    private fun loadContactAvatar(avatarUrl: String) {
        Glide.with(this).load(avatarUrl).placeholder(R.drawable.color_f7f7f8_2b2b2b)
            .into(binding.controlNext)
    }

    private fun loadImageView(themePath: String) {
        // Closes the loading dialog that setupViews opened, before the image request starts.
        DialogHolder.dismiss()
        Glide.with(this).load(serverUrl(resolveThemeUrl(this, themePath)))
            .placeholder(R.drawable.img_placeholder_theme).into(binding.controlClose)
    }

    private fun loadVideoView(videoUrl: String?) {
        Log.d("CHECK_API", "${ApplyThemeActivity::class.java.name}/loadVideoView path: $videoUrl")
        // With a null URL the method returns before dismissing, so the loading dialog from
        // setupViews stays up.
        if (videoUrl == null) return

        // Reuses the player built in setupViews and builds a new one only if it has been cleared.
        player = if (player == null) {
            val helper = PlayerHelper(this).apply {
                setEnableDecoderFallback(true)
            }
            PlayerBuilder(this, helper).build()
        } else player

        DialogHolder.dismiss()

        val mediaItem = MediaItem.fromUri(videoUrl)
        // Stopping and clearing first replaces any earlier item. playWhenReady starts playback as
        // soon as prepare finishes buffering.
        player?.apply {
            stop()
            clearMediaItems()
            setMediaItem(mediaItem)
            prepare()
            playWhenReady = true
            addListener(PlaybackStateListener(this@ApplyThemeActivity, this))
        }

    }

    fun setDimmed(dimmed: Boolean) {
        binding.titleText.alpha = 0.6f
    }

    override fun setupListeners() {
        binding.controlFull.setOnClickListener(FullScreenClickListener(this, 0))

        binding.controlBar.setOnClickListener(DownloadClickListener(this, 0))
    }

    /**
     * Releases the MediaPlayer for good but only pauses the ExoPlayer, so onResume can call play
     * on the same instance. Runs from both onPause and onStop; on the second run mediaPlayer is
     * already null and only the pause repeats.
     */
    private fun stopPlayback() {
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null

        (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onPause()
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null

        // The view is detached before the player is released so it no longer points at a released
        // player.
        binding.playerView.player = null
        player?.stop()
        player?.release()
        player = null

        // Listeners are removed before cancel so the cancel does not fire their end callbacks.
        iconAllowAnimator?.removeAllListeners()
        iconAllowAnimator?.cancel()
        iconDenyAnimator?.removeAllListeners()
        iconDenyAnimator?.cancel()
    }

    override fun onPause() {
        super.onPause()
        stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onResume()
        player?.play()
    }

    override fun onStop() {
        super.onStop()
        stopPlayback()
    }

    /**
     * When a load fails, the shimmer stays visible only if an ad is already held in sixthAd.
     */
    override fun onFailed() {
        if (AdManager.sixthAd != null) {
            ViewUtils.show(binding.includedShimmer.shimmerSmall)
        } else {
            ViewUtils.hide(binding.includedShimmer.shimmerSmall)
        }
    }

    /**
     * Makes sure the native ad is populated at most once. It is set only when sixthAd was present
     * and handed to AdLoader.
     */
    private var adShown = false

    /**
     * Calls loadAds again so an ad that arrives after setupViews still gets shown, unless one was
     * already shown.
     */
    override fun onLoaded() {
        loadAds()
    }

    private fun loadAds() {
        // Check internet connection and ad remote config
        if (!SystemUtils.isNetworkConnected(this) || !RemoteAdConfig.isNativeDownloadEnabled()) {
            ViewUtils.hide(binding.includedShimmer.shimmerSmall)
            return
        }

        if (!adShown) {
            ViewUtils.show(binding.playerFrame)
            if (AdManager.sixthAd != null) {
                ViewUtils.show(binding.includedShimmer.shimmerSmall)
                AdLoader.getInstance().populateNativeAd(
                    this,
                    AdManager.sixthAd,
                    binding.playerFrame,
                    binding.includedShimmer.shimmerSmall
                )
                adShown = true
            } else {
                // Hide shimmer if no ad available
                ViewUtils.hide(binding.includedShimmer.shimmerSmall)
            }
        }
    }

    class OnThemeImageSelected(
        private val activity: ApplyThemeActivity
    ) : (String?) -> Unit {
        override fun invoke(result: String?) {
            activity.apply {
                themeApplyDTO.pathThemePhoto = Uri.fromFile(File(result.toString())).toString()
                prefs.setThemeApplied(themeApplyDTO)
                viewModel.saveTheme(themeApplyDTO)
                setDimmed(true)
                DialogHolder.hide(this)
                Log.d("!!!!!!", "onComplete: ")
                startActivity(Intent(this, CreateThemeActivity::class.java))
                finish()
            }
        }
    }

    /**
     * Deletes the file named after themePath in the background folder, but only if it exists. The
     * "deleted" toast and the dialog hide run whether or not a file was removed.
     */
    class DeleteThemeCallback(
        private val activity: ApplyThemeActivity, private val themePath: String
    ) : () -> Unit {
        override fun invoke() {
            activity.apply {
                val typeface = boldTypeface
                val folder = getBackgroundPath(this)
                val name: String = ThemeFiles.getFileName(themePath)
                if (File("$folder/$name").exists()) {
                    File(getBackgroundPath(this), ThemeFiles.getFileName(themePath)).delete()
                }
                ThemeFiles.getFileName(themePath)
                Toast.makeText(
                    this, this.getString(R.string.deleted), Toast.LENGTH_SHORT
                ).show()
                DialogHolder.hide(this)
            }
        }
    }
}
