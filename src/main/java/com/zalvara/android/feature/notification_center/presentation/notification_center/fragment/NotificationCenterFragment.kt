/*
 * Shows the notification center list and connects it to NotificationCenterViewModel through
 * FlowVMConnector2, so the view model's states arrive in renderState and its effects in onEvent.
 * The fragment sends Refresh when the view is created and on swipe, and LoadMore when the list is
 * scrolled to the bottom. While a state reports loading, a separate list of placeholder rows
 * replaces the real list. Otherwise the notifications are mapped to NotificationItem, diffed into
 * the adapter, and the empty-state view is toggled. Profile taps open the profile details screen.
 * Injection in onCreate must come before the first access to the lazy view model.
 */
package com.zalvara.android.feature.notification_center.presentation.notification_center.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalvara.android.feature.base.PrinoVanFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.yadavshaadi.android.R
import app.databinding.NotificationCenterBinding
import app.advsearch.flow.FlowViewCallbacks
import app.di4.InjectorHolder
import javax.inject.Inject
import javax.inject.Provider
import app.matches.list.DiffFactory
import displayable.DisplayableItem
import notificationadapter.LoadingItemsAdapter
import app.notificationcenter.NotificationAction
import app.notificationcenter.NotificationCenterViewModel
import app.notificationcenter.NotificationEffect
import app.notificationcenter.NotificationUiState
import app.notificationcenter.OpenPanelEvent
import app.notificationcenter.OpenProfileEvent
import notificationitems.LoadingItem
import notificationitems.NotificationItem
import notificationitems.ProfileDelegateFactory
import notificationitems.ProfileItemListener
import app.profile.actions.ProfileDetailIntentFactory
import app.extensions.setOnScrollToBottom
import app.viewmodel3.ViewModelFactory

class NotificationCenterFragment : PrinoVanFragment<NotificationCenterBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    FlowViewCallbacks<NotificationUiState, NotificationEffect> {

    override val TAG: String = "NotificationCenterFragment"

    @Inject
    lateinit var viewModelProvider: Provider<NotificationCenterViewModel>
    override fun getLayoutId(): Int = R.layout.fragment_notification_center

