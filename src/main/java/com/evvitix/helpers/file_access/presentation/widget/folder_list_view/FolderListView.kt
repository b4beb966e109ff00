/*
 * Shows gallery folders in a two-column grid with a back button, reporting folder taps, back
 * navigation and scroll-to-end through the action callback. The host fills it through render,
 * which passes the state to the layout binding, sets the toolbar title and hands the folder list
 * to the adapter. Unlike the file list, no state is kept between renders, and no selection limits
 * are checked.
 */
package com.evvitix.helpers.file_access.presentation.widget.folder_list_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.evvitix.helpers.view.BaseFrameLayout
import databinding.ViewFolderListBinding
import ui.delegate.createAdapterManager
import app.extensions.setOnScrollToBottom
import fileaccess.R
import gallery.Folder
import gallery.GalleryFolder
import app.injection.fileaccess.getFileAccessComponentFromContext
import viewmodel.BaseSelectionViewModel
import javax.inject.Inject
import javax.inject.Provider

class FolderListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseFrameLayout<ViewFolderListBinding>(
  context, attrs, defStyleAttr
) {

  var action: ((Action) -> Unit)? = null

  @Inject
  lateinit var viewModelProvider: Provider<BaseSelectionViewModel>

  var maxItems: Int = 0
  val toolbar: Toolbar = binding.toolbar.toolbar

  val adapter: AsyncListDifferDelegationAdapter<GalleryFolder> by lazy {
    // Gets the tapped GalleryFolder and passes on only its folder in ItemClicked.
    Glide.with(this).createAdapterManager {
      action?.invoke(Action.ItemClicked(it.folder))
    }
  }

  init {
    injectDependencies()
    inflateBinding()
  }


  private fun injectDependencies() {
    context.getFileAccessComponentFromContext()
      .inject(this)
  }

  private fun inflateBinding() {
    binding.apply {
      recyclerView.apply {
        layoutManager = GridLayoutManager(
          this@FolderListView.context,
          2
        )
        adapter = this@FolderListView.adapter
      }.setOnScrollToBottom {
        action?.invoke(Action.LoadMore)
      }

      this@FolderListView.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)

      this@FolderListView.toolbar.setNavigationOnClickListener(::onNavigationClicked)
    }
  }

  override fun getLayoutId(): Int = R.layout.view_folder_list

  private fun onNavigationClicked(v: View) {
    action?.invoke(Action.NavigateBack)
  }


  fun render(newState: UIState) {
    // The layout binding reads the loading flags from this state.
    binding.viewState = newState
    toolbar.title = newState.title
    // The differ applies only the changes from the previous list.
    adapter.items = newState.list
  }


  sealed class Action {
    object LoadMore : Action()
    object NavigateBack : Action()
    data class ItemClicked(val item: Folder) : Action()
  }

  data class UIState(
    val list: List<GalleryFolder>,
    val title: String,
    val loading: Boolean = false
  ) {
    /**
     * E.g. loading with zero folders gives true; zero folders while not loading gives false.
     */
    val isEmptyState: Boolean = loading && list.isEmpty()
    /**
     * True while more folders load below ones already shown.
     */
    val showsLoadingMore: Boolean = loading && list.isNotEmpty()

  }

}
