/*
 * Shows one horizontal row of more-matches profiles inside a larger list, backed by its own view
 * model for each bound profile type. setData picks the unviewed and viewed types, takes a fresh
 * view model and builds the adapter. onViewAttached starts three forever-observers that drive the
 * profile list, the header text and card events, and onViewDetached removes them. Card events go
 * to the parent listener first and are handled here only when it declines. Scroll state changes
 * start timers that record in the event store when a card was scrolled past (after 1 s) or stayed
 * in view (after 5 s), each id once per key.
 */
package moreMatches

import analytics.ViewEventStore
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.custom.PreCachingLayoutManager
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.custom.scrolview.SimpleItemDividerDecorator
import com.zalvara.android.feature.matches.revamp.MatchesScreenInfo
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.CircleImageView
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.yadavshaadi.android.R
import app.ui.lordetor.handleActionResponse
import app.ui.lordetor.LordeTorLauncher
import app.databinding.MoreMatchesBinding
import app.di4.InjectorHolder
import app.prinovan.PrinoVanProvider
import app.icons.ProfileIcon
import app.ui.binding.ProfileImageBindings
import items.DisplayableItem
import javax.inject.Inject
import javax.inject.Provider
import app.matches.list.ProfileClickListener
import more.matches.CardEvent
import more.matches.CardToggleState
import more.matches.EmptyState
import more.matches.MoreMatchViewModel
import more.MoreMatchesAdapter
import more.matches.ProfileRemoved
import more.ViewedPhotosAdapter
import more.matches.ViewedProfilesState
import app.profile.tabs.TabInfo
import app.tracking8.EventContext

/**
 * The three listeners belong to the owning list: card events and UI effects are passed up, and
 * relationship results reach relationshipListener before this row acts on their outcome.
 */