    /**
     * The factory calls the injected provider only when the fragment's ViewModelStore has no
     * instance yet, so the same view model survives configuration changes.
     */
    private val viewModel: NotificationCenterViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory{viewModelProvider.get()}).get(
            NotificationCenterViewModel::class.java
        )
    }

    lateinit var loadingNotificationListAdapter: LoadingItemsAdapter

    /**
     * Created on first use in observeState, which passes the view lifecycle scope, so observation
     * is tied to the view's lifecycle rather than the fragment's.
     */
    private val viewModelConnector by lazy {
        FlowVMConnector2<NotificationUiState, NotificationEffect, NotificationAction>(
            this,
            viewModel
        )
    }

    private val profileClickListener by lazy { ProfileClickListener() }

    val delegateAdapter by lazy {
        val asyncConfig = DiffFactory.create(
            object : DiffUtil.ItemCallback<DisplayableItem>() {
                override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem) = oldItem == newItem
                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem) = oldItem == newItem
            }
        )
        // Only the profile delegate is registered, so it renders every row of this list.
        val delegatesManager = com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<List<DisplayableItem>>()
        delegatesManager.addDelegate(
            ProfileDelegateFactory.create(
                profileClickListener,
                prinoVan
            )
        )
        com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter(
            asyncConfig,
            delegatesManager
        )
    }

    @Inject
    lateinit var profileDetailsIntentHandler: ProfileDetailIntentFactory

    private fun initDependencies() {
        InjectorHolder.injector.inject(this)
    }


    /**
     * A non-empty list shows the notifications and hides the empty-state view; an empty list does
     * the reverse.
     */
    private fun updateEmptyState(listData: List<NotificationItem>?) {
        if (listData != null) {
            if (listData.isEmpty()) {
                binding.emptyStateLayout.emptyStateView.visibility = View.VISIBLE
                binding.recyclerViewNotificationCenter.visibility = View.GONE
            } else {
                binding.recyclerViewNotificationCenter.visibility = View.VISIBLE
                binding.emptyStateLayout.emptyStateView.visibility = View.GONE
            }
        } else showEmptyState()
    }

    private fun setupRecyclerView() {
        binding.loadingRecyclerView.setHasFixedSize(true)
        populateLoadingItems()
    }

    private fun populateLoadingItems() {
        val loadingItems = mutableListOf<DisplayableItem>()
        // Ten placeholder rows fill the loading list, and its adapter is rebuilt every time
        // bindViews runs.
        for (i in 1..10) loadingItems.add(LoadingItem())
        loadingNotificationListAdapter = LoadingItemsAdapter(loadingItems)
        binding.loadingRecyclerView.adapter = loadingNotificationListAdapter
    }

    private fun showEmptyState() {
        binding.recyclerViewNotificationCenter.visibility = View.GONE
        binding.emptyStateLayout.emptyStateView.visibility = View.VISIBLE
    }

    override fun renderState(state: NotificationUiState) {
        state.run {
            with(binding) {
                when {
                    // The empty-state view keeps whatever visibility it had before loading
                    // started.
                    loading -> {
                        loadingRecyclerView.visibility = View.VISIBLE
                        recyclerViewNotificationCenter.visibility = View.GONE
                    }
                    else -> {
                        loadingRecyclerView.visibility = View.GONE
                        // Any non-loading state stops the swipe spinner, whichever action produced
                        // that state.
                        if (swipeRefreshLayout.isRefreshing && swipeRefreshLayout.isVisible) swipeRefreshLayout.isRefreshing = false
                        // The state's list, not the binding's notificationList view.
                        val listData =
                            state.notificationList.map { model -> NotificationItem(model) }
                        // setItems computes the diff on a background thread, while
                        // updateEmptyState switches visibility at once.
                        delegateAdapter.setItems(listData)
                        updateEmptyState(listData)
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        viewModel.handleAction(NotificationAction.Refresh)
    }

    inner class ProfileClickListener : ProfileItemListener {
        override fun onProfileClicked(profileId: String) {
            // The click goes straight into onEvent, so it takes the same path an OpenProfileEvent
            // effect would, without passing through the view model.
            onEvent(OpenProfileEvent(profileId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        observeState()
        // Runs every time the view is created, including when the fragment returns from the back
        // stack, so the list is requested again each time.
        viewModel.handleAction(NotificationAction.Refresh)
    }

    private fun observeState() {
        viewModelConnector.observe(viewLifecycleOwner.lifecycleScope)
    }

    override fun onEvent(event: NotificationEffect) {
        when(event){
            is OpenProfileEvent -> {
                openProfileDetails(event.profileId)
            }
            is OpenPanelEvent -> {
                showToast(event.panel)
            }
        }
    }


    /**
     * Opens the selected profile details screen.
     */
    private fun openProfileDetails(profileId: String) {
        val intent = profileDetailsIntentHandler.createIntent()
        intent.putExtra("profile_type", ProfileTypeConstants.notification_list.toString())
        intent.putExtra("static", true)

        // Pass a single-ID list
        intent.putExtra("profiles", arrayListOf(profileId))

        // Directly tell which profile to show
        intent.putExtra("profile_id", profileId)

        startActivity(intent)
    }

    private fun bindViews() {
        with(binding) {
            swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color)
            recyclerViewNotificationCenter.adapter = delegateAdapter
            // The back button and the empty-state button both pop the host activity's back stack
            // rather than finishing the activity.
            backButton.setOnClickListener {
                activity?.supportFragmentManager?.popBackStack();
            }
            emptyStateLayout.myMatchesButton.setOnClickListener {
                activity?.supportFragmentManager?.popBackStack();
                // popBackStack only schedules the pop, so the panel signal is sent before the pop
                // takes effect.
                sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.MY_MATCHES)
            }
            swipeRefreshLayout.setOnRefreshListener(this@NotificationCenterFragment)
        }

        setupRecyclerView()
        // Each time this listener fires, LoadMore is sent to the view model.
        binding.recyclerViewNotificationCenter.setOnScrollToBottom {
            viewModel.handleAction(NotificationAction.LoadMore)
        }
    }

    /**
     * Always returns true, so the caller treats the back press as handled even when there is
     * nothing on the back stack to pop.
     */
    fun handleBackPress(): Boolean {
        activity?.supportFragmentManager?.popBackStack()
        return true
    }
}
