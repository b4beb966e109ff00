/*
 * Renders a bottom sheet of connected profiles driven by ConnectedListViewModel. After injection
 * in onCreate, onViewCreated builds the RecyclerView adapter, attaches the state collector and
 * sends Start, and each ConnectedListState then reaches onState. Depending on the state it shows
 * an empty panel, fills the list, or draws up to three avatars with a count and a waiting message.
 * The parent fragment reports sheet movement through onSheetSlide and onSheetStateChanged, which
 * cross-fade the avatar strip and the opened header. The parent also receives profile clicks,
 * open-button presses and avatar-render notices, and supplies tracking values, but only for each
 * interface it implements.
 */
package com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment.revamped

import app.profile.card.ActionStateListener
import app.profile.card.ShowChatScreenState
import app.profile.card.UiEffect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import chat.openChatScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.icons.ProfileIcon
import app.matches.list.ProfileClickListener
import app.databinding.StackBottomsheetBinding
import app.di4.InjectorHolder
import app.profile.actions.ProfileDetailIntentFactory
import app.state2.StateListener
import app.tracking8.EventContext
import displayable.DisplayableItem
import stackadapter.ProfileStackAdapter
import delegates.connectedProfileAdapterDelegate
import connectedlist.AvatarWidgetState
import connectedlist.ConnectedListAction
import connectedlist.ConnectedListEvent
import connectedlist.ConnectedListLoaded
import connectedlist.ConnectedListState
import connectedlist.ConnectedListViewModel
import connectedlist.EmptyState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.zalvara.android.feature.matches.revamp.ITrackable
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment.ICanChangeBottomSheetState
import com.zalvara.android.feature.matches_stack.presentation.stack_connected_list_bottomsheet.fragment.BottomSheetStateListener
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R
import javax.inject.Inject
import viewutils.setupScrollToTop

