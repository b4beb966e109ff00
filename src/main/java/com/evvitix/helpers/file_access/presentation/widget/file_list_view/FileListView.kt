/*
 * Shows selectable files in a three-column grid under a toolbar, reporting taps, back navigation
 * and scroll-to-end through the action callback. The host drives it only through render: each call
 * stores the UIState, hands its list to the adapter and shows the Upload item only while
 * selections is non-empty. Before accepting another selection the adapter asks a guard that reads
 * the stored state, so render must run before the user can select anything. Tapping Upload gathers
 * the URIs of the adapter's selected items and passes them to the hosting context as a
 * CardListener.
 */
package com.evvitix.helpers.file_access.presentation.widget.file_list_view

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import card.listener.CardListener
import com.evvitix.helpers.view.BaseFrameLayout
import databinding.ViewFileListBinding
import app.extensions.setOnScrollToBottom
import fileaccess.R
import extensions.showToast
import app.injection.fileaccess.getFileAccessComponentFromContext
import app.selectfile.SelectableFile
import app.selectfile.create
import viewmodel.BaseSelectionViewModel
import javax.inject.Inject
import javax.inject.Provider

class FileListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseFrameLayout<ViewFileListBinding>(context, attrs, defStyleAttr) {

  var action: ((Action) -> Unit)? = null

  @Inject
  lateinit var viewModelProvider: Provider<BaseSelectionViewModel>

  /**
   * Stays uninitialized until the first render; the selection guard in adapter reads it, so any
   * selection before then throws.
   */
  lateinit var state: UIState
  val toolbar: Toolbar = binding.toolbar.toolbar
  var uploadAction: MenuItem? = null

  /**
   * Built on first access, which inflateBinding triggers when it attaches it to the RecyclerView,
   * after injection has run.
   */
  val adapter: AsyncListDifferDelegationAdapter<SelectableFile> by lazy {
    Glide.with(this).create(
      { action?.invoke(Action.ItemClicked(it)) }
    ) {
      // Asked before another file is selected; tells the user the limit once it is reached
      val canAddMore = state.canAddMore
      if (!canAddMore) {
        if (state.maxSelectionsAllowed > 1)
          context.showToast("You can add up to ${state.maxSelectionsAllowed} Photos")
        else context.showToast("You can add up to ${state.maxSelectionsAllowed} Photo")
      }
      // Returning false rejects the selection, e.g. with 2 of 2 chosen a third tap only shows the
      // toast.
      canAddMore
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
          this@FileListView.context,
          3
        )
        adapter = this@FileListView.adapter
      }.setOnScrollToBottom {
        action?.invoke(Action.LoadMore)
      }

      // Created once and hidden or shown by later renders rather than being rebuilt.
      uploadAction = this@FileListView.toolbar.menu.add("Upload").apply {
        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
      }
      this@FileListView.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)

      this@FileListView.toolbar.setNavigationOnClickListener(::onNavigationClicked)
    }
  }

  override fun getLayoutId(): Int = R.layout.view_file_list

  private fun onNavigationClicked(v: View) {
    action?.invoke(Action.NavigateBack)
  }

  private fun onUploadClicked(item: MenuItem): Boolean {
    // The hosting context must implement CardListener, or tapping Upload throws
    // ClassCastException.
    val listener = context as CardListener
    listener.onItemsUpdated(
      adapter.items
        .filter { it.selected }
        .map { it.uri })

    return true
  }

  private fun setupMenuActions(selections: Set<String>) {
    uploadAction?.isVisible = selections.isNotEmpty()
    // Reassigned on every render; it is the same handler each time, so re-binding has no other
    // effect.
    uploadAction?.setOnMenuItemClickListener(::onUploadClicked)
  }

  fun render(newState: UIState) {
    binding.viewState = newState
    // AsyncListDiffer compares this list with the previous one and applies only the changes.
    adapter.items = newState.list
    toolbar.title = newState.title
    setupMenuActions(newState.selections)
    // Stored last, after the views are updated, so the guard uses these limits from now on.
    state = newState
  }


  sealed class Action {
    object LoadMore : Action()
    object NavigateBack : Action()
    data class ItemClicked(val item: SelectableFile) : Action()

  }

  data class UIState(
    val loading: Boolean,
    val list: List<SelectableFile>,
    val title: String,
    val selections: Set<String>,
    val maxSelectionsAllowed: Int
  ) {
    /**
     * E.g. 3 selections with a maximum of 3 gives false; a maximum of 0 or less never allows
     * adding.
     */
    val canAddMore: Boolean = selections.size < maxSelectionsAllowed
    /**
     * True only while loading with nothing listed yet; an empty list that is not loading gives
     * false.
     */
    val isEmptyState: Boolean = loading && list.isEmpty()

    /**
     * True while further pages load below items already shown.
     */
    val showsLoadingMore: Boolean = loading && list.isNotEmpty()

  }

}
