/*
 * Shows a list of device media folders, passes list taps to DeviceMediaFolderListViewModel and
 * reacts to what it emits. onCreate injects the Provider, lazily builds the view model through a
 * factory that calls that Provider, and sends Action.Add. onViewCreated wires the list's action
 * callback and connects the view model to this fragment, whose renderState and onEvent fulfil
 * FlowViewCallbacks. State maps items and title onto FolderListView. Effects close the screen,
 * hand an item to a CardListener activity, or start a permission request whose result returns as
 * Action.OnPermissionResult.
 */
package com.evvitix.helpers.file_access.presentation.device_media_folder_list.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.evvitix.helpers.file_access.presentation.widget.folder_list_view.FolderListView
import databinding.DeviceMediaFolderListFragmentBinding
import fileaccess.R
import fileaccess.showMessage
import app.advsearch.flow.FlowViewCallbacks
import app.injection.fileaccess.getFileAccessComponentFromFragment
import javax.inject.Inject
import javax.inject.Provider
import card.listener.CardListener
import mediafolder.viewmodel.Action
import mediafolder.viewmodel.DeviceMediaFolderListViewModel
import mediafolder.viewmodel.Effect
import mediafolder.viewmodel.UIState
import app.viewmodel3.ViewModelFactory

class DeviceMediaFolderListFragment : BaseFragment<DeviceMediaFolderListFragmentBinding>(),
    FlowViewCallbacks<UIState, Effect> {
    override fun getLayoutId(): Int = R.layout.fragment_media_folder_list_fragment

    /**
     * Filled by injectDependencies; it must be set before viewModel is first read, because the
     * supplier calls get() on it.
     */
    @Inject
    lateinit var viewModelProvider: Provider<DeviceMediaFolderListViewModel>

    /**
     * ViewModelProvider reuses an instance it already holds for this fragment and only otherwise
     * invokes the factory, so the Provider is asked for a new view model only when none is stored.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory(
                ViewModelProviderSupplier(this)
            )
        )[DeviceMediaFolderListViewModel::class.java]
    }

    private fun injectDependencies() {
        getFileAccessComponentFromFragment().inject(this)
    }

    /**
     * Holds the fragment rather than the Provider, so the lateinit field is read when the factory
     * asks and not when the supplier is built.
     */
    private class ViewModelProviderSupplier(private val fragment: DeviceMediaFolderListFragment) :
        () -> DeviceMediaFolderListViewModel {
        override fun invoke(): DeviceMediaFolderListViewModel {
            return fragment.viewModelProvider.get()
        }
    }

    private fun observeViewModel() {
        // Collection is bound to the view's lifecycle scope, so it ends when the view is destroyed
        // and starts again with the next onViewCreated.
        FlowVMConnector(this, viewModel).connect(viewLifecycleOwner.lifecycleScope)
    }

    fun setupActionListener() {
        binding.folderList.action = {
            when (it) {
                FolderListView.Action.LoadMore -> {
                    // not handled for folders
                }

                FolderListView.Action.NavigateBack -> {
                    activity?.onBackPressed()
                }

                is FolderListView.Action.ItemClicked -> {
                    viewModel.handleAction(Action.FolderClicked(it.item))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes before the first viewModel access on the next line; swapping them would
        // read viewModelProvider before it is set.
        injectDependencies()
        // Runs on every onCreate, so a recreated fragment sends Add again to the view model that
        // ViewModelProvider kept.
        viewModel.handleAction(Action.Add)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionListener()
        observeViewModel()
    }

    override fun renderState(state: UIState) {
        binding.folderList.render(
            FolderListView.UIState(
                list = state.items,
                title = state.title
            )
        )
    }

    private val tag: String = "MediaFolderListFragment"

    override fun onEvent(event: Effect) {
        Log.d(tag, "onEvent: $event")
        when (event) {
            is Effect.CloseScreen -> {
                activity?.onBackPressed()
                requireContext().showMessage(event.message)
            }

            is Effect.OpenContentPage -> {
                (activity as? CardListener)?.onActionSelected(event.item)
            }

            is Effect.RequestPermission -> {
                folderPermissionLauncher.launch(event.permission)
            }
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires; the boolean grant result is forwarded unchanged.
     */
    private val folderPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isPermissionGranted ->
        viewModel.handleAction(Action.OnPermissionResult(isPermissionGranted))
    }
}
