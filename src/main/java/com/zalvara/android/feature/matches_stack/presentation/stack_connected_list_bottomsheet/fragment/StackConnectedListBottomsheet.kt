/*
 * A bottom sheet that lists connected profiles and renders the view model's states into one of
 * three panels: an empty case, a recycler list, or an avatar strip with a count and an "open"
 * panel. onViewCreated builds the adapter, connects the state flow to onState and then sends
 * Start, so states reach views that already exist. Profile clicks, the open button and the
 * avatar-rendered signal are forwarded to the parent fragment only when it implements the matching
 * interface. onSheetSlide and onSheetStateChanged feed sheet position back in, which drives the
 * crossfade between panels and gates when the avatar panel is reset.
 */
package com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment

import app.matches.list.ProfileClickListener
import analytics.AnalyticsTracker
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment.BottomSheetStateListener
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment.ICanChangeBottomSheetState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.zalvara.android.feature.matches.revamp.MatchesScreenInfo
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R
import connectedlist.AvatarWidgetState
import connectedlist.ConnectedListAction
import connectedlist.ConnectedListEvent
import connectedlist.ConnectedListLoaded
import connectedlist.ConnectedListState
import connectedlist.ConnectedListViewModel
import connectedlist.EmptyState
import app.databinding.StackConnectedListBottomsheetBinding
import delegates.ProfileDelegateFactory
import app.di4.InjectorHolder
import app.extensions.scrollToTopOnInsert
import displayable.DisplayableItem
import javax.inject.Inject
import app.profile.card.ActionStateListener
import app.profile.card.ShowChatScreenState
import app.profile.card.UiEffect
import app.profile.actions.ProfileDetailIntentFactory
import stackadapter.ProfileStackAdapter
import app.tracking8.EventContext
import app.state2.StateListener

