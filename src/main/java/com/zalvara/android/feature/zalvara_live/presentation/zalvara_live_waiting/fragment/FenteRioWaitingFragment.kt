/*
 * Runs a waiting screen before a live session: a video player fed by a list of past-event clips, a
 * countdown in the app bar, a matches-count badge with a tooltip, and an overlay that slides in
 * when the countdown ends. When the VIP ad flag is set, onViewCreated first builds the VIP link
 * and only then calls setupViews and observeState; otherwise it calls them at once. setupViews
 * wires the controls, starts the countdown and sends LoadWaitingData to the view model.
 * observeState binds the view model to this fragment as its StateListener, whose onState plays the
 * chosen clip and fills the list, and whose onEvent drives the tooltip and playback.
 * PlaybackCallback.onUpdate either restarts the countdown or forwards match-count progress, and
 * onDestroyView tears down the player, tooltip and timer.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.databinding.FenteRioWaitingBinding
import app.fenterio.delegates.FenteRioItem
import app.fenterio.delegates.createDescriptionDelegate
import app.fenterio.delegates.createOnboardingVideoDelegate
import app.fenterio.delegates.createTrackingDelegate
import app.fenterio.delegates.createVectorDrawable
import app.fenterio.delegates.createWaitingMatchesDelegate
import app.state2.StateListener
import app.ui.delegates.DelegatingListAdapter
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.scenes.onboarding_video.OnboardingVideoData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.sl_webview.SLVipAdEventWebViewActivity
import com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking.FenteRioTrackingEvents
import com.evvitix.helpers.fragment.BaseFragment
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.yadavshaadi.android.R
import countdown.CountdownTimerWrapper
import countdown.TimeFormatter
import fragment.FragmentFactory
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import evnedor.EvneDorController
import onboardingstate.OnboardingAction
import onboardingstate.OnboardingEffect
import onboardingstate.OnboardingViewModel
import onboardingstate.ViewState2
import di.FenteRioExt as FenteRioComponentProvider
import ui.binding.ViewBinder
import video.player.ExoPlayerManager
import view.callbacks.PlaybackCallback
import view.callbacks.ViewCallback
import windowinsets.setOnApplyInsetsListener
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class FenteRioWaitingFragment: BaseFragment<FenteRioWaitingBinding>(), StateListener<ViewState2, OnboardingEffect>,PlaybackCallback {
    /**
     * Filled by injectDependencies in onCreate; viewModel must not be touched before then, because
     * its factory lambda reads this lateinit field.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<OnboardingViewModel>{viewModelFactory}
    @Inject
    lateinit var provideFenteRioMatchesContainer: FragmentFactory

    // The VIP ad video is shown first when the ad is enabled for the waiting screen
    private val onboardingVideos by lazy {
        // The lazy reads vipUrl, a lateinit set only by fetchVipUrl, so with the ad on this list
        // must not be read before fetchVipUrl has succeeded. The first read also fixes the list
        // for the rest of the fragment's life. A missing argument gives an empty list, and
        // setupViews then fails on onboardingVideos[0].
        var videos: List<OnboardingVideoData> = arguments?.getParcelableArrayList<OnboardingVideoData>("glimpse_of_past_events") ?: listOf<OnboardingVideoData>()
        // getBoolean with a false default never yields null for a missing key; the value is null
        // only when there are no arguments at all.
        if (isVipAdOn!!) {
            videos = listOf(
                OnboardingVideoData(
                    "https://img2.cdn.example/assests/2022/live/20220602/thumbnail_vip-hr.jpg",
                    "https://img2.cdn.example/assests/2022/live/20220602/video/vip_ad.mp4",
                    title = "EliteMatch.example - Exclusive & Personalised Matchmaking",
                    description = "EliteMatch.example is an exclusive matchmaking service that caters to the needs of high-profile individuals seeking a life partner. With a vast network of successful professionals and entrepreneurs, EliteMatch provides personalised matchmaking services that ensure compatibility and 100% discretion. Its exceptional reputation for delivering successful matches has made it a trusted choice for those seeking a meaningful and long-lasting relationship.",
                    vipLink = vipUrl
                )
            ) + videos
        }
        videos
    }
    /**
     * Milliseconds: startCountdown converts it to seconds. getLong returns 0 for a missing key.
     */
    private val waitTime by lazy { arguments?.getLong("wait_time")  }
    private val eventId by lazy { arguments?.getString("event_id")!!}
    private val isVipAdOn by lazy { arguments?.getBoolean("vip_ad_on_waiting_screen",false)  }

    /**
     * Created on first use and released in onDestroyView; playVideo, onPause, onResume and onEvent
     * all drive the same instance.
     */
    private val videoPlayer by lazy{
        ExoPlayerManager(requireContext())
    }
    private var tooltip: Balloon? = null
    /**
     * Cached count shared by the badge, the tooltip text, the layers overlay and the parent's
     * onProgress call.
     */
    private var matchesCount = 0

    private val timerState = TimeFormatter()
    /**
     * Mirrors the control view's visibility onto the play/pause button and the overlay, so they
     * appear and hide together. It is held in a lazy so resetPlayerControls can remove this same
     * instance.
     */
    private val timeoutListener by lazy{ StyledPlayerControlView.VisibilityListener { visibility ->
        binding.ivPlayPause.visibility = visibility
        binding.controlsOverlay.visibility = visibility } }

    /**
     * Needs viewLifecycleOwner, so it is first read from setupViews after the view exists. The
     * position that the video delegate reports is used as an index into onboardingVideos, both for
     * the selected clip and for its thumbnail.
     */
    private val adapter by lazy{
        val diffUtils = DelegatingListAdapter.buildDiffConfig(itemCallback, requireContext())
        DelegatingListAdapter(
            diffUtils, listOf(
                createDescriptionDelegate(),
                createOnboardingVideoDelegate { position ->
                    viewModel.handleAction(OnboardingAction.OnVideoSelected(onboardingVideos[position]))
                    viewModel.sendModuleEvent("zalvara_live_glimpse_video_play_clicked", eventId)
                    Glide.with(requireContext())
                        .load(onboardingVideos[position].imageUrl)
                        .into(binding.ivThumbnail)
                },
                createTrackingDelegate { event ->
                    viewModel.sendFenteRioEvent(event, eventId)
                },
                createWaitingMatchesDelegate(
                    viewLifecycleOwner, eventId, childFragmentManager, provideFenteRioMatchesContainer
                ) {
                    viewModel.sendModuleEvent(it, eventId)
                }
            )
        )
    }

    /**
     * Holds playWhenReady from the moment the play/pause button is tapped. Tapping while paused
     * stores false, the player starts, and setPlayerTimeout(false) lets controls auto-hide after 2
     * s. Tapping while playing pauses the player, and the paused branch pins the controls with a
     * zero timeout.
     */
    private var wasPlaying = false
    private var playerListener: Player.Listener? = null
    /**
     * Assigned only by fetchVipUrl; read by onboardingVideos when the ad is on.
     */
    private lateinit var vipUrl : String
    private var countDownTimer : CountdownTimerWrapper? = null
    /**
     * Set each time the layers overlay is built, so setMatchesCount can refresh its text while the
     * overlay still has children.
     */
    private var layersController: EvneDorController? = null

    override fun getLayoutId() = R.layout.zalvara_live_waiting_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before any lazy that needs viewModelFactory.
        injectDependencies()
    }

    private fun injectDependencies(){
        FenteRioComponentProvider.fragmentFenteRioComponent(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the ad on, setup waits for the link. If fetchVipUrl throws, runCatching swallows it
        // and neither setupViews nor observeState runs.
        if (isVipAdOn!!) {
            viewLifecycleOwner.lifecycleScope.launch {
                if (runCatching { fetchVipUrl() }.isSuccess) {
                    setupViews()
                    observeState()
                }
            }
        } else {
            setupViews()
            observeState()
        }
    }

    fun setupViews() {
        // At this point binding.exoplayer usually has no player yet, so this call mainly installs
        // the play/pause click handler; playVideo calls setupPlayer again once a player is
        // attached.
        setupPlayer()
        // The tooltip must exist before setMatchesCount at the end writes its message.
        setupTooltip()
        matchesCount = requireArguments().getInt("matches_count")
        binding.apply {
            rvWaitingItems.adapter = adapter
            playerControlView.addVisibilityListener(timeoutListener)
            // Pads the root by the status-bar top inset and the navigation-bar bottom inset, so
            // content sits clear of both bars.
            root.setOnApplyInsetsListener { _, windowInsetsCompat, _ ->
                val top = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val bottom = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                binding.root.setPadding(0, top, 0, bottom)
            }
            videoTouchArea.setOnClickListener {
                // Controls are hidden only when they are visible and the video is playing; on a
                // paused video a tap always shows them.
                if (playerControlView.isVisible && exoplayer.player?.isPlaying == true) {
                    playerControlView.hide()
                } else {
                    playerControlView.show()
                }
            }

            waitingAppBar.ivBack.setOnClickListener {
                viewModel.sendFenteRioEvent(
                    FenteRioTrackingEvents.WAITING_SCREEN_GREEN_STRIP_BACK_CLICK,
                    eventId
                )
                requireActivity().onBackPressed()
            }

            // waitTime!! throws only when the fragment has no arguments.
            startCountdown(binding, waitTime!!)

            waitingAppBar.matchesCountLayout.setOnClickListener {
                viewModel.sendFenteRioEvent(
                    FenteRioTrackingEvents.WAITING_SCREEN_GREEN_STRIP_MATCH_COUNT_CLICKED,
                    eventId
                )
                viewModel.handleAction(OnboardingAction.NextClicked)
            }

            Glide.with(requireContext())
                .load(onboardingVideos[0].imageUrl)
                .into(ivThumbnail)

            // Hands the clip list to the view model, which answers through onState with LoadData.
            viewModel.handleAction(OnboardingAction.LoadWaitingData(onboardingVideos))
            setMatchesCount(matchesCount)
        }

    }

    private fun observeState() {
        ViewBinder(this, viewModel).bind(viewLifecycleOwner)
    }

    private fun playVideo(data: OnboardingVideoData, shouldPlay: Boolean) {
        videoPlayer.loadVideo(data.videoUrl)
        // An empty vipLink marks an ordinary clip and hides the VIP call-to-action. Otherwise the
        // button opens that clip's link in the web view.
        if(data.vipLink.isEmpty()){
            binding.vipAdContainer.visibility = View.GONE
        }else{
            binding.vipAdContainer.visibility = View.VISIBLE
            with(binding.vipAdCta){
                setOnClickListener {
                    viewModel.sendModuleEvent("zalvara_live_vip_ad_click",eventId)
                    openWebView(data.vipLink)
                }
            }
        }
        val player = videoPlayer.exoPlayer
        player.prepare()
        binding.exoplayer.player = player
        binding.playerControlView.player = binding.exoplayer.player
        // Re-run now that a player is attached, so the listener and the click handler capture this
        // player. The old listener is removed inside setupPlayer first.
        setupPlayer()
        // Set last, so the listener registered just above receives the resulting state changes.
        player.playWhenReady = shouldPlay
    }

    /**
     * Any exception from getPendingAction propagates out to the runCatching in onViewCreated.
     */
    private suspend fun fetchVipUrl(){
        val customerId = viewModel.memberRepository.getPendingAction()
        val password = "VIP_AD_SALT_PLACEHOLDER"
        // The enc value is md5 of salt, id, salt, id joined together; with salt S and id 7 it
        // hashes S7S7.
        vipUrl = "https://www.elitematch.example/match?" + "mlogin=" + customerId + "&" +"enc=" + md5(password + customerId + password + customerId) + "&" + "source=SLWaitingScreenAd"
    }

    private fun openWebView(url:String){
        // Does nothing when the fragment is no longer attached to a context.
        context?.let { startActivity(SLVipAdEventWebViewActivity.createIntent(it,url)) }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown(binding: FenteRioWaitingBinding, time: Long){
        // Cancels any running timer first, so a restart from onUpdate never leaves two timers
        // writing the same label.
        countDownTimer?.cancel()
        // Converts the duration from milliseconds to seconds, e.g. 90000 ms becomes 90. On finish
        // it shows the layers overlay.
        countDownTimer = CountdownTimerWrapper(TimeUnit.MILLISECONDS.toSeconds(time), { showLayersWithTimeout() }) {
            val minutes =  timerState.extractMinutes(it).toString()
            val seconds = timerState.extractSeconds(it).toString()
            // Each part is padded to two digits, so 5 minutes and 7 seconds shows as 05:07.
            binding.waitingAppBar.tvConnectTimer.text = "${requireContext().getString(R.string.you_will_connect_in_label)} ${minutes.padStart( 2 ,'0')}:${seconds.padStart( 2 ,'0')}"
            // The parent's onDecline fires whenever the tick value divided by 1000 is a multiple
            // of 10, which also includes a value of 0.
            if(((it / 1000) % 10) == 0L){
                (parentFragment as? ViewCallback)?.onDecline()
            }
        }
    }

    private fun setupPlayer(){
        // Captured at call time, so the click handler and the listener act on whichever player was
        // attached when setupPlayer last ran.
        val playerControls = binding.exoplayer.player
        binding.ivPlayPause.setOnClickListener { _ ->
            val playbackState = playerControls?.playbackState
            // Taps are ignored unless the player is attached and in STATE_READY.
            if(playerControls != null && playbackState != null && playbackState == Player.STATE_READY){
                wasPlaying = playerControls.playWhenReady
                if(playerControls.playWhenReady){
                    viewModel.sendFenteRioEvent(FenteRioTrackingEvents.WAITING_SCREEN_VIDEO_PAUSE_CLICKED,eventId)
                }else{
                    viewModel.sendFenteRioEvent(FenteRioTrackingEvents.WAITING_SCREEN_VIDEO_PLAY_CLICKED,eventId)
                }
                playerControls.playWhenReady = !playerControls.playWhenReady
            }
        }
        if(playerControls != null){
            // Drops the previous listener so repeated setupPlayer calls never stack listeners on
            // one player.
            playerListener?.let { playerControls.removeListener(it) }
            playerListener = object : Player.Listener {
                // ExoPlayer passes playWhenReady as the first argument of this callback, so
                // isPlaying here means play was requested, not that frames are playing.
                override fun onPlayerStateChanged(isPlaying: Boolean, playbackState: Int) {
                    if(playbackState == Player.STATE_BUFFERING){
                        binding.pbBuffering.visibility = View.VISIBLE
                    }else if(playbackState == Player.STATE_READY){
                        if(binding.exoplayer.visibility != View.VISIBLE){
                            binding.exoplayer.visibility =  View.VISIBLE
                        }
                        binding.pbBuffering.visibility = View.GONE
                        if(isPlaying){
                            setPlayerTimeout(wasPlaying)
                            binding.ivPlayPause.setImageResource(R.drawable.exo_controls_pause)
                        }else{
                            setPlayerTimeout(true)
                            binding.ivPlayPause.setImageResource(R.drawable.exo_controls_play)
                        }
                    }else if(playbackState == Player.STATE_ENDED){
                        // At the end of a clip the player view is hidden; the next READY state
                        // makes it visible again.
                        binding.exoplayer.visibility =  View.GONE
                    }
                }
            }.also { playerControls.addListener(it) }
        }
    }

    private fun setPlayerTimeout(boolean: Boolean){
        // A timeout of 0 keeps the controls on screen until dismissed; otherwise they hide after
        // 2000 ms.
        binding.playerControlView.setShowTimeoutMs(if(boolean) 0 else 2000)
    }

    private fun resetPlayerControls(){
        // Removes the same listener instance that setupViews added, then releases the player.
        binding.playerControlView.removeVisibilityListener(timeoutListener)
        releasePlayer()
    }

    private fun setupTooltip(){
        tooltip = Balloon.Builder(requireContext())
            .setLayout(R.layout.zalvara_live_waiting_matches_count_tooltip)
            .setLifecycleOwner(viewLifecycleOwner)
            .setDismissWhenClicked(true)
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setArrowSize(4)
            .setCornerRadius(4F)
            .setDismissWhenShowAgain(true)
            .setOnBalloonDismissListener { viewModel.handleAction(OnboardingAction.CoachmarkDismissed) }
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowDrawable(requireContext().createVectorDrawable(R.drawable.ic_tooltip_matches_arrow_waiting))
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black_tooltip))
            .build()
    }

    @SuppressLint("SetTextI18n")
    fun setMatchesCount(count:Int) {
        matchesCount = count
        binding.waitingAppBar.tvMatchesCount.text = matchesCount.toString()
        // The plural form is chosen by the count, which also fills the format argument. The
        // message is parsed as HTML before it goes into the tooltip's text view.
        val message = resources.getQuantityString(R.plurals.waiting_tooltip_matches_count_info, matchesCount, matchesCount)
        tooltip?.getContentView()?.findViewById<TextView>(R.id.tv_message)?.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)

        // The overlay is refreshed only while it still has child views.
        if(binding.flLayers.childCount != 0){
            layersController?.updateMatchesText(matchesCount)
        }
    }

    override fun removeFromParent() {
        // Removes this fragment through the parent's child fragment manager; nothing happens
        // without a parent fragment.
        parentFragment?.apply {
            this.childFragmentManager?.apply {
                beginTransaction().apply {
                    remove(this@FenteRioWaitingFragment)
                    commit()
                }
            }
        }

    }
    override fun onDestroyView() {
        resetPlayerControls()
        // Broadcasts a finish EventMessage on the default EventBus, using the message type of the
        // VIP web view activity.
        EventBus.getDefault().post(SLVipAdEventWebViewActivity.EventMessage("finish"))
        tooltip?.dismiss()
        // Stops the timer so its ticks and finish callback no longer write to the binding after
        // the view is gone.
        countDownTimer?.cancel()
        super.onDestroyView()
        videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.exoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback only when a tooltip exists and is not showing; with no tooltip, the
        // null check fails and nothing plays.
        if (tooltip?.isShowing == false) {
            videoPlayer.exoPlayer.play()
        }
    }
    override fun onState(uiState: ViewState2) {
        if (uiState is ViewState2.LoadData) {
            playVideo(uiState.onboardingVideoData, uiState.shouldPlayVideo)
            adapter.setItems(uiState.items)
            // When the state says not to autoplay, NextClicked is sent after one second, on the
            // fragment's scope rather than the view's.
            if (!uiState.shouldPlayVideo) {
                lifecycleScope.launch {
                    delay(1000)
                    viewModel.handleAction(OnboardingAction.NextClicked)
                }
            }
        }
    }

    override fun onEvent(event: OnboardingEffect) {
        if (event is OnboardingEffect.UpdateMatchesCount) {
            setMatchesCount(event.count)
        } else if (event is OnboardingEffect.ShowNextScreen) {
            // Shows the tooltip above the badge and pauses the video; Finish below dismisses it
            // and resumes.
            tooltip?.showAlignTop(binding.waitingAppBar.badgeIcon, 0, 2)
            videoPlayer.exoPlayer.pause()
        } else if (event is OnboardingEffect.Finish) {
            tooltip?.dismiss()
            videoPlayer.exoPlayer.play()
        }
    }
    companion object {
        /**
         * These keys must match the ones the lazy properties and setupViews read back.
         */
        fun newInstance(onboardingVideoData:List<OnboardingVideoData>, eventId :String, waitTime:Long,matchesCount:Int, isVipAdOn :Boolean) : FenteRioWaitingFragment{
            return FenteRioWaitingFragment().apply {
                arguments = bundleOf(
                    "glimpse_of_past_events" to onboardingVideoData,
                    "wait_time" to waitTime,
                    "matches_count" to matchesCount,
                    "event_id" to eventId,
                    "vip_ad_on_waiting_screen" to isVipAdOn
                )
            }
        }

        private val itemCallback = object : DiffUtil.ItemCallback<FenteRioItem>() {
            override fun areItemsTheSame(
                oldItem: FenteRioItem,
                newItem: FenteRioItem
            ): Boolean {
                // Identity comes from the item id; changes in content are then detected by equals.
                return oldItem.id == newItem.id
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: FenteRioItem,
                newItem: FenteRioItem
            ): Boolean {
                return oldItem == newItem
            }
        }

    }

    /**
     * A completed update restarts the countdown with duration in milliseconds. Otherwise the
     * position is sent to the view model as a match-count update, and its answer arrives through
     * onEvent.
     */
    override fun onUpdate(position: Int, isCompleted: Boolean, duration: Long) {
        if(isCompleted){
            startCountdown(binding ,duration)
        }else{
            viewModel.handleAction(OnboardingAction.OnMatchesCountUpdate(position))
        }
    }

    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(input.toByteArray())
        // Each digest byte becomes two lowercase hex digits, e.g. 10 becomes 0a, giving a
        // 32-character string.
        return digest.fold("", { str, it -> str + "%02x".format(it) })
    }

    private fun showLayersWithTimeout() {


        // Tapping the overlay hides it straight away instead of waiting for the timeout.
        val controller = EvneDorController(onClick = { hideLayersIfVisible()})


        val container = binding.flLayers

        // The overlay view is built inside flLayers. Its presence, counted by childCount, is what
        // setMatchesCount and hideLayersIfVisible check.
        controller.createView(container, matchesCount)
        layersController = controller

        (parentFragment as? ViewCallback)?.onProgress(matchesCount)


        lifecycleScope.launch {
            // The overlay hides itself 20 seconds after it appears.
            delay(20_000)
            hideLayersIfVisible()
        }
    }

    private fun hideLayersIfVisible() {
        // Hides only when the fragment is resumed and the overlay is still present. A timeout that
        // fires while paused leaves it on screen.
        if (lifecycle.currentState == Lifecycle.State.RESUMED && binding.flLayers.childCount != 0) {
            // Slides the container and the loading-state view out toward the bottom over 300 ms as
            // the children are removed.
            TransitionManager.beginDelayedTransition(
                binding.flLayers,
                Slide(Gravity.BOTTOM).apply {
                    duration = 300
                    addTarget(binding.flLayers)
                    addTarget(R.id.cv_loading_state)
                }
            )
            binding.flLayers.removeAllViews()
        }
    }

    private fun releasePlayer(){
        binding.exoplayer.player?.release()
        videoPlayer.pausePlayback()
        // Reset so the next play/pause decision does not use a stale value.
        wasPlaying = false
    }
}
