/*
 * Plays one onboarding video taken from the fragment arguments, shows its thumbnail, and displays
 * a countdown supplied by the parent fragment. newInstance puts the URL, thumbnail and position
 * into arguments, and lazy fields read them back. onViewCreated first builds the view (back
 * handling, insets, thumbnail, timer, buttons) and then starts playback through ExoPlayerManager.
 * A player listener drives the buffering spinner, the play/pause icon and the control auto-hide
 * timeout. When the video ends, it hides the player and reports its position to the parent, which
 * is reached only through ScreenController and TimerController casts.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding_video.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.contracts.ScreenController
import app.contracts.TimerController
import databinding.ShaadiLiveOnboardingVideoBinding
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import countdown.CountdownTimerWrapper
import countdown.TimeFormatter
import app.di4.InjectorHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.concurrent.TimeUnit
import video.player.ExoPlayerManager
import windowinsets.setOnApplyInsetsListener

class FenteRioOnboardingVideoFragment :
    BaseFragment<ShaadiLiveOnboardingVideoBinding>() {

    /**
     * Lazy, so it is read after newInstance has set arguments; requireArguments throws if the
     * fragment was built without them, and getInt yields 0 when the key is absent.
     */
    private val positionArg by lazy { requireArguments().getInt(ARG_POSITION) }
    private val videoUrlArg by lazy {
        requireArguments().getString(
            ARG_VIDEO_URL,
            ""
        )
    }
    private val thumbnailArg by lazy {
        requireArguments().getString(
            ARG_THUMBNAIL,
            ""
        )
    }

    /**
     * Replaced on every non-null emission of the parent's timer flow; the old one is cancelled
     * first so only one timer writes the timer text.
     */
    private var positionTimer: CountdownTimerWrapper? = null
    private val timeFormatter = TimeFormatter()
    /**
     * Holds the playWhenReady value captured just before a toggle; the READY branch uses it to
     * pick the control timeout.
     */
    private var wasPlaying = false

    /**
     * Lazy so the same instance is added in setUpView and removed in cleanUp. It copies the
     * control view's visibility onto the play button and the overlay.
     */
    private val visibilityListener: StyledPlayerControlView.VisibilityListener by lazy {
        StyledPlayerControlView.VisibilityListener {
            binding.playButton.visibility = it
            binding.controlsOverlay.visibility = it
        }
    }

    override fun getLayoutId(): Int = R.layout.zalvara_live_onboarding_video

    /**
     * One manager for the fragment's lifetime, shared by playback start, onPause, onResume and
     * onDestroyView.
     */
    private val playerHelper: ExoPlayerManager by lazy { ExoPlayerManager(requireContext()) }

    private fun registerBackHandler() {
        // Bound to viewLifecycleOwner, so the callback goes away with the view; while enabled it
        // takes every back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    binding.exoplayer.isVisible = false
                    (parentFragment as? ScreenController)?.onBackPress()
                }
            }
        )
    }

    private fun setUpPlayerListener() {
        // Read once, after startPlayback has attached a player; if it is null, no listener is
        // added and play clicks do nothing.
        val player = binding.exoplayer.player
        binding.playButton.setOnClickListener { togglePlayback(player, this, it) }
        player?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        binding.pbBuffering.isVisible = true
                    }

                    Player.STATE_READY -> {
                        binding.exoplayer.apply { if (!isVisible) isVisible = true }
                        binding.pbBuffering.isVisible = false
                        if (playWhenReady) {
                            // With wasPlaying false, as on autoplay or when resuming from pause,
                            // the timeout is 2000 ms and the controls auto-hide.
                            setControlTimeout(wasPlaying)
                            binding.playButton.setImageResource(R.drawable.exo_controls_pause)
                        } else {
                            // Paused playback gets timeout 0, so the controls stay up.
                            setControlTimeout(true)
                            binding.playButton.setImageResource(R.drawable.exo_controls_play)
                        }

                    }

                    Player.STATE_ENDED -> {
                        binding.exoplayer.isVisible = false
                        // Reports this video's position as finished; removing the listener
                        // afterwards stops later state changes from reporting again.
                        if (parentFragment is TimerController)
                            (parentFragment as? TimerController)?.updateState(true, positionArg)

                        player.removeListener(this)
                    }
                }
            }
        })
    }

    private fun togglePlayback(player: Player?, fragment: FenteRioOnboardingVideoFragment, it: View) {
        // Clicks count only in READY; during buffering or after the end they are ignored.
        if (player?.playbackState == Player.STATE_READY) {
            fragment.wasPlaying = player.playWhenReady
            player.playWhenReady = !player.playWhenReady
        }
    }

    private fun setUpView() {
        registerBackHandler()
        binding.apply {
            // Pads the content by the system bar insets so it is not drawn under the status or
            // navigation bars.
            binding.root.setOnApplyInsetsListener { _, insets, _ ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding.contentContainer.setPadding(0, systemBars.top, 0, systemBars.bottom)
            }
            topLayout.ivExit.isVisible = false
            topLayout.timerContainer.isVisible = true
            binding.controlView.addVisibilityListener(visibilityListener)
            binding.thumbnail.let {
                Glide.with(requireContext())
                    .load(thumbnailArg)
                    .into(it)
            }

            binding.playPauseButton.setOnClickListener {
                onPlayPauseClicked(binding, it)
            }
            // If the parent is not a TimerController, no countdown is set up and the timer text
            // stays as laid out.
            val timerFlow = (parentFragment as? TimerController)?.observeTimer()
            if (timerFlow != null) {
                timerFlow.onEach {
                    it?.let {
                        positionTimer?.cancel()
                        // The end time arrives in milliseconds and is converted to seconds, e.g.
                        // 90000 becomes 90; null emissions leave the current timer running.
                        positionTimer = CountdownTimerWrapper(
                            endTimeStamp = TimeUnit.MILLISECONDS.toSeconds(it),
                            onReset = {},
                            onUpdate = { timerText ->
                                topLayout.timerText.text = timeFormatter.formatTime(timerText)
                            },
                        )
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
            }

            binding.topLayout.backButton.setOnClickListener {
                onExitClicked(
                    binding,
                    this@FenteRioOnboardingVideoFragment,
                    it
                )
            }
        }
    }

    private fun onPlayPauseClicked(binding: ShaadiLiveOnboardingVideoBinding, it: View) {
        // Controls fully visible while playing get hidden; in every other case they are shown, so
        // a paused video keeps its controls up.
        if (binding.controlView.isFullyVisible()) {
            val player = binding.exoplayer.player
            if (player?.isPlaying == true) {
                binding.controlView.hide()
            } else {
                binding.controlView.show()
            }
        } else {
            binding.controlView.show()
        }
    }

    private fun onExitClicked(
        binding: ShaadiLiveOnboardingVideoBinding,
        fragment: FenteRioOnboardingVideoFragment,
        it: View
    ) {
        binding.exoplayer.isVisible = false
        (fragment.parentFragment as? ScreenController)?.onBackPress()
    }

    private fun setControlTimeout(wasPlaying: Boolean) {
        // StyledPlayerControlView treats a non-positive timeout as never hiding, so 0 keeps the
        // controls visible and 2000 hides them after two seconds.
        val timeout = if (wasPlaying) 0 else 2000
        binding.controlView.showTimeoutMs = timeout
    }

    /**
     * Runs from onDestroyView before super, while the binding is still usable.
     */
    private fun cleanUp() {
        binding.controlView.removeVisibilityListener(visibilityListener)
        positionTimer?.cancel()
        releasePlayer()
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun releasePlayer() {
        binding.exoplayer.player?.release()
        playerHelper.pausePlayback()
        wasPlaying = false
    }

    // Start video playback
    private fun startPlayback() {
        // Order matters: load the URL, prepare, attach to the player view, and then give the
        // control view that player; setUpPlayerListener reads the view's player, so it must come
        // after setPlayer.
        playerHelper.loadVideo(videoUrlArg)
        val exoPlayer = playerHelper.getPlayer()
        exoPlayer.prepare()
        binding.exoplayer.setPlayer(exoPlayer)
        binding.controlView.setPlayer(binding.exoplayer.player)
        setUpPlayerListener()
        // Autoplay; the first READY state then reveals the player view and hides the spinner.
        exoPlayer.playWhenReady = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        startPlayback()
    }

    companion object {
        /**
         * Supplies the three arguments that the lazy fields require.
         */
        fun newInstance(videoUrl: String, thumbnail: String, position: Int) =
            FenteRioOnboardingVideoFragment().apply {
                arguments = bundleOf(
                    ARG_VIDEO_URL to videoUrl,
                    ARG_THUMBNAIL to thumbnail,
                    ARG_POSITION to position
                )
            }

        private const val ARG_VIDEO_URL = "videoURL"
        private const val ARG_THUMBNAIL = "thumbnail"
        private const val ARG_POSITION = "position"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity()
        injectDependencies()
    }

    override fun onDestroyView() {
        // Cleanup happens before super so binding access still works; the helper is released last.
        cleanUp()
        super.onDestroyView()
        playerHelper.release()
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume follow the fragment lifecycle, so returning to the screen resumes
        // playback automatically.
        playerHelper.getPlayer().pause()
    }

    override fun onResume() {
        super.onResume()
        playerHelper.getPlayer().play()
    }
}
