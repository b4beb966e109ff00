/*
 * Shows the folder list, forwards user actions to a view model as intents, and reacts to the
 * states and one-shot events the view model emits. Dependencies are injected in onCreate before
 * the lazy view model is first touched, and Load is dispatched there. Once the view exists, list
 * actions are wired to intents, and a FlowVMConnector receives this fragment as its callbacks.
 * renderState maps each state onto the list widget. onEvent runs the repository picker and feeds
 * its result back to the view model, hands opened folders to the activity, and shows messages.
 */
package com.evvitix.helpers.file_access.presentation.facebook_media_folder_list.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.evvitix.helpers.file_access.presentation.widget.folder_list_view.FolderListView
import databinding.DeviceMediaFolderListFragmentBinding
import app.advsearch.flow.FlowViewCallbacks
import folderlist.BaseSelectionViewModel
import folderlist.FolderEvent
import folderlist.FolderIntent
import folderlist.FolderListState
import app.injection.fileaccess.getFileAccessComponentFromFragment
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import card.listener.CardListener
import facebook.FacebookRepository
import app.resources4.ImageRotationUtil
import resources.R
import app.viewmodel3.ViewModelFactory

class FacebookMediaFolderListFragment :
    BaseFragment<DeviceMediaFolderListFragmentBinding>(),
    FlowViewCallbacks<FolderListState, FolderEvent> {

    @Inject
    lateinit var viewModelProvider: Provider<BaseSelectionViewModel>

    @Inject
    lateinit var facebookRepository: FacebookRepository

    // The view model is created through the injected provider
    private val viewModel: BaseSelectionViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() })
            .get(BaseSelectionViewModel::class.java)
    }

    private val logTag = "MediaFolderListFragment"
    override fun getLayoutId() = R.layout.fragment_media_folder_list_fragment

    private fun injectDependencies() {
        getFileAccessComponentFromFragment().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before any use of viewModel, because its lazy initializer reads the
        // lateinit provider, which throws if it has not been injected.
        injectDependencies()
        // Dispatched in onCreate rather than onViewCreated, so it runs once per fragment instance
        // and not again each time the view is re-created, for example on returning from the back
        // stack.
        viewModel.dispatch(FolderIntent.Load)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindActions()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle's scope so that collection stops when the view is destroyed,
        // and binding is not touched after that.
        FlowVMConnector(this, viewModel).bind(viewLifecycleOwner.lifecycleScope)
    }

    override fun renderState(state: FolderListState) {
        binding.folderList.render(
            FolderListView.UIState(
                list = state.items,
                title = state.title,
                loading = state.loading
            )
        )
    }

    fun bindActions() {
        binding.folderList.action = { action ->
            when (action) {
                FolderListView.Action.LoadMore -> viewModel.dispatch(FolderIntent.LoadMore)
                is FolderListView.Action.ItemClicked -> viewModel.dispatch(
                    FolderIntent.ItemClicked(action.item)
                )
                // activity can be null when the fragment is detached, and the safe call then
                // ignores the action.
                FolderListView.Action.NavigateBack -> activity?.onBackPressed()
            }
        }
    }

    override fun onEvent(event: FolderEvent) {
        when (event) {
            FolderEvent.PickPath -> {
                // Uses the fragment's own scope rather than the view's, so the picker keeps
                // running across a view re-creation and is cancelled only when the fragment is
                // destroyed.
                lifecycleScope.launch {
                    val result = facebookRepository.pickFolder(
                        requireContext(),
                        fragment = this@FacebookMediaFolderListFragment
                    )
                    // The picked result goes back to the view model as an intent instead of
                    // updating the UI directly, so any further state change comes through
                    // renderState.
                    viewModel.dispatch(FolderIntent.PathSelected(result))
                }
            }

            is FolderEvent.OpenFolder -> (activity as? CardListener)?.onActionSelected(event.folder)
            is FolderEvent.CloseWithMessage -> {
                // The screen is popped first and the message is shown afterwards. requireContext
                // throws if the fragment is no longer attached by then.
                activity?.onBackPressed()
                ImageRotationUtil.showMessage(requireContext(), event.message)
            }

            is FolderEvent.ShowSnackbar -> Snackbar.make(
                binding.root,
                event.message,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }
}
