/*
 * Shows a horizontal row of DotTabItem views, one per string, and keeps at most one of them
 * selected. bindDots rebuilds the row from scratch, and selectDot moves the selection.
 * attachToRecyclerView drives selectDot from the list's first visible position. Click listeners go
 * only on the dots present at call time, so setOnDotClickListener must be called after bindDots
 * and again after each rebind.
 */
package com.zalvara.payments.screens.pp1.ui.adapter.delegates.product_details.products_indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.payment.ui.DotsIndicatorBinding
import ui.decoration.FirstVisibleItemDecoration

class DotsView(
  context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
  private var dotItems = mutableListOf<DotTabItem>()
  /**
   * This can point past the list or be -1 after bindDots, so lookups with it use getOrNull.
   */
  private var selectedIndex: Int = 0
  private val binding = DotsIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Refilled on every bindDots from the list passed in.
   */
  private var dotTexts: MutableList<String>

  init {
    orientation = HORIZONTAL
    dotTexts = mutableListOf()
  }

  private fun addDot(textColor: Int, text: String) {
    val item = DotTabItem(textColor, text, context, null)
    dotItems.add(item)
    binding.dotsLayout.addView(item)
  }

  private fun isValidIndex(index: Int): Boolean {
    return (index in 0 until dotItems.size)
  }

  private fun reset(selectedIndex: Int) {
    dotItems = mutableListOf()
    this.selectedIndex = selectedIndex
    binding.dotsLayout.removeAllViews()
  }

  fun attachToRecyclerView(
    view: RecyclerView
  ) {
    view.addItemDecoration(object : FirstVisibleItemDecoration() {
      override fun onFirstVisibleItemChanged(firstVisiblePosition: Int) {
        selectDot(firstVisiblePosition)
      }
    }
    )
  }

  fun bindDots(listOfDotText: List<String>, selectedIndex: Int, textColor: Int) {
    dotTexts.clear()
    dotTexts.addAll(listOfDotText)
    reset(selectedIndex)
    for (index in listOfDotText.indices) {
      addDot(textColor, dotTexts[index])
    }
    visibility = VISIBLE
    // An index outside the new list (-1 when no plan is default-selected) selects no dot.
    dotItems.getOrNull(this.selectedIndex)?.setItemSelected()
  }

  fun selectDot(newIndex: Int) {
    // Out-of-range positions are ignored and leave the current selection unchanged. For example,
    // with dot 2 selected, selectDot(0) deselects dot 2 and then selects dot 0.
    if (!isValidIndex(newIndex)) return
    dotItems.getOrNull(selectedIndex)?.setItemDeselected()
    this.selectedIndex = newIndex
    dotItems[newIndex].setItemSelected()
  }

  // The callback is accepted but not used by this view.
  fun setCallback(callback: Callback) {
  }

  interface Callback

  fun setOnDotClickListener(onDotClick: (index: Int) -> Unit) {
    dotItems.forEach {
      it.setOnClickListener { _ ->
        onDotClick(dotItems.indexOf(it))
        selectDot(dotItems.indexOf(it))
      }
    }
  }
}
