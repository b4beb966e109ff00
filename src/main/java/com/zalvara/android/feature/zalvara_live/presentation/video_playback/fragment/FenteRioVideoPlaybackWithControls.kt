/*
 * Fragment that plays one video from the URL in its arguments, showing a thumbnail, a back button
 * and a custom play/pause overlay on top of ExoPlayer controls. In onViewCreated the views are
 * wired first, then the ExoPlayerManager player is loaded, attached to the player view and its
 * control view, and listened to. The listener shows or hides the buffering spinner, switches the
 * play/pause icon, sets how long the controls stay up, and finishes the activity when playback
 * ends. onResume and onPause start and stop playback, the position is saved and restored across
 * recreation, and onDestroyView releases the player.
 */
package com.zalvara.android.feature.zalvara_live.presentation.video_playback.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.databinding.FenteRioVideoPlaybackBinding
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import video.player.ExoPlayerManager

class FenteRioVideoPlaybackWithControls : BaseFragment<FenteRioVideoPlaybackBinding>() {

    /**
     * Holds the player's playWhenReady value from before the last play/pause tap, and is reset to
     * false on release. It starts false, so the first ready-and-playing state hides the controls
     * after 2000 ms.
     */
    private var playWhenReady = false

    /**
     * Falls back to an empty string when the argument is missing.
     */
    private val videoUrl: String by lazy {
        requireArguments().getString(ARGUMENT_VIDEO_URL, "")
    }

    private val thumbnailUrl by lazy {
        requireArguments().getString(ARGUMENT_THUMBNAIL, "")
    }

    /**
     * Lazy, so initViews adds and detachControls removes the same listener instance.
     */
    private val controlsVisibilityListener by lazy { StyledPlayerControlView.VisibilityListener(::toggleControlsVisibility) }

    private fun setControlsTimeout(keepVisible: Boolean) {
        // A timeout of 0 keeps the controls visible with no auto-hide.
        binding.playerControls.setShowTimeoutMs(if (keepVisible) 0 else 2000)
    }

    private fun attachPlayerListeners() {

        // Read once after initPlayer has assigned the player, so the listener and the click
        // handler capture the same instance.
        val player = binding.exoplayer.player

        binding.playPauseButton.setOnClickListener { onPlayPauseClick(player, it) }

        player?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(willPlay: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> binding.pbBuffering.isVisible = true
                    Player.STATE_READY -> {
                        val exoPlayerView = binding.exoplayer
                        if (exoPlayerView.visibility != View.VISIBLE) {
                            exoPlayerView.visibility = View.VISIBLE
                        }
                        binding.pbBuffering.isVisible = false
                        // While the video is paused the controls stay up for good. While it plays
                        // they hide on the timeout chosen from the stored previous state.
                        if (willPlay) {
                            setControlsTimeout(playWhenReady)
                            binding.playPauseButton.setImageResource(R.drawable.exo_controls_pause)
                        } else {
                            setControlsTimeout(true)
                            binding.playPauseButton.setImageResource(R.drawable.exo_controls_play)
                        }
                    }
                    // Reaching the end of the video closes the whole hosting activity.
                    Player.STATE_ENDED -> requireActivity().finish()
                }
            }
        })
    }

    private fun detachControls() {
        binding.playerControls.removeVisibilityListener(controlsVisibilityListener)
        // The visibility listener is removed before the player is released, so it stops receiving
        // callbacks once the player is gone.
        releasePlayer()
    }

    private fun releasePlayer() {
        val player = binding.exoplayer.player
        player?.release()
        playerHelper.pausePlayback()
        playWhenReady = false
    }

    private fun initPlayer(savedInstanceState: Bundle?) {
        // The URL has to be loaded into the helper before its player is prepared and attached to
        // both views.
        playerHelper.loadVideo(videoUrl)
        val player = playerHelper.getPlayer().apply { prepare() }
        binding.apply {
            exoplayer.player = player
            playerControls.player = exoplayer.player
        }
        attachPlayerListeners()
        // Autoplay is turned on after the listener is attached, so the first READY state with
        // willPlay true reaches it.
        player.playWhenReady = true
        // The position is restored only when the fragment is recreated with a saved state holding
        // the key written in onSaveInstanceState.
        savedInstanceState?.let {
            if (savedInstanceState.containsKey(ARGUMENT_VIDEO_POSITION))
                player.seekTo(savedInstanceState.getLong(ARGUMENT_VIDEO_POSITION))
        }
    }

    fun initViews() {
        binding.apply {
            playerControls.addVisibilityListener(controlsVisibilityListener)
            Glide.with(requireContext()).load(thumbnailUrl).into(thumbnail)
            backButton.setOnClickListener(::onBackClick)
            tapArea.setOnClickListener { onVideoTap(this, it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initPlayer(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity()
    }

    override fun onDestroyView() {
        // The controls and player are torn down while the binding is still in use, and the helper
        // is released last.
        detachControls()
        super.onDestroyView()
        playerHelper.release()
    }

    override fun onResume() {
        super.onResume()
        // Playback starts again on every resume, even if the user had paused before leaving.
        playerHelper.getPlayer().play()
    }

    override fun onPause() {
        super.onPause()
        playerHelper.getPlayer().pause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current position in milliseconds, read back by initPlayer on recreation.
        outState.putLong(ARGUMENT_VIDEO_POSITION, playerHelper.getPlayer().currentPosition)
    }

    /**
     * Created on first use in initPlayer, when requireContext is valid.
     */
    private val playerHelper by lazy { ExoPlayerManager(requireContext()) }

    /**
     * Mirrors the control view's visibility onto the custom play/pause button and controls layer.
     */
    private fun toggleControlsVisibility(visibility: Int) {
        binding.playPauseButton.visibility = visibility
        binding.controlsLayer.visibility = visibility
    }

    private fun onPlayPauseClick(player: Player?, view: View?) {
        // Taps are ignored unless the player is READY, and the old value is stored before it is
        // flipped.
        if (player != null && player.playbackState == Player.STATE_READY) {
            playWhenReady = player.playWhenReady
            player.playWhenReady = !player.playWhenReady
        }
    }

    private fun onBackClick(view: View?) {
        requireActivity().onBackPressed()
    }

    /**
     * A tap hides visible controls only while the video is playing. In every other case it shows
     * them, so a paused video keeps its controls.
     */
    private fun onVideoTap(viewBinding: FenteRioVideoPlaybackBinding, view: View?) {
        val controls = viewBinding.playerControls
        if (controls.isVisible) {
            val player = viewBinding.exoplayer.player
            if (player?.isPlaying == true) {
                controls.hide()
                return
            }
        }
        controls.show()
    }

    override fun getLayoutId(): Int = R.layout.fragment_zalvara_live_video_playback_with_controls

    companion object {
        private const val ARGUMENT_VIDEO_URL = "videoURL"
        private const val ARGUMENT_THUMBNAIL = "thumbnail"
        private const val ARGUMENT_VIDEO_POSITION = "position"

        /**
         * Arguments are the only way the URL and thumbnail reach the fragment. Without them,
         * requireArguments throws on first access.
         */
        fun newInstance(videoUrl: String, thumbnail: String): Fragment {
            return FenteRioVideoPlaybackWithControls().apply {
                arguments = bundleOf(
                    ARGUMENT_VIDEO_URL to videoUrl,
                    ARGUMENT_THUMBNAIL to thumbnail
                )
            }
        }
    }
}
