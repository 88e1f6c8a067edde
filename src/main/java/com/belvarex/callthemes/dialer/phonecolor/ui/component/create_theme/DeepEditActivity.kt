/*
 * Previews a call theme read from the intent's ThemeApply extra: a video or image background, an
 * avatar, and accept and decline icons, with a horizontal list for swapping the icon pair.
 * setupViews builds the ExoPlayer and prepares DialogHolder before reading the extra, because
 * playVideo needs both. Icons picked from the list are written back into themeApplyDto. onPause
 * and onStop pause playback through releasePlayer, onResume plays again, and onDestroy releases
 * everything. A native ad is placed once per activity and retried when AdManager calls onLoaded.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Parcelable
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.IconCallAdapter
import app.binding.BasePlayerBinding
import app.common.boldTypeface
import app.common.createEarlyBounceAnimator
import app.common.createLateBounceAnimator
import resource.AvatarState
import app.dialog.DialogHolder
import app.model.ThemeApply
import app.result.ResultHandler
import app.telecom.SystemUtils
import app.telecom.hide
import app.telecom.show
import ads.AdManager
import ads.AdStateListener
import ads.RemoteAdConfig
import adloader.AdLoader
import ui.clicks.AvatarPickClickListener
import ui.clicks.BackgroundPickClickListener
import ui.base.BaseActivity
import ui.clicks.DeepEditMainClickListener
import ui.clicks.DeepEditSettingsClickListener
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.belvarex.callthemes.dialer.phonecolor.R
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

class DeepEditActivity : BaseActivity<BasePlayerBinding>(), AdStateListener {

    private val viewModel: DeepEditViewModel by viewModels()
    private lateinit var iconCallAdapter: IconCallAdapter
    /**
     * Null when the intent has no extra or its value is not a ThemeApply; every use is null-safe,
     * so no icons, background or avatar are then loaded from it.
     */
    var themeApplyDto: ThemeApply? = null
    private var player: ExoPlayer? = null
    private var mediaPlayer: MediaPlayer? = null
    private var allowAnimator: ObjectAnimator? = null
    private var denyAnimator: ObjectAnimator? = null
    /**
     * Set once an ad is placed in frameContainer, so later onLoaded calls do not populate it
     * again.
     */
    private var adShown = false


    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this))


    override fun getLayoutId(): Int {
        return R.layout.activity_deep_edit
    }

    override fun setupViews() {
        mediaPlayer = MediaPlayer()
        val helper = DefaultRenderersFactory(this)
        // Lets ExoPlayer try another decoder when the first one fails to initialize.
        helper.setEnableDecoderFallback(true)
        val player = ExoPlayer.Builder(this, helper).build()
        this.player = player
        binding.playerView.player = player
        DialogHolder.prepare(this)
        // The typed getParcelableExtra exists only from API 33; older devices use the untyped
        // call, where the safe cast turns a wrong type into null instead of a crash.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            themeApplyDto =
                intent.getParcelableExtra("KEY_INTENT_THEME_APPLY_DTO", ThemeApply::class.java)
        } else {
            themeApplyDto =
                intent.getParcelableExtra<Parcelable>("KEY_INTENT_THEME_APPLY_DTO") as? ThemeApply
        }
        iconCallAdapter = IconCallAdapter()
        binding.relatedList.apply {
            layoutManager = LinearLayoutManager(this@DeepEditActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = iconCallAdapter
            setHasFixedSize(true)
        }
        with(binding) {
            nextButton.setImageResource(R.drawable.icn_cancel)
            titleText.hide()
            forwardButton.hide()
            closeButton.setImageResource(R.drawable.icn_back_gradient)
            controlsLayout.show()
            relatedList.show()
            val typeface = boldTypeface
        }
        // Kept in fields so onDestroy can remove listeners and cancel both running animations.
        allowAnimator = createEarlyBounceAnimator(binding.thumbnail)
        denyAnimator = createLateBounceAnimator(binding.playButton)
        allowAnimator?.start()
        denyAnimator?.start()
        themeApplyDto?.let {
            val declineIconPath = it.pathIconCallDecline
            Glide.with(this).load(declineIconPath).error(R.drawable.ic_default_decline)
                .into(binding.playButton)
            val acceptIconPath = it.pathIconCallAccept
            Glide.with(this).load(acceptIconPath).error(R.drawable.ic_default_accept)
                .into(binding.thumbnail)
            // A non-video theme with a null photo path leaves the background as the layout defines
            // it.
            if (it.isTypeVideo) {
                playVideo(it.pathThemePhoto)
            } else {
                it.pathThemePhoto?.let { path ->
                    loadBackgroundImage(path)
                }
            }
            it.pathThemeAvatar?.let { path ->
                loadImage(path)
            }
        }
        // Results arrive through icons, which setupData observes.
        viewModel.loadAllIconCalls()


        AdManager.setAdStateListener(this)


        loadAds()
    }

    override fun setupData() {
        viewModel.icons.observe(this) {
            when (it.status) {
                AvatarState.AvatarLoadState.SUCCESS -> {
                    // SUCCESS with null data leaves the list as it is; otherwise the whole list is
                    // replaced, hence notifyDataSetChanged.
                    it.data?.let { list ->
                        iconCallAdapter.items.clear()
                        iconCallAdapter.items.addAll(list)
                        iconCallAdapter.notifyDataSetChanged()
                    }
                }

                AvatarState.AvatarLoadState.ERROR -> {
                    Log.d("!!!!!", "ERROR:ERROR ")
                }

                else -> {}
            }
        }
    }

    override fun setupListeners() {
        binding.muteButton.setOnClickListener(DeepEditMainClickListener(this, 0))
        binding.nextButton.setOnClickListener(DeepEditSettingsClickListener(this, 0))
        // Previews the tapped pair and stores its paths in themeApplyDto; with a null
        // themeApplyDto only the preview changes.
        iconCallAdapter.onItemClick = { iconCall ->
            val declineIconPath = iconCall.pathIconCallDecline
            Glide.with(this).load(declineIconPath).error(R.drawable.ic_default_decline)
                .into(binding.playButton)
            val acceptIconPath = iconCall.pathIconCallAccept
            Glide.with(this).load(acceptIconPath).error(R.drawable.ic_default_accept)
                .into(binding.thumbnail)
            themeApplyDto?.pathIconCallDecline = declineIconPath
            themeApplyDto?.pathIconCallAccept = acceptIconPath
        }
        binding.headerLayout.setOnClickListener(AvatarPickClickListener(this))


        binding.bottomLayout.setOnClickListener(BackgroundPickClickListener(this))
    }


    fun playVideo(uri: String?) {
        binding.playerView.show()
        binding.replayButton.hide()
        // The player view is shown before this check, so a video theme with a null path ends with
        // an empty player and no loading dialog.
        val path = uri ?: return
        DialogHolder.showLoading()
        val mediaItem = MediaItem.fromUri(path)
        // stop and clearMediaItems drop any earlier clip; REPEAT_MODE_ONE loops the new one.
        player?.run {

            stop()
            clearMediaItems()
            setMediaItem(mediaItem)
            prepare()
            setRepeatMode(Player.REPEAT_MODE_ONE)
            setPlayWhenReady(true)
        }

        // Hides the loading dialog opened above once playback is ready.
        val playerListener = object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // 3: the player is ready
                if (playbackState == Player.STATE_READY) {
                    DialogHolder.hide(this@DeepEditActivity)
                }
            }
        }
        player?.addListener(playerListener)
    }


    fun releasePlayer() {
        // GLSurfaceView must be paused with the activity; onResume calls its onResume to match.
        binding.playerView.videoSurfaceView?.let {
            when (it) {
                is GLSurfaceView -> it.onPause()
            }
        }

        // ExoPlayer is only paused, so onResume can continue it; the MediaPlayer is released and
        // set to null, so later calls skip it.
        player?.run { pause() }
        mediaPlayer?.run {
            stop()
            release()
            mediaPlayer = null
        }
    }

    fun loadAds() {
        // Example: with network, the remote flag on and no ad yet, the shimmer is hidden and
        // adShown stays false, so the next onLoaded tries again.
        val isConnected = SystemUtils.isNetworkConnected(this)
        if (isConnected && RemoteAdConfig.isNativeIconEnabled()) {
            if (!adShown) {
                binding.frameContainer.show()
                val ad = AdManager.seventhAd
                if (ad != null) {
                    binding.shimmerAdsSmall.shimmerSmall.show()
                    val shimmerLayout: ShimmerFrameLayout = binding.shimmerAdsSmall.shimmerSmall
                    AdLoader.getInstance().populateNativeAd(this, ad, binding.frameContainer, shimmerLayout)
                    adShown = true
                } else {
                    binding.shimmerAdsSmall.shimmerSmall.hide()
                }
            }
            return
        }
        binding.shimmerAdsSmall.shimmerSmall.hide()
    }

    fun loadImage(uri: String) {
        Glide.with(this).load(uri).error(R.drawable.img_wallpaper_default_theme)
            .into(binding.fullscreenButton)
    }

    fun loadBackgroundImage(uri: String) {
        binding.playerView.hide()
        binding.replayButton.show()
        Glide.with(this).load(uri).error(R.drawable.img_video_default)
            .into(binding.replayButton)
    }

    override fun onLoaded() {
        loadAds()
    }

    /**
     * The shimmer stays visible only while AdManager still holds an ad.
     */
    override fun onFailed() {
        if (AdManager.seventhAd != null) {
            binding.shimmerAdsSmall.shimmerSmall.show()
        } else {
            binding.shimmerAdsSmall.shimmerSmall.hide()
        }
    }

    /**
     * Listeners are removed before cancel so no animator callback runs against the destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        player?.stop()
        player?.release()
        player = null
        binding.playerView.player = null
        allowAnimator?.removeAllListeners()
        allowAnimator?.cancel()
        denyAnimator?.removeAllListeners()
        denyAnimator?.cancel()
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // The video paused by releasePlayer plays again on return.
        (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onResume()
        player?.play()
    }

    /**
     * After onPause this only pauses again, as mediaPlayer is already null.
     */
    override fun onStop() {
        super.onStop()
        releasePlayer()
    }
}
