/*
 * Shows a paged list of profiles, passes user taps, scrolls and dialog results to
 * MelbeLixViewModel as Action values, and renders each ProfileState the view model emits. onCreate
 * injects dependencies and reads the trigger type from the arguments. onActivityCreated then
 * creates the view model, hands it the trigger info, builds the adapter, observes viewState, sends
 * ActionIdle and adds the scroll listener, in that order. States become host-activity callbacks
 * (shimmer, exit, top chip), dialogs added to the activity's fragment manager, or adapter updates.
 * The canGoBack and connectAllTextShown flags and the nullable binding carry state between these
 * callbacks.
 */
package com.zalvara.android.feature.bulk_interest.ui.listing

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bulklist.Action
import app.bulklist.MelbeLixListener
import app.bulklist.MelbeLixViewModel
import app.bulklist.BulkListAdapter
import app.bulklist.ProfileActionListener as ICanExitScreen
import app.bulklist.ListingCallbacks as ICanManageShimmer
import app.bulklist.ConfirmationListener as ICanManageToTopChip
import app.bulklist.ProfileState
import app.valtevia.AvatarStats
import app.databinding.MelbeLixBinding
import app.di4.InjectorHolder
import app.inject.profile.DelayedRunner
import app.placeholders.StringUtils2
import app.relationship.CtaTransitionScene.RealtimeAnimationController
import app.tracking8.EventContext
import animator.ViewAnimator
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.bulk_interest.ui.listing.relationship.PremiumConfirmationDialog
import com.zalvara.android.feature.custom.PreCachingLayoutManager
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.upgrade_to_premium.NewEvriNor3
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.PaymentUtils
import com.yadavshaadi.android.R
import javax.inject.Inject
import onboarding2.TriggerTypeHolder

class MelbeLixFragment : BaseFragment(),MelbeLixListener,RealtimeAnimationController{

    /**
     * canGoBack starts true and becomes false once text is submitted in the premium confirmation
     * dialog, so animation is reported off from then on.
     */
    override fun shouldAnimate(): Boolean {

        return canGoBack
    }

    /**
     * Lets updateConnectAllText set the button label only once, from the first page whose total is
     * positive.
     */
    private var connectAllTextShown: Boolean = false

