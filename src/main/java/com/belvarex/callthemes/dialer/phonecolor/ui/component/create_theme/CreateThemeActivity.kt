/*
 * Builds a call theme from the one saved in prefs, changing the avatar, the background photo or
 * video, or the accept/decline icons depending on which extra started the activity, and previews
 * the result: video through an ExoPlayer attached to playerView, and images and icons through
 * Glide. setupViews reads the saved theme, patches it from the intent, starts the icon animators,
 * binds the theme and starts native-ad loading, and setupListeners wires the screen's buttons.
 * themeApplyDTO is the shared state: the intent extras, onThemeResult, ThemeImagePickedCallback
 * and DownloadSuccessCallback all change it, and the audio chooser and the preview screen receive
 * it. Pause and stop pause playback, and destroy releases the players and the animators.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.net.toUri
import app.binding.PlayerBindingBase
import android.app.Dialog
import app.common.ThemeFiles
import app.common.createEarlyBounceAnimator
import app.common.createLateBounceAnimator
import app.common.getBackgroundPath
import app.common.getThemeDownloadPath
import app.common.isVideoFile
import app.common.prefs
import app.dialog.DialogHolder
import app.logging.Logger
import app.model.IconCall
import app.model.ThemeApply
import com.google.android.exoplayer2.DefaultRenderersFactory as PlayerHelper
import com.google.android.exoplayer2.ExoPlayer as VideoPlayer
import com.google.android.exoplayer2.ExoPlayer.Builder as PlayerBuilder
import com.google.android.exoplayer2.MediaItem
import app.telecom.SystemUtils
import app.telecom.checkFileExist
import app.telecom.covertUriToPath
import app.telecom.vibratePhone
import app.telecom.hide
import app.telecom.show
import callback.AdLoadCallback
import adloader.AdLoader
import ads.AdManager
import ads.AdStateListener
import ads.RemoteAdConfig
import ui.base.BaseActivity
import ui.clicks.MultiActionClickListener
import ui.clicks.PlayerStateListener
import com.bumptech.glide.Glide
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel
import com.belvarex.callthemes.dialer.phonecolor.ui.component.choose_ringtone.ChooseAudioActivity
import com.belvarex.callthemes.dialer.phonecolor.ui.component.preview_theme.PreviewThemeActivity
import themes.api.serverUrl
import java.io.File

class CreateThemeActivity : BaseActivity<PlayerBindingBase>(), AdStateListener {
    val viewModel by viewModels<CreateViewModel>()
    /**
     * Assigned first thing in setupViews; reading it earlier throws
     * UninitializedPropertyAccessException. onThemeResult can replace the whole object later.
     */
    lateinit var themeApplyDTO: ThemeApply
    /**
     * Set only by the background extra; the footer click then sends its image rather than the
     * resolved pathThemePhoto to the editor.
     */
    private var photoModel: PhotoModel? = null
    private var callIcon: IconCall? = null

    /**
     * Built in setupViews, handed to PlayerStateListener in bindTheme, and released and nulled in
     * onDestroy.
     */
    var player: VideoPlayer? = null
    private var iconAllowAnimator: ObjectAnimator? = null
    private var iconDenyAnimator: ObjectAnimator? = null

    /**
     * Created once in setupViews and nulled by the first pauseMedia or onDestroy; nothing here
     * creates it again.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Makes sure the native ad is put into contentFrame at most once, although onLoaded may call
     * loadAds many times.
     */
    private var adShown: Boolean = false

    /**
     * Asks for the default-dialer role, which applying a theme needs: the permission dialog with
     * only its dialer row.
     */
    val defaultDialerDialog: Dialog?
        get() = permissionController?.apply { setPermissionRowsHidden(true) }
    override fun getLayoutId(): Int {
        return R.layout.activity_create_theme
    }

    override fun setupViews() {
        // The edits below only change this object in memory; ThemeImagePickedCallback is what
        // writes it back through prefs.setThemeApplied.
        themeApplyDTO = prefs.themeApplied
        Log.d("CHECK_API", CreateThemeActivity::class.java.simpleName + "/themeApplyDTO = " + themeApplyDTO)

        mediaPlayer = MediaPlayer()
        // With decoder fallback enabled, ExoPlayer can try another decoder when the preferred one
        // fails to initialise.
        val playerHelper = PlayerHelper(this)
        playerHelper.setEnableDecoderFallback(true)

        player = PlayerBuilder(this, playerHelper).build()
        binding.playerView.player = player

        // The loading dialog is hidden by the avatar and icon branches; for the background branch
        // it stays until bindTheme clears it once a background path exists.
        DialogHolder.show(this)
        // From API 33 the typed getSerializableExtra is used; older versions use the untyped call
        // with a safe cast, so a value of the wrong type becomes null.
        val seeMore = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("KEY_INTENT_SEE_MORE", String::class.java)
        } else {
            intent.getSerializableExtra("KEY_INTENT_SEE_MORE") as? String
        }
        // A missing extra becomes the string "null" here, so no branch matches and the saved theme
        // is bound unchanged.
        when (seeMore.toString()) {
            "KEY_INTENT_SEE_MORE_AVATAR" -> {
                val pathAvatar =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("KEY_INTENT_PATH_AVATAR", String::class.java)
                    } else {
                        intent.getSerializableExtra("KEY_INTENT_PATH_AVATAR") as? String
                    }.toString()
                themeApplyDTO.pathThemeAvatar = pathAvatar
                DialogHolder.hide(this@CreateThemeActivity)
            }

            "KEY_INTENT_SEE_MORE_BGR" -> {
                photoModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("KEY_INTENT_PATH_BGR", PhotoModel::class.java)
                } else {
                    intent.getSerializableExtra("KEY_INTENT_PATH_BGR") as? PhotoModel
                }
                // The background is resolved in order: the thumbnail if it exists as a local file,
                // then a previously downloaded copy named after the image, and otherwise a server
                // address built from the encoded image name.
                photoModel?.let {
                    Logger.forest.log("photoModel: $photoModel")
                    val thumbPath = it.thumbnail.toUri().path.toString()
                    if (File(thumbPath).exists()) {
                        themeApplyDTO.pathThemePhoto = it.thumbnail
                    } else {
                        val fileDownPath =
                            getThemeDownloadPath(this@CreateThemeActivity) + ThemeFiles.getFileName(it.image)
                        if (File(fileDownPath).exists()) {
                            themeApplyDTO.pathThemePhoto = fileDownPath
                        } else {
                            themeApplyDTO.pathThemePhoto =
                                serverUrl("https://themes.example/v2/" + Uri.encode(it.image))
                        }
                    }
                    // The media type comes from the image name, not from the chosen path, and
                    // exactly one of the two flags ends up true; bindTheme branches on
                    // isTypeVideo.
                    if (isVideoFile(it.image)) {
                        themeApplyDTO.isTypePhoto = false
                        themeApplyDTO.isTypeVideo = true
                    } else {
                        themeApplyDTO.isTypePhoto = true
                        themeApplyDTO.isTypeVideo = false
                    }
                }
            }

            "KEY_INTENT_SEE_MORE_ICON_CALL" -> {
                callIcon =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra("KEY_INTENT_PATH_ICON_CALL", IconCall::class.java)
                    } else {
                        intent.getParcelableExtra<Parcelable>("KEY_INTENT_PATH_ICON_CALL") as? IconCall
                    }
                // Without a usable icon extra callIcon is null, so both icon paths are cleared and
                // bindTheme falls back to the placeholder drawables.
                themeApplyDTO.pathIconCallDecline = callIcon?.pathIconCallDecline
                themeApplyDTO.pathIconCallAccept = callIcon?.pathIconCallAccept
                DialogHolder.hide(this@CreateThemeActivity)
            }
        }
        // coverImage shows the accept icon and playIcon the decline icon; onDestroy cancels both
        // animators.
        iconAllowAnimator = createEarlyBounceAnimator(binding.coverImage)
        iconDenyAnimator = createLateBounceAnimator(binding.playIcon)

        iconAllowAnimator?.start()
        iconDenyAnimator?.start()

        // Binding runs after the extras have been applied, so the preview shows the changed theme.
        bindTheme(themeApplyDTO)

        // Registering as the listener routes ad events to onLoaded and onFailed; the three
        // preloads are for other screens, and loadAds tries to show this screen's ad now.
        AdManager.adStateListener = this
        AdManager.preloadDownloadRingtoneNativeAd(this)
        AdManager.preloadPreviewNativeAd(this)
        AdManager.preloadIconNativeAd(this)
        loadAds()
    }

    override fun setupListeners() {
        binding.fullscreenIcon.setOnClickListener { SystemUtils.vibratePhone(this) }
        // Action 0 runs the title button, whose label updateApplyButton switches;
        // DownloadSuccessCallback triggers the same action again.
        binding.titleText.setOnClickListener(MultiActionClickListener(this, 0))
        // The audio chooser is started without a result, so nothing it changes comes back to this
        // screen's themeApplyDTO.
        binding.controlsRow.setOnClickListener {
            startActivity(
                Intent(this, ChooseAudioActivity::class.java).apply {
                    putExtra(KEY_INTENT_PATH_THEME_APPLIED, themeApplyDTO)
                },
            )
        }
        binding.thumbnailImage.setOnClickListener {
            finish()
        }
        // A tap on the avatar opens the editor; the edited theme comes back through resultLauncher.
        binding.muteIcon.setOnClickListener(ui.listeners.EditorClickHandler(this, 1))

        // Image backgrounds need a network connection and are sent to viewModel.useEditorAvatar,
        // which reports the new file to ThemeImagePickedCallback; video backgrounds instead offer
        // to delete the local file. pathThemePhoto must be non-null here.
        binding.footerRow.setOnClickListener {
            SystemUtils.vibratePhone(this)
            val uri = Uri.parse(themeApplyDTO.pathThemePhoto!!)
            val pathPhoto = SystemUtils.covertUriToPath(this@CreateThemeActivity, uri)
            // covertUriToPath may return null, and then the raw stored string is checked for a
            // video extension.
            if (!isVideoFile(pathPhoto ?: themeApplyDTO.pathThemePhoto!!)) {
                if (SystemUtils.isNetworkConnected(this)) {
                    DialogHolder.show(this@CreateThemeActivity)
                    viewModel.useEditorAvatar(
                        this@CreateThemeActivity,
                        photoModel?.image ?: themeApplyDTO.pathThemePhoto!!,
                        onPhotoPicked = ThemeImagePickedCallback(this@CreateThemeActivity)
                    )
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.title_message_cannot_connect_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // checkFileExist runs synchronously, so the dialog only covers that call.
                DialogHolder.show(this)
                val imageFullscreenFile =
                    SystemUtils.checkFileExist(
                        themeApplyDTO.pathThemePhoto!!, this
                    )
                DialogHolder.hide(this)
                // If no local file is found, no dialog is shown and the click does nothing more.
                imageFullscreenFile?.let { file ->
                    DialogHolder.showDeleteDialog(
                        activity = this,
                        title = getString(R.string.title_override_bacground),
                        message = getString(R.string.title_override_video_bacground),
                        onDelete = DeleteThemeFileAction(
                            this@CreateThemeActivity, file
                        )
                    )
                }
            }
        }
    }

    // Receives the edited theme back and shows it again
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onThemeResult(this, result) }

    /**
     * true shows the apply label and false the exit-preview label; an editor result sets false,
     * and a saved picked image sets true.
     */
    fun updateApplyButton(isApplyEnable: Boolean) {
        if (isApplyEnable) {
            binding.titleText.text =
                getString(R.string.title_apply)
        } else {
            binding.titleText.text = getString(R.string.title_exit_preview)
        }
    }

    /**
     * The theme goes under KEY_INTENT_THEME_APPLY_DTO, the same key onThemeResult reads back.
     */
    fun openPreview() {
        startActivity(
            Intent(this, PreviewThemeActivity::class.java).putExtra(
                "KEY_INTENT_THEME_APPLY_DTO",
                themeApplyDTO
            )
        )
    }

    /**
     * Called from both onPause and onStop, so it has to tolerate running twice: the MediaPlayer is
     * already null by then, and pausing again does nothing. The ExoPlayer is only paused, not
     * released, so onResume can play it again.
     */
    private fun pauseMedia() {
        mediaPlayer?.apply {
            stop(); release(); mediaPlayer = null
        }
        (binding.playerView.videoSurfaceView as? android.opengl.GLSurfaceView)?.onPause()
        player?.pause()
    }


    /**
     * The view is detached before the player is released. Listeners are removed before cancel,
     * because cancelling an animator also calls its end callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.apply {
            stop(); release(); mediaPlayer = null
        }

        binding.playerView.player = null
        player?.stop()
        player?.release()
        player = null

        iconAllowAnimator?.removeAllListeners()
        iconAllowAnimator?.cancel()

        iconDenyAnimator?.removeAllListeners()
        iconDenyAnimator?.cancel()
    }

    override fun onStop() {
        super.onStop()
        pauseMedia()
    }

    override fun onPause() {
        super.onPause()
        pauseMedia()
    }

    /**
     * Resumes what pauseMedia paused; in a fresh bind, playWhenReady already starts playback.
     */
    override fun onResume() {
        super.onResume()
        (binding.playerView.videoSurfaceView as? android.opengl.GLSurfaceView)?.onResume()
        player?.play()
    }

    override fun onLoaded() {
        loadAds()
    }

    /**
     * The small shimmer stays visible only while a native ad is cached for this screen.
     */
    override fun onFailed() {
        if (AdManager.sixthAd != null) {
            binding.shimmerAdsBinding.shimmerSmall.show()
        } else {
            binding.shimmerAdsBinding.shimmerSmall.hide()
        }
    }

    /**
     * Example: online with the remote flag on and an ad cached, the ad is put into contentFrame
     * and adShown becomes true. With no ad cached, the shimmer is hidden and adShown stays false,
     * so a later onLoaded tries again.
     */
    private fun loadAds() {
        if (SystemUtils.isNetworkConnected(this) && RemoteAdConfig.isNativeApplyEnabled()) {
            if (!adShown) {
                binding.contentFrame.show()
                if (AdManager.sixthAd != null) {
                    binding.shimmerAdsBinding.shimmerSmall.show()
                    AdLoader.getInstance().populateNativeAd(
                        this, AdManager.sixthAd!!, binding.contentFrame,
                        binding.shimmerAdsBinding.shimmerSmall
                    )
                    adShown = true
                } else {
                    binding.shimmerAdsBinding.shimmerSmall.hide()
                }
            }
        } else {
            binding.shimmerAdsBinding.shimmerSmall.hide()
        }
    }

    /**
     * Called from setupViews and after each editor result, so it has to replace whatever the views
     * and the player show.
     */
    private fun bindTheme(themeApplyDTO: ThemeApply) {
        if (themeApplyDTO.isTypeVideo) {
            val themePath = themeApplyDTO.pathThemePhoto
            Logger.forest.log("photoModel: $themePath")
            binding.playerView.show()
            binding.replayIcon.hide()
            themePath?.let {
                // Clears the loading dialog opened in setupViews, as the image branch does.
                DialogHolder.clearDialog()
                // Stop, clear and seek before setting the new item, so a rebind does not keep
                // playing or queue the previous video.
                player?.stop()
                val mediaItem = MediaItem.fromUri(it.toUri())
                player?.clearMediaItems()
                player?.seekToDefaultPosition()
                player?.setMediaItem(mediaItem)
                player?.prepare()
                player?.playWhenReady = true
                player?.addListener(PlayerStateListener(this@CreateThemeActivity, player))
            }
        } else {
            // With no image path, the dialog is not cleared here and the views keep their current
            // state.
            themeApplyDTO.pathThemePhoto?.let {
                DialogHolder.clearDialog()
                binding.playerView.hide()
                binding.replayIcon.show()
                Glide.with(this).load(it.toUri()).placeholder(R.drawable.ic_photo_default)
                    .into(binding.replayIcon)
            }
        }

        // The icons load whatever the background type is; null paths show the deny/allow
        // placeholders.
        val iconDeny = themeApplyDTO.pathIconCallDecline
        val iconAccept = themeApplyDTO.pathIconCallAccept
        Glide.with(this).load(iconDeny).placeholder(R.drawable.img_icon_deny).into(binding.playIcon)
        Glide.with(this).load(iconAccept).placeholder(R.drawable.img_icon_allow)
            .into(binding.coverImage)

        val avatar = themeApplyDTO.pathThemeAvatar
        // With no avatar path, muteIcon keeps the image it already has.
        if (avatar != null) {
            Glide.with(this).load(avatar.toUri()).placeholder(R.drawable.ic_avatar_default)
                .into(binding.muteIcon)
        }
    }

    companion object {
        /**
         * Key under which the theme is passed to ChooseAudioActivity.
         */
        const val KEY_INTENT_PATH_THEME_APPLIED = "KEY_INTENT_PATH_THEME_APPLIED"
        /**
         * Only RESULT_OK with data is handled: the returned ThemeApply replaces the activity's
         * theme, the button switches to exit preview, and the theme is bound again; other results
         * are ignored.
         */
        fun onThemeResult(activity: CreateThemeActivity, result: ActivityResult) {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val data = result.data
                    if (data != null) {
                        activity.updateApplyButton(isApplyEnable = false)
                        activity.themeApplyDTO =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) data.getParcelableExtra(
                                "KEY_INTENT_THEME_APPLY_DTO",
                                ThemeApply::class.java
                            )!!
                            else (data.getParcelableExtra<Parcelable>("KEY_INTENT_THEME_APPLY_DTO") as? ThemeApply)!!
                        activity.bindTheme(activity.themeApplyDTO)
                    }
                }
            }
        }
    }

    class ThemeImagePickedCallback(private val activity: CreateThemeActivity) :
        (String) -> Unit {
        override fun invoke(file: String) {
            activity.apply {
                themeApplyDTO.pathThemePhoto = Uri.fromFile(File(file)).toString()
                prefs.setThemeApplied(themeApplyDTO)
                viewModel.insertTheme(themeApplyDTO)
                updateApplyButton(isApplyEnable = true)
                DialogHolder.hide(this)
                Toast.makeText(
                    this,
                    getString(R.string.update_theme_success),
                    Toast.LENGTH_SHORT
                ).show()
                val appOpenAd = AdManager.appOpenAdO
                // isLoaded is compared with true, so a null value counts as not loaded.
                if (appOpenAd != null && appOpenAd.isLoaded == true) {
                    AdLoader.getInstance().showInterstitial(
                        this,
                        AdManager.appOpenAdO,
                        callback = CreateThemeCallback(this),
                        true
                    )
                } else {
                    openPreview()
                }
            }
        }
    }

    /**
     * Deletes the background file named after fileName only when ThemeFiles reports it exists; the
     * success toast and the dialog close happen either way.
     */
    class DeleteThemeFileAction(
        private val activity: CreateThemeActivity,
        private val fileName: String
    ) : () -> Unit {

        override fun invoke() {
            activity.apply {
                if (ThemeFiles.fileExists(activity, fileName)) {
                    val backgroundDir = getBackgroundPath(activity)
                    val targetFile = File(backgroundDir, ThemeFiles.getFileName(fileName))
                    targetFile.delete()
                }
                Toast.makeText(this, getString(R.string.title_success), Toast.LENGTH_SHORT).show()
                DialogHolder.hide(this)
            }
        }
    }

    /**
     * A failed download closes the loading dialog and says so; the theme stays unapplied.
     */
    class DownloadFailureCallback(private val activity: CreateThemeActivity) : () -> Unit {
        override fun invoke() {
            DialogHolder.hide(activity)
            Toast.makeText(activity, activity.getString(R.string.download_failed), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The theme's file is now local: the theme points at it and the apply click runs again, which
     * now takes the applying branch.
     */
    class DownloadSuccessCallback(private val activity: CreateThemeActivity, private val url: String) :
        (String) -> Unit {
        override fun invoke(file: String) {
            Log.d("CHECK_API", "downloaded $url to $file")
            activity.themeApplyDTO.pathThemePhoto = Uri.fromFile(File(file)).toString()
            DialogHolder.hide(activity)
            // A fresh listener is built for this call, so it carries no state from the click that
            // started the download.
            MultiActionClickListener(activity, 0).onClick(activity.binding.titleText)
        }
    }

    /**
     * Wraps openPreview as an AdLoadCallback, so code that takes such callbacks continues to the
     * preview through onNextAction.
     */
    class OpenPreviewListener(private val activity: CreateThemeActivity) :
        AdLoadCallback() {
        override fun onNextAction() {
            activity.openPreview()
        }
    }
}
