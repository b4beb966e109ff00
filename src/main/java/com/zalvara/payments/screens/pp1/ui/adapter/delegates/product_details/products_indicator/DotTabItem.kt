/*
 * Draws one indicator dot with a short text whose look follows a selected flag. When selected, the
 * text is shown in themeColor on the selected circle drawable; when unselected, it is bold white
 * on the unselected circle. Every dot starts unselected. The public select and deselect methods go
 * through one private setter that updates the text at once and the background on a later
 * main-thread pass.
 */
package com.zalvara.payments.screens.pp1.ui.adapter.delegates.product_details.products_indicator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.payment.ui.ProductIndicatorBinding
import app.resources.DrawableIds
import spans.span

@SuppressLint("ViewConstructor")
class DotTabItem(
  private val themeColor: Int,
  private val dotText: String,
  context: Context,
  attrs: AttributeSet?
) : LinearLayout(context, attrs) {
  private val binding = ProductIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    updateBackgroundAsync(false)
    updateText(false)
  }

  private fun updateBackgroundAsync(selected: Boolean) {
    // The drawable change is posted to the main looper, so it applies after the current message.
    // Rapid toggles queue in order, and the last one posted wins.
    Handler(Looper.getMainLooper()).post {
      binding.indicatorText.background = circleDrawable(selected)
    }
  }

  private fun updateText(selected: Boolean) {
    binding.indicatorText.text = span {
      if (selected) {
        foregroundColor(themeColor) {
          append(dotText)
        }
      } else {
        bold {
          foregroundColor(Color.WHITE) {
            append(dotText)
          }
        }
      }
    }.build()
  }

  private fun circleDrawable(selected: Boolean) =
    if (selected) {
      ContextCompat.getDrawable(context, DrawableIds.upgrade_plan_circle_selected)
    } else {
      ContextCompat.getDrawable(context, DrawableIds.upgrade_plan_circle_unselected)
    }

  fun setItemSelected() {
    setItemSelected(true)
  }

  private fun setItemSelected(selected: Boolean) {
    updateText(selected)
    updateBackgroundAsync(selected)
  }

  fun setItemDeselected() {
    setItemSelected(false)
  }
}