class StackConnectedListBottomsheet : BaseBottomSheetDialogFragment<StackConnectedListBottomsheetBinding>(),
    StateListener<ConnectedListState, ConnectedListEvent>, ActionStateListener<UiEffect>,
    ProfileClickListener, BottomSheetStateListener, MatchesScreenInfo {

    /**
     * Filled by injectDependencies in onCreate; the viewModels delegate reads this factory only on
     * first access of viewModel, which happens later in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in setupViews, which runs before observeState, so a ConnectedListLoaded state
     * always finds it initialised.
     */
    private lateinit var adapter: ProfileStackAdapter

    @Inject
    lateinit var journeyTracker: ProfileDetailIntentFactory

    private val viewModel: ConnectedListViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Holds the last value from onSheetStateChanged; starting at collapsed lets the first
     * AvatarWidgetState reset the avatar panel before any sheet callback arrives.
     */
    private var bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
    private val logTag = "StackConnectedListBotto"

    override fun getLayoutId(): Int = R.layout.layout_stack_connected_list_bottomsheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
        injectDependencies()
    }

    private fun onOpenButtonClick(openBtn: View) {
        // Without a parent that implements ICanChangeBottomSheetState the click does nothing.
        if(parentFragment is ICanChangeBottomSheetState) {
            (parentFragment as ICanChangeBottomSheetState).onOpenClicked()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeState()
        // Sent after observeState so the collector is already set up when the view model responds.
        viewModel.handleAction(ConnectedListAction.Start)
    }

    private fun setupViews() {
        adapter = ProfileStackAdapter(createAdapterDelegates(),AdapterDelegatesManager())
        binding.rvConnected.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this is needed because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@StackConnectedListBottomsheet.adapter
            scrollToTopOnInsert()
        }
        binding.includeOpenedState.btnOpen.setOnClickListener(::onOpenButtonClick)
    }

    /**
     * prinoVan is read once here from the parent fragment, so the delegate keeps the journey
     * current at view creation.
     */
    private fun createAdapterDelegates(): List<AdapterDelegate<List<DisplayableItem>>> {
        return listOf(
            ProfileDelegateFactory.create(
                this,
                viewModel,
                prinoVan,
                this
            )
        )
    }

    companion object {
        fun newInstance(): StackConnectedListBottomsheet {
            return StackConnectedListBottomsheet().apply {
                // An empty Bundle keeps arguments non-null.
                arguments = Bundle()
            }
        }
    }

    override fun onProfileClick(
        sourceView: View,
        profileID: String,
        position: Int,
        profileType: ProfileTypeConstants,
        eventContext: EventContext?,
        isOtherMatchesProfileType: Boolean
    ) {
        // All six arguments are passed on unchanged; if the parent is not a ProfileClickListener
        // the click is dropped.
        if(parentFragment is ProfileClickListener){
            (parentFragment as ProfileClickListener).onProfileClick(sourceView,
                profileID,
                position,
                profileType , eventContext,isOtherMatchesProfileType)
        }
    }

    override fun onActionStateReceived(uiEffect: UiEffect): Boolean {
        // Returns true only for ShowChatScreenState, after sending its data map to
        // AnalyticsTracker; every other effect returns false.
        when (uiEffect) {
            is ShowChatScreenState -> {
                requireContext().apply {
                    AnalyticsTracker.track(this, uiEffect.data.toMap(), true)
                }
                return true
            }
            else -> {}
        }
        return false
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun observeState() {
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed and onState is not driven after that.
        FlowVMConnector(this, viewModel).connect(viewLifecycleOwner.lifecycleScope, FlowVMConnector.LaunchWhen.CREATED)
    }

    override fun onState(state: ConnectedListState) {
        Log.d(logTag, "render: $state")
        when (state) {
            // Shows only the empty panel; the recycler list is left as it was.
            EmptyState -> {
                binding.apply {
                    includeEmptyCase.clEmptyCase.visibility = View.VISIBLE
                    includeAvatarState.clAvatarCase.visibility = View.GONE
                    includeOpenedState.clOpenCase.visibility = View.GONE
                }

            }
            is ConnectedListLoaded -> {
                // Copies the profiles into a new list with the same elements before handing them
                // to the adapter.
                val data = state.profiles.map { it }
                adapter.setItems(data)
            }
            is AvatarWidgetState -> {
                // Panel visibility and alpha are reset only while collapsed; in any other sheet
                // state they stay where onSheetSlide last put them. Alpha 1 and 0 match slide
                // offset 0.
                if (bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.apply {
                        includeAvatarState.clAvatarCase.visibility = View.VISIBLE
                        includeOpenedState.clOpenCase.visibility = View.VISIBLE
                        includeEmptyCase.clEmptyCase.visibility = View.GONE
                        includeAvatarState.clAvatarCase.alpha = 1f
                        includeOpenedState.clOpenCase.alpha = 0f
                    }
                }
                // The list size decides how many real pictures are loaded; empty slots get the
                // grey placeholder. With one profile, ivPic1 shows it and ivPic2 and ivPic3 get
                // placeholders. With zero, the pictures are left untouched.
                when (state.list.size) {
                    0 -> {

                    }
                    1 -> {
                        binding.apply {
                            includeAvatarState.includeAvatarView.ivPic1.loadCircularImageOfProfile(
                                state.list.first().smallImage
                            )
                            loadPlaceholderAvatar(includeAvatarState.includeAvatarView.ivPic2)
                            loadPlaceholderAvatar(includeAvatarState.includeAvatarView.ivPic3)
                        }
                    }
                    2 -> {
                        binding.apply {
                            includeAvatarState.includeAvatarView.ivPic1.loadCircularImageOfProfile(
                                state.list.first().smallImage
                            )
                            includeAvatarState.includeAvatarView.ivPic2.loadCircularImageOfProfile(
                                state.list[1].smallImage
                            )
                            loadPlaceholderAvatar(includeAvatarState.includeAvatarView.ivPic3)
                        }
                    }
                    else -> {
                        // Covers three or more profiles; only the first three are shown.
                        loadAvatarImages(state)
                    }
                }
                binding.apply {
                    // The count comes from state.count, not the list size, so a list of 3 with
                    // count 12 shows 12.
                    includeAvatarState.includeAvatarView.tvCount.text = state.count.toString()
                    includeOpenedState.tvWaiting.text =
                        "${state.count} Matches Waiting For You To Contact"
                }
                // Called after the avatar panel and texts are set, on every AvatarWidgetState
                // whatever the sheet state.
                if(parentFragment is ICanChangeBottomSheetState) {
                    (parentFragment as ICanChangeBottomSheetState).onAvatarStateRendered()
                }
            }
        }
    }

    /**
     * Indexes 0 to 2 directly, so the list needs at least three entries; onState calls it only
     * from its else branch.
     */
    private fun loadAvatarImages(state: AvatarWidgetState) {
        binding.apply {
            includeAvatarState.includeAvatarView.ivPic1.loadCircularImageOfProfile(
                state.list.first().smallImage
            )
            includeAvatarState.includeAvatarView.ivPic2.loadCircularImageOfProfile(
                state.list[1].smallImage
            )
            includeAvatarState.includeAvatarView.ivPic3.loadCircularImageOfProfile(
                state.list[2].smallImage
            )
        }
    }

    fun loadPlaceholderAvatar(imageView: AppCompatImageView) {
        // Puts the grey circle drawable into an avatar slot that has no profile.
        Picasso.with(context).load(R.drawable.grey_circle_background_avatar).into(imageView)
    }

    /**
     * Events from the view model are ignored.
     */
    override fun onEvent(event: ConnectedListEvent) {

    }

    override fun onSheetSlide(slideOffset: Float) {
        binding.apply {
            // Crossfade by slide offset: at 0 the avatar panel has alpha 1 and the open panel 0;
            // at 0.2 they are 0.8 and 0.6. The open panel reaches 1 at about 0.33, while the
            // avatar panel still has about 0.67.
            includeAvatarState.clAvatarCase.alpha = 1 - slideOffset
            includeOpenedState.clOpenCase.alpha = slideOffset * 3
        }
    }

    override fun onSheetStateChanged(newState: Int) {
        // Only stored here; it is read on the next AvatarWidgetState.
        bottomSheetState = newState

    }
    /**
     * Each getter defers to a parent MatchesScreenInfo. Otherwise prinoVan gives a new
     * EventContext on each read, profileType gives matches, and the IDs are null.
     */
    override fun getPrinoVan(): EventContext =
        if(parentFragment is MatchesScreenInfo){
            (parentFragment as MatchesScreenInfo).prinoVan
        }else{
            EventContext()
        }
    override fun getProfileType(): ProfileTypeConstants =
        if(parentFragment is MatchesScreenInfo){
            (parentFragment as MatchesScreenInfo).profileType
        }else{
            ProfileTypeConstants.matches
        }
    override fun getScreenID(): SCREEN? =
        if(parentFragment is MatchesScreenInfo){
            (parentFragment as MatchesScreenInfo).screenID
        }else{
           null
        }
    override fun getTabID(): TAB? =
        if(parentFragment is MatchesScreenInfo){
            (parentFragment as MatchesScreenInfo).tabID
        }else{
            null
        }
    }
