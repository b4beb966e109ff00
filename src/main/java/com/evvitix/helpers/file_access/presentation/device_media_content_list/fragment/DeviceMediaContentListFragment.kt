/*
 * Shows the media items of one gallery folder and lets the user select up to a limit. The caller
 * passes the folder as JSON and the limit in the fragment arguments. onCreate injects
 * dependencies, decodes the arguments, initialises the view model and sends it AddAction. Once the
 * view exists, list actions are translated into view model actions. State from the view model is
 * rendered into the FileListView through FlowVMConnector.
 */
package com.evvitix.helpers.file_access.presentation.device_media_content_list.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.advsearch.flow.FlowViewCallbacks
import app.injection.fileaccess.getFileAccessComponentFromFragment
import fileaccess.R
import app.viewmodel3.ViewModelFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import databinding.FacebookMediaContentListFragmentBinding
import com.evvitix.helpers.file_access.presentation.widget.file_list_view.FileListView
import devicemedia.contentlist.DeviceMediaAction
import devicemedia.contentlist.UIState as DeviceMediaContentListState
import devicemedia.contentlist.DeviceMediaContentListUtil
import devicemedia.contentlist.DeviceMediaContentListViewModel
import gallery.Folder
import javax.inject.Inject
import javax.inject.Provider

class DeviceMediaContentListFragment :
    BaseFragment<FacebookMediaContentListFragmentBinding>(),
    FlowViewCallbacks<DeviceMediaContentListState, DeviceMediaContentListUtil> {

    lateinit var folder: Folder
    private var maxSelection: Int = 0
    /**
     * A subclass is needed so Gson gets the full generic type of Folder when it decodes the
     * argument.
     */
    private class FolderTypeToken : TypeToken<Folder>()

    companion object {
        private const val FOLDER = "folder"
        private const val MAX_SELECTION = "maxSelection"

        /**
         * Encodes the folder with Gson so it can be stored as a string in the argument Bundle, and
         * readArguments decodes it with FolderTypeToken.
         */
        fun newInstance(folder: Folder, maxSelection: Int) =
            DeviceMediaContentListFragment().apply {
                arguments = Bundle().apply {
                    putString(FOLDER, Gson().toJson(folder))
                    putInt(MAX_SELECTION, maxSelection)
                }
            }
    }

    @Inject
    lateinit var viewModelProvider: Provider<DeviceMediaContentListViewModel>

    private val viewModel: DeviceMediaContentListViewModel by lazy {
        // This is lazy, so the injected provider is read only on first use, which comes after
        // injectDependencies has run in onCreate.
        ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() })
            .get(DeviceMediaContentListViewModel::class.java)
    }

    private fun readArguments() {
        val gson = Gson()
        val json = arguments?.getString(FOLDER)
        // Throws if the folder argument is absent, so the fragment must be created through
        // newInstance.
        folder = gson.fromJson<Folder>(json!!, FolderTypeToken().type)
        // Falls back to 0 when the arguments or the key are missing.
        maxSelection = arguments?.getInt(MAX_SELECTION, 0) ?: 0
    }

    private fun injectDependencies() {
        getFileAccessComponentFromFragment().inject(this)
    }

    private val logTag = "MCListFragment"


    private fun bindViewModel() {
        // Runs after bindActions in onViewCreated, so the binding and its action handler exist
        // before the first state is rendered.
        FlowVMConnector(this, viewModel).connect(lifecycleScope)
    }

    override fun renderState(state: DeviceMediaContentListState) {
        binding.fileList.render(
            FileListView.UIState(
                loading = state.loading,
                list = state.items,
                title = state.title,
                selections = state.selections,
                maxSelectionsAllowed = state.maxSelectionsAllowed,
            )
        )
    }

    /**
     * Item clicks reach the view model as ContentClicked, and back navigation is handed to the
     * hosting activity's back press.
     */
    fun bindActions() = binding.fileList.run { action = { action: FileListView.Action ->
        when (action) {
            is FileListView.Action.ItemClicked -> viewModel.handleAction(DeviceMediaAction.ContentClicked(action.item))
            FileListView.Action.NavigateBack -> activity?.onBackPressed()
            FileListView.Action.LoadMore -> {

            }
        }
    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters. Injection must fill the provider the lazy view model needs, and
        // readArguments must set folder and maxSelection before init reads them.
        injectDependencies()
        readArguments()
        viewModel.init(folder, maxSelection)
        viewModel.handleAction(DeviceMediaAction.AddAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindActions()
        bindViewModel()
    }

    override fun getLayoutId(): Int = R.layout.fragment_media_content_list_fragment

    override fun onEvent(event: DeviceMediaContentListUtil) {
        "onEvent: $event"
    }
}
