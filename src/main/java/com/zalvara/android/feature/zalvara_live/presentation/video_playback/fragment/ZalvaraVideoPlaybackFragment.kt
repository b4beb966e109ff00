/*
 * Plays one video URL, taken from the fragment arguments, through the player that ExoPlayerManager
 * supplies. It adds a play/pause button, a buffering indicator and a controls overlay that hides
 * itself a few seconds after playback starts or after a tap. onViewCreated prepares the player,
 * restores any saved position and starts playback, and a player listener swaps the button icon and
 * the indicator according to playback state. The playRequested flag, set by the start, pause and
 * release paths, decides whether a pending hide still takes effect, and controlsJob holds the
 * latest delayed hide so that a tap or release can cancel it. Lifecycle callbacks pause, resume
 * and save the position, and release the player once the view is destroyed.
 */
package com.zalvara.android.feature.zalvara_live.presentation.video_playback.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.transition.Fade
import androidx.transition.TransitionManager
import databinding.FragmentShaadiVideoPlaybackBinding
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import video.player.ExoPlayerManager
import windowinsets.setOnApplyInsetsListener

/**
 * Fragment for Zalvara Live video playback of the URL passed in its arguments.
 * Restores the playback position on recreation.
 */
class ZalvaraVideoPlaybackFragment : BaseFragment<FragmentShaadiVideoPlaybackBinding>() {
    companion object {
        private const val ARG_VIDEO_URL = "videoURL"
        private const val CONTROLS_TIMEOUT = 3000L
        private const val KEY_POSITION = "position"

        /**
         * The URL travels in the arguments bundle, so it is still there when the system recreates
         * the fragment.
         */
        fun createInstance(videoUrl: String) = ZalvaraVideoPlaybackFragment().apply {
            arguments = bundleOf(ARG_VIDEO_URL to videoUrl)
        }
    }

    /**
     * Null when there are no arguments or no URL in them; onViewCreated treats an empty string the
     * same way.
     */
    private val videoUrl by lazy { arguments?.getString(ARG_VIDEO_URL) }
    /**
     * Lazy so that the context is required only after the fragment is attached; every callback
     * below shares this one manager.
     */
    private val playerHelper by lazy { ExoPlayerManager(requireContext()) }
    /**
     * Starts as an idle Job so that cancel() works before any hide has been scheduled.
     */
    private var controlsJob: Job = Job()
    /**
     * True from startPlayer until pausePlayer or releasePlayer; a scheduled hide reads it after
     * its delay.
     */
    private var playRequested = false

    private val fragmentManagerInstance: FragmentManager
        get() = parentFragment?.childFragmentManager ?: requireActivity().supportFragmentManager

