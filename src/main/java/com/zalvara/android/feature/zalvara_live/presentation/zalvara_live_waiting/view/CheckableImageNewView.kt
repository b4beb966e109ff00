/*
 * An image view that holds a checked flag, shows it through the state_checked drawable state and
 * flips it on each click. The starting value comes from the first styled attribute. setChecked
 * refreshes the drawables and notifies the optional listener, and onCreateDrawableState adds the
 * checked state whenever drawables are rebuilt.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.zalvara.android.ZalvaraStyleables

class CheckableImageNewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr),
    Checkable {

    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)
    private var checked : Boolean = false

    lateinit var onCheckedChangeListener: OnCheckedChangeListener


    init {
        context.obtainStyledAttributes(attrs, ZalvaraStyleables.CheckableImageView).apply {
            // Sets the field directly, so no listener is called during construction.
            checked = getBoolean(0, false)
            recycle()
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    override fun isChecked() = checked


    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for state_checked, which is the single entry merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    override fun performClick(): Boolean {
        // Toggling first means the click listeners run by super already see the new state.
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refreshDrawableState()
        // The listener is optional. It is called on every set, even when the value does not
        // change.
        if (::onCheckedChangeListener.isInitialized) {
            this.onCheckedChangeListener.onCheckedChanged(this, checked)
        }
    }

    override fun toggle() {
        isChecked = !checked
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(buttonView: CheckableImageNewView, isChecked: Boolean)
    }
}