class MoreMatchesViewHolder(
    val binding: MoreMatchesBinding,
    private val parentCardStateListener: ActionStateListener<CardEvent>,
    private val parentActionListener: ActionStateListener<UiEffect>,
    val relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    private val profileClickListener: ProfileClickListener,
    val prinoVan: EventContext,
    val tab: TAB,
) : RecyclerView.ViewHolder(binding.root), IViewHolder<ProfileTypeConstants>,
    View.OnClickListener, ScrollListener {
    /**
     * A Provider, so each setData call takes a new view model instead of reusing the previous one.
     */
    @Inject
    lateinit var moreMatchViewModel: Provider<MoreMatchViewModel>

    @Inject
    lateinit var lordeTorLauncher: LordeTorLauncher

    @Inject
    lateinit var typeFinder: ProfileTypeMapper

    @Inject
    lateinit var trackingPreference: ViewEventStore

    @Inject
    lateinit var prinoVanCompat: PrinoVanProvider

    /**
     * Set in setData; the card observer reads it for ProfileRemoved, so events must not arrive
     * before setData.
     */
    private lateinit var profileListType: ProfileTypeConstants
    private lateinit var viewModel: MoreMatchViewModel
    private lateinit var adapter: MoreMatchesAdapter
    /**
     * Both are derived in setData from profileListType; viewedType stays null for types without a
     * viewed list.
     */
    private var viewedType: ProfileTypeConstants? = null
    private var unviewedType: ProfileTypeConstants? = null
    /**
     * Each holds the latest timer of its kind; a new scroll cancels only the long one, so a
     * pending scroll-past check still completes.
     */
    private var shortDelayTimer: CountDownTimer? = null
    private var longDelayTimer: CountDownTimer? = null

    private val listObserver = Observer<List<DisplayableItem>> {
        updateProfiles(it)
    }

    private val headerObserver = Observer<TabInfo> {
        updateHeader(it)
    }

    /**
     * The parent gets each event first, and this row acts only when it returns false. A toggle
     * shows either the header or the items, never both. The viewed state switches to the
     * viewed-photos section. An empty state sends a new ProfileRemoved event for this row's type
     * back to the parent.
     */
    private val cardStateObserver = Observer<CardEvent?> {
        it?.let {
            val wasHandled = parentCardStateListener.onActionStateReceived(it)
            if (!wasHandled) {
                when (it) {
                    is CardToggleState -> setSectionVisibility(
                        showHeader = it.visible,
                        showItems = !it.visible,
                    )

                    is ViewedProfilesState -> bindViewedProfiles(it)
                    is EmptyState -> parentCardStateListener.onActionStateReceived(
                        ProfileRemoved(
                            profileListType,
                        ),
                    )
                    else -> {}
                }
            }
            // Runs after every non-null event, whether the parent handled it or not, so each view
            // state is cleared once it has been consumed.
            viewModel.clearViewState()
        }
    }

    init {
        InjectorHolder.injector.inject(this)
        // Replaces the injected store with the one obtained from this row's context; all scroll
        // tracking reads and writes this instance.
        trackingPreference = ViewEventStore.getInstance(binding.root.context)
        binding.rvMatches.layoutManager = PreCachingLayoutManager(binding.root.context, LinearLayout.HORIZONTAL, 1200)
        // Item animations are off, so replacing the adapter's items does not animate the cards.
        binding.rvMatches.itemAnimator = null
        binding.btnSeeAll.setOnClickListener(this)
        //configuring viewed profile recyclerview
        binding.rvViewed.run {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayout.HORIZONTAL, false)
            addItemDecoration(SimpleItemDividerDecorator(PixelUtil.dpToPx(binding.root.context, 4), true))
            adapter = ViewedPhotosAdapter()
        }
    }

    /**
     * Shows only the viewed section. Only the first two profiles are drawn, into the two photo
     * slots, and any later ones are ignored. The count and label are shown only when count is
     * above 2: count 5 shows "5" beside two photos, while count 2 leaves those views as they were.
     */
    private fun bindViewedProfiles(viewedState: ViewedProfilesState) {
        setSectionVisibility(
            showViewed = true,
            showItems = false,
            showHeader = false,
        )
        viewedState.profiles.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    binding.lvDiscoverViewed.llItem.imgvFirstPhoto.run {
                        bindProfileIcon(this, item)
                    }
                }

                1 -> {
                    binding.lvDiscoverViewed.llItem.imgvSecondPhoto.run {
                        bindProfileIcon(this, item)
                    }
                }
            }
        }

        if (viewedState.count > 2) {
            binding.lvDiscoverViewed.llItem.tvCount.run {
                bindViewedCount(viewedState)
            }
        }
    }

    /**
     * Every flag defaults to false, so callers name only the sections to show and the rest are
     * hidden. Both branches set the same four views and differ only in order.
     */
    private fun setSectionVisibility(showHeader: Boolean = false, showItems: Boolean = false, showViewed: Boolean = false) {
        if (showHeader.not()) {
            binding.rvMatches.isVisible = showItems
            binding.btnSeeAll.isVisible = showItems
            binding.lvDiscoverViewed.llViewed.isVisible = showViewed
            binding.llHeader.isVisible = showHeader
        } else {
            binding.llHeader.isVisible = showHeader
            binding.rvMatches.isVisible = showItems
            binding.btnSeeAll.isVisible = showItems
            binding.lvDiscoverViewed.llViewed.isVisible = showViewed
        }
    }

    /**
     * The count and the label both open the viewed list through onClick.
     */
    private fun bindViewedCount(viewedState: ViewedProfilesState) {
        binding.lvDiscoverViewed.llItem.tvCount.run {
            text = viewedState.count.toString()
            setOnClickListener(this@MoreMatchesViewHolder)
            visibility = View.VISIBLE
        }
        binding.lvDiscoverViewed.tvViewedLabel.run {
            text = viewedState.label
            visibility = View.VISIBLE
            setOnClickListener(this@MoreMatchesViewHolder)
        }
    }

    /**
     * A null tabInfo leaves the header untouched. Title "Premium" with truncatedCount 12 gives
     * "Premium (12)"; with no count, only the title is shown.
     */
    private fun updateHeader(tabInfo: TabInfo?) {
        if (tabInfo != null) {
            val text = StringBuilder()
            text.append(tabInfo.title)
            tabInfo.truncatedCount?.let {
                text.append(" ($it)")
            }
            binding.tvTitle.text = text.toString()
            binding.tvSubtitle.text = tabInfo.subtitle
        }
    }

    /**
     * The store set and the view model event use the same key; the store set is what later checks
     * read so that an id is not recorded twice.
     */
    private fun recordScrollPast(itemId: String) {
        trackingPreference.addToSet("scroll_past", itemId)
        viewModel.trackKeyEvent("scroll_past", itemId)
    }

    private fun recordScrollView(itemId: String) {
        trackingPreference.addToSet("scroll_view", itemId)
        viewModel.trackKeyEvent("scroll_view", itemId)
    }

    /**
     * observeForever has no lifecycle owner, so these observers stay until onViewDetached removes
     * them. Reading viewModel before setData throws, and that exception is caught and recorded
     * here along with any other.
     */
    private fun observeViewModel() {
        try {
            viewModel.matches.observeForever(listObserver)
            viewModel.viewState.observeForever(cardStateObserver)
            viewModel.updates.observeForever(headerObserver)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Wraps relationshipListener: each result goes to the outer listener first and is then handled
     * with this row's screen, tab and the given type. The tracker is built once, when setData
     * creates the adapter. The casts require the row's context to be an AppCompatActivity. Returns
     * true for every state.
     */
    private fun createRelationshipListener(type:ProfileTypeConstants): ActionStateListener<Resource<ActionResponse>> {
        val info = object : MatchesScreenInfo {
            override fun getScreenID(): SCREEN? = SCREEN.MORE_MATCHES
            override fun getTabID(): TAB? = tab
            override fun getProfileType(): ProfileTypeConstants = type
            override fun getPrinoVan(): EventContext = this@MoreMatchesViewHolder.prinoVan
        }
        val journey = prinoVanCompat.withTracker(prinoVan, info)
        return object : ActionStateListener<Resource<ActionResponse>> {
            override fun onActionStateReceived(actionState: Resource<ActionResponse>): Boolean {
                relationshipListener.onActionStateReceived(actionState)
                actionState.handleActionResponse(
                    (binding.root.context as AppCompatActivity).supportFragmentManager,
                    binding.root.context as AppCompatActivity,
                    lordeTorLauncher,
                    journey.eventSource,
                )
                return true
            }
        }
    }

    /**
     * Null leaves the adapter untouched. An empty list still clears the adapter but keeps the
     * current visibility, so a header or viewed section already shown stays visible.
     */
    private fun updateProfiles(profiles: List<DisplayableItem>?) {
        profiles?.let {
            adapter.setItems(it)
            if (it.isNotEmpty()) {
                setSectionVisibility(
                    showViewed = false,
                    showHeader = false,
                    showItems = true,
                )
            }
        }
    }

    /**
     * Loads the small image, passing the gender as an enum to the loader, then shows the icon and
     * sends taps to the view model by profile id.
     */
    private fun bindProfileIcon(imageView: CircleImageView, item: ProfileIcon) {
        ProfileImageBindings.loadInboxPicture(
            imageView,
            item.smallImage,
            GenderEnum.getEnum(item.gender)
        )
        imageView.run {
            visibility = View.VISIBLE
            setOnClickListener {
                onProfileIconClicked(item, it)
            }
        }
    }

    private fun onProfileIconClicked(icon: ProfileIcon, clicked: View) {
        viewModel.onProfileClicked(icon.id)
    }

    /**
     * Called with the first visible card when a scroll starts. Views without an adapter position
     * and items that are not ProfileId are skipped, as is a card already recorded as viewed or
     * scrolled past. Otherwise the card is recorded as scrolled past after 1 s. The set is checked
     * again at that point, in case another timer has recorded it in the meantime.
     */
    private fun checkScrollPast(recyclerView: RecyclerView, targetView: View) {
        val position = recyclerView.getChildAdapterPosition(targetView)
        if (position < 0) return

        val adapter = recyclerView.adapter as MoreMatchesAdapter
        val item = adapter.items?.get(position)

        if (item !is ProfileId) return

        if (trackingPreference.isInSet("scroll_view", item.id)) {
            return
        }

        if (trackingPreference.isInSet("scroll_past", item.id)){
            return
        }

        startShortDelay {
            if (trackingPreference.isInSet("scroll_past", item.id))
                return@startShortDelay
            recordScrollPast(item.id)
        }
    }

    /**
     * Any state other than idle cancels a pending view timer and checks the first visible card for
     * scroll past. Idle starts a 5 s timer for the settled card: a card stopped on for 5 s is
     * recorded as viewed, while one scrolled away within 5 s is not.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            var firstVisibleItem: View? = null
            var lastVisibleItem: View? = null

            (recyclerView.layoutManager as LinearLayoutManager?)?.let {
                val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
                firstVisibleItem = it.findViewByPosition(firstVisibleItemPosition)

                // Although held in lastVisibleItem, this is the first completely visible card,
                // falling back to the last completely visible one when no view is found for the
                // first.
                lastVisibleItem = it.findViewByPosition(
                    it.findFirstCompletelyVisibleItemPosition()
                ) ?: it.findViewByPosition(it.findLastCompletelyVisibleItemPosition())
            }

            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (lastVisibleItem == null) return
                    val lvPosition = recyclerView.getChildAdapterPosition(lastVisibleItem as View)
                    if (lvPosition < 0) return
                    val adapter = recyclerView.adapter as MoreMatchesAdapter
                    val lvItem = adapter.items?.get(lvPosition)

                    if (lvItem !is ProfileId) return

                    if (trackingPreference.isInSet("scroll_view", lvItem.id)) {
                        return
                    }

                    startLongDelay {
                        if (trackingPreference.isInSet("scroll_view", lvItem.id))
                            return@startLongDelay
                        recordScrollView(lvItem.id)
                    }
                }

                else -> {
                    longDelayTimer?.cancel()
                    firstVisibleItem?.let {
                        // Posted, so the check runs on a later pass of the main loop rather than
                        // inside this callback.
                        recyclerView.post { checkScrollPast(recyclerView, it) }
                    }
                }
            }

        }
    }

    /**
     * Runs the callback once, after 5000 ms; the ticks every 1000 ms do nothing.
     */
    fun startLongDelay(callback: () -> Unit) {
        longDelayTimer = object : CountDownTimer(5000, 1000) {

            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                callback.invoke()
            }
        }
        longDelayTimer?.start()

    }

    /**
     * Like startLongDelay but 1000 ms long, so the callback fires after about one second.
     */
    fun startShortDelay(callback: () -> Unit) {
        shortDelayTimer = object : CountDownTimer(1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                callback.invoke()
            }
        }
        shortDelayTimer?.start()
    }

    /**
     * Only the see-all button, the count view and the viewed label have actions. Other ids are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_see_all -> {
                viewModel.onUnViewedSelected()
            }

            R.id.tv_count -> {
                viewModel.onViewedSelected()
            }

            R.id.tv_viewed_label -> {
                viewModel.onViewedSelected()
            }
        }
    }

    /**
     * Removing the listener first keeps it from being added twice, since setData already adds it.
     */
    override fun onViewAttached() {
        observeViewModel()
        binding.rvMatches.removeOnScrollListener(scrollListener)
        binding.rvMatches.addOnScrollListener(scrollListener)
    }

    /**
     * Undoes observeViewModel and also removes the scroll listener added in setData. A row
     * reattached without a new setData observes and tracks scrolling again.
     */
    override fun onViewDetached() {
        viewModel.matches.removeObserver(listObserver)
        viewModel.viewState.removeObserver(cardStateObserver)
        viewModel.updates.removeObserver(headerObserver)
        binding.rvMatches.removeOnScrollListener(scrollListener)
    }

    /**
     * Forwards the row's list position to the view model.
     */
    override fun onPositionBound(position: Int) {
        viewModel.onItemViewed(position)
    }

    /**
     * Releases the previous view model, if any, before taking a new one, so a recycled row stops
     * feeding the old one. unviewedType comes from toUnviewedType, which never returns null, so
     * the !! holds; viewedType may be null. The adapter reports scrolling through this holder as a
     * ScrollListener, while the RecyclerView listener is added here and again on attach.
     */
    override fun setData(profileType: ProfileTypeConstants) {
        profileListType = profileType
        if (::viewModel.isInitialized) viewModel.release()
        viewModel = moreMatchViewModel.get()
        viewedType = typeFinder.toViewedType(profileListType)
        unviewedType = typeFinder.toUnviewedType(profileListType)
        viewModel.setProfileTypes(unviewedType!!, viewedType)
        viewModel.setTab(tab)

        adapter = MoreMatchesAdapter(
            parentActionListener,
            createRelationshipListener(unviewedType!!),
            profileClickListener,
            unviewedType,
            prinoVan,
            scrollListener = this,
            selectedTab = tab,
        )
        binding.rvMatches.adapter = adapter
        binding.rvMatches.addOnScrollListener(scrollListener)
    }
}