    override fun getLayoutId(): Int = R.layout.fragment_zalvara_video_playback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Only a non-empty URL sets up playback and the click listeners; otherwise a toast is
        // shown and the fragment closes itself.
        videoUrl?.takeIf { it.isNotEmpty() }?.let {
            setupPlayer(it, savedInstanceState)
            bindClickListeners()
        } ?: run {
            // Handle error: no video URL provided
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            closeFragment()
            if (parentFragment != null) {
                fragmentManagerInstance.beginTransaction().remove(this).commit()
            }
        }
    }

    private fun bindClickListeners() {
        binding.apply {
            btnZalvaraVideoPlaybackClose.setOnClickListener { requireActivity().onBackPressed() }
            root.setOnClickListener { onVideoTapped() }

            // When ready, toggles between play and pause; after the end, rewinds to 0 and plays
            // again; taps while buffering or idle do nothing.
            aciv.setOnClickListener {
                val player = playerView.player ?: return@setOnClickListener
                when (player.playbackState) {
                    Player.STATE_READY -> {
                        if (player.playWhenReady) {
                            pausePlayer(player)
                        } else {
                            // The thumbnail stays over the player until playback is started from
                            // this button.
                            binding.imgThumbNail.visibility = View.GONE
                            startPlayer(player)
                        }
                    }
                    Player.STATE_ENDED -> {
                        player.seekTo(0)
                        startPlayer(player)
                    }
                }
            }
        }
    }

    private fun pausePlayer(player: Player) {
        playRequested = false
        (player as? ExoPlayer)?.playWhenReady = false
    }

    private fun startPlayer(player: Player) {
        playRequested = true
        (player as? ExoPlayer)?.playWhenReady = true
        // Schedules the controls to hide after CONTROLS_TIMEOUT, that is 3000 ms, if play is still
        // requested by then.
        toggleControls(false) // Hide controls after a short delay when starting
    }

    /**
     * Inside a parent fragment only this fragment is removed; when hosted directly, the whole
     * activity finishes.
     */
    private fun closeFragment() {
        parentFragment?.let {
            it.childFragmentManager.beginTransaction().remove(this).commit()
        } ?: activity?.finish()
    }

    /**
     * Cancels any pending hide first, so it cannot touch the views after the player is detached.
     */
    private fun releasePlayer() {
        controlsJob.cancel()
        playRequested = false
        // Detach player from the view and show the thumbnail again
        binding.playerView.player = null
        binding.imgThumbNail.visibility = View.VISIBLE
    }

    private fun setupPlayer(url: String, savedState: Bundle?) {
        // Pads the root by the top and bottom system-bar insets so the controls stay clear of the
        // status and navigation bars.
        binding.root.setOnApplyInsetsListener { _, insets, _ ->
            val sysBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.root.setPadding(0, sysBars.top, 0, sysBars.bottom)
        }

        val player = playerHelper.getPlayer().apply {
            playerHelper.loadVideo(url)
            prepare()
        }

        binding.playerView.player = player
        
        // Restore position if recreating
        savedState?.let {
            if (it.containsKey(KEY_POSITION)) {
                player.seekTo(it.getLong(KEY_POSITION))
            }
        }

        startPlayer(player)

        (binding.playerView.player as ExoPlayer).addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        binding.pbBuffering.visibility = View.VISIBLE
                        binding.controls.visibility = View.GONE
                    }
                    Player.STATE_READY -> {
                        // Controls appear when ready and are then scheduled to hide 3000 ms later.
                        binding.controls.visibility = View.VISIBLE
                        toggleControls(false)
                        binding.pbBuffering.visibility = View.GONE
                        
                        // Pause icon while playback is wanted, play icon otherwise.
                        if (player.playWhenReady) {
                            binding.aciv.setImageResource(R.drawable.exo_styled_controls_pause)
                        } else {
                            binding.aciv.setImageResource(R.drawable.exo_styled_controls_play)
                        }
                    }
                    Player.STATE_ENDED -> {
                        binding.aciv.setImageResource(R.drawable.exo_styled_controls_play)
                    }
                }
            }
        })
    }

    /**
     * Each call stores a new coroutine in controlsJob; the visible argument sets the final
     * visibility, and every call in this class passes false.
     */
    private fun toggleControls(visible: Boolean) {
        controlsJob = lifecycleScope.launch(Dispatchers.Main.immediate) {
            delay(CONTROLS_TIMEOUT)
            // If playback was paused or released during the delay, the controls are left as they
            // are.
            if (playRequested) {
                TransitionManager.beginDelayedTransition(binding.root as ViewGroup, Fade().apply {
                    setDuration(350)
                })
                binding.controls.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    private fun onVideoTapped() {
        val player = binding.playerView.player as ExoPlayer
        // Taps are ignored while not playing unless the play button is gone, so the controls stay
        // on screen while paused.
        if (!player.isPlaying && binding.aciv.visibility != View.GONE) return

        controlsJob.cancel()
        // This toggles based on the controls' current visibility. When the controls are shown, it
        // schedules them to hide again after the timeout.
        val shouldShowControls = binding.controls.visibility != View.VISIBLE
        binding.controls.visibility = if (shouldShowControls) View.VISIBLE else View.GONE
        
        if (shouldShowControls) {
            toggleControls(false)
        }
    }

    /**
     * The view is detached and the thumbnail restored before super, and the underlying player is
     * released last.
     */
    override fun onDestroyView() {
        releasePlayer()
        super.onDestroyView()
        playerHelper.release()
    }

    override fun onPause() {
        super.onPause()
        playerHelper.getPlayer().pause()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes on every resume, whether or not the user had paused it.
        playerHelper.getPlayer().play()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current position in milliseconds for the seek in setupPlayer.
        outState.putLong(KEY_POSITION, playerHelper.getPlayer().currentPosition)
    }
}