class StackConnectedListBottomsheetRevamped : BaseBottomSheetDialogFragment<StackBottomsheetBinding>(),
    StateListener<ConnectedListState, ConnectedListEvent>,

    ActionStateListener<UiEffect>,

    ProfileClickListener, BottomSheetStateListener, ITrackable {

    companion object {

        /**
         * Takes no arguments, so the new instance needs no Bundle.
         */
        fun newInstance() = StackConnectedListBottomsheetRevamped()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var adapter: ProfileStackAdapter

    @Inject
    lateinit var stackNavigator: ProfileDetailIntentFactory

    /**
     * The delegate is lazy and reads viewModelFactory on first access, so injectDependencies in
     * onCreate must run before anything touches viewModel; the first access is in setupViews.
     */
    val viewModel: ConnectedListViewModel by viewModels { viewModelFactory }

    override fun getLayoutId(): Int = R.layout.layout_stack_connected_list_bottomsheet_revamped

    /**
     * Holds the last value passed to onSheetStateChanged; onState forces the avatar strip visible
     * only while this equals BottomSheetBehavior.STATE_COLLAPSED.
     */
    private var sheetState: Int =4

    private val LOG_TAG = "StackConnectedListBottomRevamped"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come after super.onCreate and before onViewCreated, because the
        // lateinit factory and navigator are read from then on.
        injectDependencies()
    }

    /**
     * getPrinoVan reads parentFragment, so this is built from setupViews once the fragment is
     * attached.
     */
    private fun createAdapterDelegates(): List<AdapterDelegate<List<DisplayableItem>>> =
        listOf(
            connectedProfileAdapterDelegate(this, viewModel, getPrinoVan(), this),
        )

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is lateinit and onState calls setItems on it for ConnectedListLoaded, so
        // setupViews must run before the connector can deliver any state.
        setupViews()
        observeViewModelState()
        // Start is sent only after the collector is attached, so the states it produces are
        // rendered by onState.
        viewModel.handleAction(ConnectedListAction.Start)
    }

    private fun observeViewModelState() {
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed rather than when the fragment is.
        FlowVMConnector(this, viewModel).connect(viewLifecycleOwner.lifecycleScope, FlowVMConnector.LaunchWhen.CREATED)
    }

    /**
     * Fills an avatar slot that has no profile with the grey circle drawable, so a stale image
     * from an earlier render does not stay visible.
     */
    private fun ivPlaceHolder(imageView: AppCompatImageView) {
        Picasso.with(context)
            .load(R.drawable.grey_circle_background_avatar)
            .into(imageView)
    }

    private fun setupViews() {
        // The adapter gets a new AdapterDelegatesManager on every call, and setupViews runs once
        // per created view.
        adapter = ProfileStackAdapter(createAdapterDelegates(), AdapterDelegatesManager())
        binding.rvProfiles.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@StackConnectedListBottomsheetRevamped.adapter
            setupScrollToTop()
        }

        binding.includeOpenedState.btnOpen.setOnClickListener {
            // The press is ignored when the parent does not implement ICanChangeBottomSheetState.
            if (parentFragment is ICanChangeBottomSheetState)
            (parentFragment as ICanChangeBottomSheetState).openBottomSheet()
        }
    }

    override fun onState(state: ConnectedListState) {

        when (state) {
            // Only the empty panel stays visible; the avatar strip and the opened header are
            // hidden together.
            EmptyState -> {

                binding.includeEmptyCase.clEmptyCase.isVisible = true
                binding.includeAvatarState.clAvatarCase.isVisible = false
                binding.includeOpenedState.clOpenCase.isVisible = false
            }

            is ConnectedListLoaded -> {
                // map builds a new list, so the adapter receives its own list instance rather than
                // the one held by the state.
                adapter.setItems(state.items.map { it })
            }
            is AvatarWidgetState -> {

                //Handle visibilities

                if (sheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Both strips are shown, but the alpha values below leave only the avatar
                    // strip visible until onSheetSlide changes them.
                    binding.includeAvatarState.clAvatarCase.isVisible = true
                    binding.includeOpenedState.clOpenCase.isVisible = true
                    binding.includeEmptyCase.clEmptyCase.isVisible = false

                    binding.includeAvatarState.clAvatarCase.alpha=1f
                    binding.includeOpenedState.clOpenCase.alpha=0f
                }

                // Each entry is cast to ProfileIcon, so a list holding another item type throws
                // here; slots beyond the list size get the placeholder.
                when (state.list.size) {

                    // No avatars to bind
                    0 -> Unit
                    3 -> {
                        // Exactly three entries fill all three slots.
                        bindAvatarsState(state)
                    }
                    2 -> {
                        // Two entries fill slots 1 and 2, and slot 3 gets the placeholder.
                        binding.includeAvatarState.includeAvatarView.ivPic1.loadCircularImageOfProfile((state.list.first() as ProfileIcon).smallImage)
                        binding.includeAvatarState.includeAvatarView.ivPic2.loadCircularImageOfProfile((state.list.get(1) as ProfileIcon).smallImage)
                        ivPlaceHolder(binding.includeAvatarState.includeAvatarView.ivPic3)

                    }
                    1 -> {


                        // One entry fills slot 1, and slots 2 and 3 get the placeholder.
                        binding.includeAvatarState.includeAvatarView.ivPic1.loadCircularImageOfProfile((state.list.first() as ProfileIcon).smallImage)
                        ivPlaceHolder(binding.includeAvatarState.includeAvatarView.ivPic2)
                        ivPlaceHolder(binding.includeAvatarState.includeAvatarView.ivPic3)

                    }
                    else -> {
                        // Four or more entries show only the first three; the rest are represented
                        // by the count below.
                        bindAvatarsState(state)
                    }
                }

                // The badge shows state.count, not the list size, so with five connections and
                // three icons it reads 5.
                binding.includeAvatarState.includeAvatarView.tvCount.text = state.count.toString()
                binding.includeOpenedState.tvWaiting.text = resources.getString(R.string.matches_waiting_for_you_to_connect, state.count)
                // Notifies the parent only after every avatar view and text has been set.
                if (parentFragment is ICanChangeBottomSheetState)
                    (parentFragment as ICanChangeBottomSheetState).onAvatarStateRendered()

            }

            else -> Unit
        }

    }

    override fun onEvent(event: ConnectedListEvent) {
    }


    /**
     * Returns true only for ShowChatScreenState, after opening the chat with the state's data as a
     * map; every other effect returns false and does nothing.
     */
    override fun onActionStateReceived(state: UiEffect) = when (state) {
        is ShowChatScreenState -> {
            requireContext().openChatScreen(state.data.toMap(), true)
            true
        }

        else -> false
    }

    override fun onProfileClick(profileCard: View, profileId: String, position: Int, profileType: ProfileTypeConstants, eventContext: EventContext?, isProtected: Boolean) {
        // Clicks are forwarded unchanged to the parent, and they are dropped when the parent is
        // not a ProfileClickListener.
        if(parentFragment is ProfileClickListener)
            (parentFragment as ProfileClickListener).onProfileClick(profileCard, profileId, position, profileType, eventContext, isProtected)
    }

    // Cross-fades the avatar strip and the opened header while the sheet slides
    override fun onSheetSlide(slideOffset: Float) {

        // An offset of 0.2 gives the avatar strip an alpha of 0.8.
        binding.includeAvatarState.clAvatarCase.alpha=1 - slideOffset

        // The opened header fades in three times faster: 0.2 gives 0.6, and about 0.34 already
        // gives full opacity.
        binding.includeOpenedState.clOpenCase.alpha=slideOffset*3

    }

    override fun onSheetStateChanged(newState: Int) {

        // Stored so that a later AvatarWidgetState can decide whether to reset visibilities.
        sheetState = newState
    }

    private fun bindAvatarsState(state: AvatarWidgetState) {
        // Expects at least three entries; onState calls this only for a size of three or more.
        binding.includeAvatarState.includeAvatarView.ivPic1.loadCircularImageOfProfile((state.list.first() as ProfileIcon).smallImage)
        binding.includeAvatarState.includeAvatarView.ivPic2.loadCircularImageOfProfile((state.list[1] as ProfileIcon).smallImage)
        binding.includeAvatarState.includeAvatarView.ivPic3.loadCircularImageOfProfile((state.list[2] as ProfileIcon).smallImage)
    }

    /**
     * Falls back to a new EventContext when the parent is not ITrackable.
     */
    override fun getPrinoVan() =
        if(parentFragment is ITrackable)
            (parentFragment as ITrackable).getPrinoVan()
        else EventContext()

    /**
     * Falls back to ProfileTypeConstants.matches when the parent is not ITrackable.
     */
    override fun getProfileType() =
        if(parentFragment is ITrackable)
            (parentFragment as ITrackable).getProfileType()
        else ProfileTypeConstants.matches

    /**
     * Returns null when the parent is not ITrackable.
     */
    override fun getScreenID() =
        if(parentFragment is ITrackable)
            (parentFragment as ITrackable).getScreenID()
        else null

    /**
     * Returns null when the parent is not ITrackable.
     */
    override fun getTabID()=
        if(parentFragment is ITrackable)
            (parentFragment as ITrackable).getTabID()
        else null
}
