/*
 * An ImageView that implements Checkable. A click toggles the checked flag. setChecked stores the
 * flag, rebuilds the drawable state so state_checked selectors redraw, and notifies the listener
 * if one was assigned. The starting state comes from the view's styleable attributes in init. The
 * listener is lateinit, so setChecked guards it with isInitialized, and reading it directly before
 * assignment throws.
 */
package com.zalvara.android.feature.chat.meet.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.zalvara.android.ZalvaraStyleables

class CheckableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {


    override fun toggle() {
        isChecked = !isChecked
    }

    override fun isChecked(): Boolean {
        return checkState
    }

    override fun setChecked(checked: Boolean) {
        checkState = checked
        refreshDrawableState()
        if (::onCheckedChangeListener.isInitialized) {
            onCheckedChangeListener.onCheckedChanged(this, checked)
        }
    }

    /**
     * Property initializers and init run in declaration order, so this false is set first and then
     * replaced by the attribute value in init.
     */
    private var checkState = false

    private val CheckedStateSet = intArrayOf(
        android.R.attr.state_checked
    )

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot for state_checked, which mergeDrawableStates writes into. If
        // this runs during the superclass constructor, checkState is still false, so the array
        // below is not touched before it exists.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, CheckedStateSet)
        }
        return drawableState
    }

    override fun performClick(): Boolean {
        // Toggling before super.performClick means any click listener already sees the new checked
        // state.
        toggle()
        return super.performClick()
    }

    init {

        context.obtainStyledAttributes(
            attrs, ZalvaraStyleables.CheckableImageView
        ).apply {

            // initial checked state is the styleable's first attribute
            checkState = getBoolean(0, false)
            // The TypedArray must be recycled once the value has been read.
            recycle()
        }
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: CheckableImageView?, isChecked: Boolean)
    }

    lateinit var onCheckedChangeListener: OnCheckedChangeListener
}
