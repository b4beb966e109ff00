/*
 * Shows the media files of a Facebook folder in a FileListView and routes list actions and a
 * folder picker through FacebookMediaContentListViewModel. The caller sets folder and
 * selectedIndex. When folder was set, onCreate injects dependencies, hands both values to
 * loadFolder and then dispatches LoadFolder. onViewCreated wires the list callback and connects
 * the view model to this fragment's renderState and onEvent. State maps items, title, loading flag
 * and selection limits onto the list view. A PickFolder event runs the repository's picker in a
 * coroutine and reports its result as FolderPicked.
 */
package com.evvitix.helpers.file_access.presentation.facebook_media_content_list.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.evvitix.helpers.file_access.presentation.widget.file_list_view.FileListView
import databinding.FacebookMediaContentListFragmentBinding
import facebook.FacebookRepository
import app.facebook.di.FacebookMediaContentListAction
import app.facebook.di.FacebookMediaContentListEvent
import app.facebook.di.FacebookMediaContentListState
import app.facebook.di.FacebookMediaContentListViewModel
import fileaccess.R
import fileaccess.showMessage
import app.advsearch.flow.FlowViewCallbacks
import gallery.Folder
import app.injection.fileaccess.getFileAccessComponentFromFragment
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import app.viewmodel3.ViewModelFactory

class FacebookMediaContentListFragment :
    BaseFragment<FacebookMediaContentListFragmentBinding>(),
    FlowViewCallbacks<FacebookMediaContentListState, FacebookMediaContentListEvent> {

    override fun getLayoutId(): Int = R.layout.fragment_media_content_list_fragment

    /**
     * Assigned by the caller before onCreate. When it is unset after recreation, onCreate skips loading.
     */
    lateinit var folder: Folder

    /**
     * Passed with folder to loadFolder; it stays 0 unless the caller assigns it before onCreate.
     */
    var selectedIndex: Int = 0

    @Inject
    lateinit var viewModelProvider: Provider<FacebookMediaContentListViewModel>

    /**
     * Used only by the PickFolder event, which hands it this fragment and its context.
     */
    @Inject
    lateinit var facebookRepository: FacebookRepository

    /**
     * First accessed inside onCreate after injection; the factory asks the injected Provider only
     * when ViewModelProvider holds no instance for this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory(ViewModelProviderSupplier(this))
        )[FacebookMediaContentListViewModel::class.java]
    }

    private fun injectDependencies() {
        getFileAccessComponentFromFragment().inject(this)
    }

    /**
     * Reads viewModelProvider when invoked, so the lateinit field only has to be set before the
     * factory runs.
     */
    private class ViewModelProviderSupplier(private val fragment: FacebookMediaContentListFragment) :
        () -> FacebookMediaContentListViewModel {
        override fun invoke(): FacebookMediaContentListViewModel {
            return fragment.viewModelProvider.get()
        }
    }

    private fun observeViewModel() {
        // Uses the fragment's own lifecycleScope, which is tied to the fragment rather than to its
        // view.
        FlowVMConnector(this, viewModel).connect(lifecycleScope)
    }

    fun setupActionListener() {
        binding.fileList.action = {
            when (it) {
                // Paging requests from the list are forwarded to the view model as LoadMore.
                FileListView.Action.LoadMore -> {
                    viewModel.handleAction(FacebookMediaContentListAction.LoadMore)
                }

                is FileListView.Action.ItemClicked -> {
                    viewModel.handleAction(FacebookMediaContentListAction.ItemClicked(it.item))
                }

                FileListView.Action.NavigateBack -> {
                    activity?.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        // Checks initialization instead of reading folder, which would throw
        // UninitializedPropertyAccessException when the caller never set it.
        if (::folder.isInitialized) {
            // Runs on every onCreate where folder is set, and goes to the view model instance that
            // ViewModelProvider kept, if any.
            viewModel.loadFolder(this.folder, this.selectedIndex)
            viewModel.handleAction(FacebookMediaContentListAction.LoadFolder)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionListener()
        observeViewModel()
    }

    override fun renderState(state: FacebookMediaContentListState) {
        binding.fileList.render(
            FileListView.UIState(
                list = state.items,
                title = state.title,
                loading = state.loading,
                selections = state.selections,
                maxSelectionsAllowed = state.maxSelectionsAllowed
            )
        )
    }

    private val tag = "MCListFragment"

    override fun onEvent(event: FacebookMediaContentListEvent) {
        Log.d(tag, "onEvent: $event")
        when (event) {
            is FacebookMediaContentListEvent.CloseScreen -> {
                activity?.onBackPressed()
                // The message uses the fragment's context after the back press has been requested.
                requireContext().showMessage(event.message)
            }
            FacebookMediaContentListEvent.PickFolder -> {
                // The picker suspends inside lifecycleScope, so if the fragment is destroyed
                // before it returns the coroutine is cancelled and no FolderPicked is sent.
                lifecycleScope.launch {
                    val result = facebookRepository.pickFolder(requireContext(), fragment = this@FacebookMediaContentListFragment)
                    viewModel.handleAction(FacebookMediaContentListAction.FolderPicked(result))
                }
            }
        }
    }
}