    companion object {
        /**
         * Read in onCreate; newInstance sets no arguments, so a fragment built through it keeps
         * the default trigger type.
         */
        private var TRIGGER_TYPE_KEY = "trigger_type"

        fun newInstance(): MelbeLixFragment {
            return MelbeLixFragment()
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject lateinit var melbeLixTriggerProvider: TriggerTypeHolder


    @Inject lateinit var preferenceHelper: IPreferenceHelper

    private lateinit var viewModel: MelbeLixViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView; later callbacks reach views through ?. so
     * they do nothing once the view is gone.
     */
    private var binding: MelbeLixBinding? = null

    /**
     * Assigned in setupViews; the scroll listener and handleViewState both use it, so they must
     * only run after setupViews.
     */
    lateinit var mAdapter:BulkListAdapter

    override fun getScreenID(): SCREEN {
        return SCREEN.BULK_INTEREST
    }

    override fun getTAG(): String {

        return "MelbeLix"
    }

    override fun getPrinoVan(): EventContext {
        return prinoVanFactory.create(EventContext(),ProfileTypeConstants.bulk_interest,screenID)
    }

    /**
     * Default used when the arguments hold no trigger_type string.
     */
    private var triggerType:OnboardingRepo.TriggerType = OnboardingRepo.TriggerType.reg

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inject()

        arguments?.apply{
            // A stored name that matches no enum constant makes valueOf throw, which selects
            // dailyTrigger rather than the default reg; e.g. "reg" gives reg, an unknown name
            // gives dailyTrigger, and a missing key leaves reg.
            getString(TRIGGER_TYPE_KEY,null)?.let{
                try {
                    triggerType = OnboardingRepo.TriggerType.valueOf(it)

                } catch (e:Exception ){
                    triggerType = OnboardingRepo.TriggerType.dailyTrigger
                }
            }
        }

        // Logs the injected holder's trigger type, not the value parsed above, printing "NA" when
        // it is null.
        Log.d(getTAG(), "onCreate: ${melbeLixTriggerProvider.getTriggerType()?.name?:"NA"}")


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MelbeLixBinding.inflate(inflater,container,false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)



        // Scoped to this fragment, so the same view model instance is returned while the
        // fragment's ViewModelStore lives.
        viewModel = ViewModelProvider(this,viewModelFactory)
            .get(MelbeLixViewModel::class.java)

        // Called before ActionIdle below, so the view model already holds the trigger info when it
        // handles its first action.
        viewModel.setTriggerInfo(triggerType,getPrinoVan())


        // Must precede subscribe because handleViewState calls mAdapter.
        setupViews()

        subscribe()

        viewModel.handleAction(Action.ActionIdle)

        setupScrollListener()
    }

    private fun setupScrollListener() {

        binding?.recyclerView?.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            // Runs on every scroll state change. It requests the next page for the last visible
            // position, then re-sends MarkAsViewed for every position from 0 up to that one,
            // skipping positions where getContentItem gives null. For example, last visible 7
            // means up to 8 MarkAsViewed calls. With nothing visible the position is -1, the range
            // is empty, and only ActionNextPage(-1) is sent.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)



                (recyclerView.layoutManager as LinearLayoutManager).apply {

                    val lastVisibleItemPosition = this.findLastVisibleItemPosition()



                    viewModel.handleAction(Action.ActionNextPage(lastVisibleItemPosition))


                    // Mark every profile up to the last visible position as viewed
                    for (i in 0 .. lastVisibleItemPosition) {
                        this@MelbeLixFragment.
                            mAdapter.
                            getContentItem(i)?.
                            let { profile ->
                                viewModel.handleAction(Action.MarkAsViewed(profile))
                            }
                    }

                }


            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d(getTAG(), "onScrolled: $dy")

                 // The chip is shown while the first visible position is 0 or 1. Further down it
                 // is hidden only on an upward scroll of more than 10 pixels: dy = -15 at position
                 // 5 hides it, while a downward scroll leaves it unchanged.
                 if((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() < 2){
                    showTopChip()
                }else if(dy<-10){
                    hideTopChip()
                }

            }
        })



    }

    private fun setupViews() {
        // The adapter gets the activity (possibly null), the event context, onConnect for
        // per-profile connect taps, and this fragment as its listener.
        mAdapter = BulkListAdapter((activity as AppCompatActivity?),
            prinoVan,
            this::onConnect,this)
        binding?.recyclerView?.layoutManager = PreCachingLayoutManager(requireContext(),1200)

        binding?.recyclerView?.adapter = mAdapter

        binding?.connectAllButton?.setOnClickListener { v ->
            viewModel.handleAction(Action.ActionShare)
          }

        // Stays hidden until revealContent makes it visible after a page loads.
        binding?.connectAllButton?.visibility = View.GONE

    }

    private fun onConnect(profile_id: String) {
            viewModel.handleAction(Action.RegisterConnect(profile_id))
    }




    override fun onBackPress() {
        viewModel.handleAction(Action.ActionBack)
    }

    private fun subscribe(){
        viewModel.viewState.observe(viewLifecycleOwner){
            handleViewState(it)
        }
    }

    /**
     * Singleton states are compared with ==, and states that carry data are matched with is.
     * LoadingState2 does nothing, and a null state matches no branch. EmptyState and
     * RefreshingState both leave the screen.
     */
    private fun handleViewState(it: ProfileState?) {
        when{
            it == ProfileState.IdleState ->{
                hideShimmer()
            }

            it == ProfileState.LoadingState2 ->{
            }
            it == ProfileState.EmptyState ->{
                exitScreen()
            }
            it == ProfileState.RefreshingState ->{

                 exitScreen()
            }
            it == ProfileState.ErrorState2 -> {
                animateConnectButton()
            }

            it == ProfileState.SuccessState2->{
                showConnectBottomSheet()
            }

            it is ProfileState.ConnectAllConfirmationPremiumState->{
                showConfirmDialog(it.avatars,it.message)
            }

            it is ProfileState.EvriNorState ->{

                showEvriNor(it.avatars.avatars,it.avatars.totalCount,it.paymentReferral)

             }


            // Every loaded page re-schedules the reveal and passes the adapter a fresh mutable
            // copy of the profiles, the next-page flag and the lazily loaded heading.
            it is ProfileState.PageLoadedState ->{

                revealContent()

                Log.d(getTAG(), "subscribe: Items: ${it.profiles.size}")

                mAdapter.submitItems(it.profiles.toMutableList(),it.hasNextPage, headingText)

                updateConnectAllText(it.totalCount)

             }

        }
    }

    /**
     * Slides the button by (100, 300) over 800 ms, then turns it into a go-to-matches button. The
     * isAdded check matters because the end action can fire after detachment, when getString would
     * throw.
     */
    private fun animateConnectButton() {
        binding?.apply {

            ViewAnimator.animate(connectAllButton)
                .translate(100f,300f)

                .duration(800L)
                .withEndAction {
                    if (this@MelbeLixFragment.isAdded) {
                        this@MelbeLixFragment.showGoToMatchesButton(connectAllButton, this@MelbeLixFragment)
                    }
                }
                .start()

        }
    }

    private fun showGoToMatchesButton(
        connectAllButton: AppCompatButton,
        fragment: MelbeLixFragment
    ) {

        // The label and the click listener are both replaced, so the button no longer sends
        // ActionShare; a tap now leaves the screen.
        connectAllButton.text = fragment.getString(R.string.go_to_todays_matches)

        connectAllButton.setOnClickListener { v->

            fragment.onGoToMatchesClick(v)

        }

        ViewAnimator.animate(connectAllButton)
            .translate(300f,0f)
            .duration(800L)
            .start()
    }

    private fun onGoToMatchesClick(v: View?) {

        exitScreen()
    }

    /**
     * Total 12 gives "<connect_all text> (12)". A total of 0 leaves the text and the flag
     * untouched, so a later page can still set the label.
     */
    private fun updateConnectAllText(total: Int) {

        if(connectAllTextShown) return

        if(total>0) {
            connectAllTextShown = true
            binding?.connectAllButton?.text = "${requireContext().getString(R.string.connect_all)} (${total})"
         }
    }

    /**
     * Receives the state's paymentReferral as message. Cancel dispatches ActionRefresh and
     * continue dispatches ActionRetry. The sheet is added with an empty tag.
     */
    private fun showEvriNor(avatars: List<Pair<String,String>>,totalCount:Int, message: String) {


        val transaction = requireActivity().supportFragmentManager.beginTransaction()

        val paymentReferralModel = PaymentUtils.getPaymentReferralModel(prinoVan);

        val gender = preferenceHelper.getGender().name

        // Keeps only the second element of each pair, turning null or empty strings into null.
        val avatars = avatars.map{it.second.let{if(StringUtils2.isNullOrEmpty(it)) null else it}}

        val context = AppPreferenceHelper.getInstance(requireContext())



        val evriNor = NewEvriNor3.newInstance(paymentReferralModel,
                                                        gender,
                                                                    message,
                                                           avatars,
                                          context.getMemberLogin(),
                                    totalCount = totalCount
                                                    )

        evriNor.setOnCancelAction {

            viewModel.handleAction(Action.ActionRefresh)

        }
        evriNor.setOnContinueAction {
            viewModel.handleAction(Action.ActionRetry)
        }


        // commit() throws IllegalStateException if the activity has already saved its state.
        transaction
                        .add(evriNor,"")
                        .commit()

    }

    /**
     * Accept sends ActionOpen, submitted text sends ActionConnectAll with that text, and decline
     * sends ActionLoadMore.
     */
    private fun showConfirmDialog(avatars: AvatarStats, message: String) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()

        val items = avatars.avatars.map{it.second.let{if(StringUtils2.isNullOrEmpty(it)) null else it}}

        val progressDialog = PremiumConfirmationDialog.newInstance(items,message,avatars.totalCount)
        progressDialog.setOnAcceptListener {

            viewModel.handleAction(Action.ActionOpen)

        }

        // canGoBack is cleared before dispatch, so shouldAnimate returns false from this point.
        progressDialog.onTextSubmit = {
            canGoBack = false
            viewModel.handleAction(Action.ActionConnectAll(it))
        }

        progressDialog.setOnDeclineListener {
            viewModel.handleAction(Action.ActionLoadMore)
        }

        transaction.add(progressDialog,"")
            .commit()
    }

    private fun hideShimmer() {
        // Host callbacks here and in the methods below run only when the activity implements the
        // interface; otherwise nothing happens.
        if(activity is ICanManageShimmer)(activity as ICanManageShimmer).onConnectSuccess()
    }

    private fun showConnectBottomSheet() {

        val transaction = requireActivity().supportFragmentManager.beginTransaction()

        // Complete sends ActionConnectAll with no argument, cancel sends ActionOpen, and confirm
        // sends ActionLoadMore.
        var connectBottomSheet = ConfirmConnectsBottomSheet().apply{

            onComplete = {
                viewModel.handleAction(Action.ActionConnectAll())
            }
            onCancel = {
                viewModel.handleAction(Action.ActionOpen)
            }

            onConfirm = {
                viewModel.handleAction(Action.ActionLoadMore)
            }

        }

        transaction.add(connectBottomSheet,"Connect BottomSheet")
            .commit()
    }

    private fun exitScreen() {
        if(activity is ICanExitScreen) {
            (activity as ICanExitScreen).onDismiss()
        }
    }

    private fun showTopChip() {
        if(activity is ICanManageToTopChip){
            (activity as ICanManageToTopChip).onLayerClosed()
        }
    }

    private fun hideTopChip() {
        if(activity is ICanManageToTopChip){
            (activity as ICanManageToTopChip).onLayerCancelled()
        }
    }

    private fun revealContent() {


            // Runs 500 ms later and again for each loaded page; by then activity may be null or
            // the view destroyed, in which case the checks skip the work.
            DelayedRunner.postDelayed(500L) {

                if(activity is ICanManageShimmer){
                    (activity as ICanManageShimmer).onSkipped()
                }

                binding?.connectAllButton?.visibility = View.VISIBLE

            }



    }

    /**
     * Scrolls back to the first item before dispatching ActionDismiss.
     */
    override fun onRetry() {
        binding?.recyclerView?.smoothScrollToPosition(0)
        viewModel.handleAction(Action.ActionDismiss)
    }


    private var canGoBack : Boolean = true
    /**
     * Resolved on the first page load and reused afterwards; it needs the fragment attached at
     * that moment.
     */
    private val headingText: String by lazy { requireContext().getString(R.string.onboarding_heading_bulk_interest_2) }

    /**
     * Sends the same action as onBackPress.
     */
    override fun onClose() {
        viewModel.handleAction(Action.ActionBack)
    }

    /**
     * Called at the start of onCreate because the injected fields are read later in that method
     * and in onActivityCreated.
     */
    private fun inject(){

        InjectorHolder
            .getInjector()
            .inject(this)
    }
}
