/*
 * Lets the user pick a ringtone from the sound files listed in the app's external Music directory,
 * previews each one through a single shared MediaPlayer, and saves the chosen path to preferences.
 * setupViews builds the adapter. Its PlayerControl callback drives playback and keeps the
 * adapter's selectedPosition and playing flags in step. setupData wires the confirm and back
 * buttons. The lifecycle hooks pause the player on pause or stop, start it on resume and release
 * it on destroy. A native ad is shown once in frameContainer, and loading is tried again through
 * the AdStateListener callbacks when the ad is not ready yet.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.choose_ringtone

import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdManager
import ads.AdStateListener
import ads.RemoteAdConfig
import audio.AudioAdapter
import ui.base.BaseActivity
import com.belvarex.callthemes.dialer.phonecolor.R
import app.binding.FrameImageRecyclerBinding
import listener.PlayerControl
import adloader.AdLoader
import app.common.listFilesInDirectory
import app.telecom.SystemUtils
import app.telecom.hide
import app.telecom.show
import java.io.IOException

class ChooseAudioActivity :
    BaseActivity<FrameImageRecyclerBinding>(),
    AdStateListener {
    lateinit var audioAdapter: AudioAdapter
    /**
     * Shared by the preview callback and the lifecycle hooks. It is replaced with a new instance
     * on every source switch and set to null only after release in onDestroy.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * Set once the native ad is populated, so later onLoaded callbacks do not populate it a second
     * time.
     */
    var adLoaded = false

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_choose_sound

    override fun setupViews() {
        audioAdapter =
            AudioAdapter().apply {
                playerControl =
                    object : PlayerControl {
                        override fun onPlay(position: Int) {
                            // Makes sure a player exists before the branches below, which reach it
                            // only through safe calls.
                            if (mediaPlayer == null) {
                                mediaPlayer = MediaPlayer()
                            }
                            // Tapping the selected item toggles playback; another item switches the source.
                            if (position == audioAdapter.selectedPosition) {
                                if (mediaPlayer?.isPlaying == true) {
                                    mediaPlayer?.pause()
                                } else {
                                    mediaPlayer?.start()
                                }
                            } else {
                                val selectedAudio = audioAdapter.items[position]
                                try {
                                    // The old player is released rather than reset, so a new
                                    // instance is needed before setDataSource, because a stopped
                                    // player cannot take a new data source without a reset.
                                    mediaPlayer?.let {
                                        it.stop()
                                        it.release()
                                        mediaPlayer = MediaPlayer()
                                    }
                                    mediaPlayer?.setDataSource(this@ChooseAudioActivity, Uri.parse(selectedAudio))
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    // An unreadable item is neither played nor selected.
                                    return
                                }
                                try {
                                    mediaPlayer?.prepare()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                mediaPlayer?.start()
                            }
                            // Read after start or pause so that the adapter's playing flag matches
                            // the real state. For example, tapping the already playing row 2
                            // pauses it and stores playing = false.
                            val playing =
                                mediaPlayer!!.isPlaying
                            val lastSelectedPosition = audioAdapter.selectedPosition
                            audioAdapter.selectedPosition = position
                            // The previous row and the new row are both redrawn so the old row
                            // loses its selected look. When they are the same position, that row
                            // is simply redrawn twice.
                            audioAdapter.notifyItemChanged(lastSelectedPosition)
                            audioAdapter.notifyItemChanged(audioAdapter.selectedPosition)
                            audioAdapter.playing = playing
                        }
                    }
            }
        // The bundled sounds, copied from assets/audio into the app's Music folder.
        audioAdapter.items.addAll(listFilesInDirectory("${getExternalFilesDir(Environment.DIRECTORY_MUSIC)}"))
        mediaPlayer = MediaPlayer()
        binding.recyclerView.layoutManager = LinearLayoutManager(this@ChooseAudioActivity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = audioAdapter
        AdManager.adStateListener = this
        loadAd()
    }

    override fun setupListeners() {
    }

    override fun setupData() {
        // The check button keeps the selected sound as the theme's ringtone (PATH_RINGTONE).
        binding.rightIcon.setOnClickListener {
            // getOrNull skips saving when the list is empty or the selected position is out of
            // range, but the screen still closes.
            audioAdapter.items.getOrNull(audioAdapter.selectedPosition)?.let {
                getPrefs().edit().putString("PATH_RINGTONE", it).apply()
            }
            finish()
        }
        binding.leftIcon.setOnClickListener {
            finish()
        }
    }

    fun stopMedia() {
        try {
            // Paused, not stopped, so onResume can start it again without a new prepare.
            mediaPlayer?.pause()
        } catch (e: Exception) {
            Log.d("!!!!!", "pauseMedia: ${e.message}")
        }
    }

    fun loadAd() {
        // With no network or the remote flag off, the shimmer placeholder is hidden and no ad is
        // requested.
        if (!SystemUtils.isNetworkConnected(this) || !RemoteAdConfig.isNativeDownloadRingtoneEnabled()) {
            binding.header.shimmerSmall.hide()
            return
        }
        if (adLoaded) {
            return
        }
        binding.frameContainer.show()
        // If the ad is not ready yet, the shimmer is hidden and onLoaded calls this method again.
        // This works because setupViews registered this activity as the listener before the first
        // call.
        val ad = AdManager.ninthAd
        if (ad != null) {
            binding.header.shimmerSmall.show()
            AdLoader.getInstance()
                .populateNativeAd(this, ad, binding.frameContainer, binding.header.shimmerSmall)
            adLoaded = true
        } else {
            binding.header.shimmerSmall.hide()
        }
    }

    override fun onLoaded() {
        loadAd()
    }

    override fun onFailed() {
        // A failure only updates the shimmer and does not call loadAd again.
        if (AdManager.ninthAd != null) {
            binding.header.shimmerSmall.show()
        } else {
            binding.header.shimmerSmall.hide()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting the field to null turns later safe calls on it, such as the one in onResume,
        // into no-ops.
        mediaPlayer?.let { mediaPlayer ->
            mediaPlayer.stop()
            mediaPlayer.release()
            this.mediaPlayer = null
        }
    }

    override fun onPause() {
        super.onPause()
        // stopMedia catches exceptions, so the pause that onStop repeats after onPause cannot
        // crash the activity.
        stopMedia()
    }

    override fun onResume() {
        super.onResume()
        // Starts whatever source the player last held, even if the user had paused it before
        // leaving the screen.
        mediaPlayer?.start()
    }

    override fun onStop() {
        super.onStop()
        stopMedia()
    }
}
