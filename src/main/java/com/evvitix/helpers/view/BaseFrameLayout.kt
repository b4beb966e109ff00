/*
 * Abstract FrameLayout that inflates a data-binding layout into itself while it is constructed,
 * keeping the binding for subclasses to use. Subclasses name the layout resource through
 * getLayoutId().
 */
package com.evvitix.helpers.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseFrameLayout<B : ViewDataBinding> @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defaultStyle: Int = 0
) : FrameLayout(context, attributeSet, defaultStyle) {

    open fun getTAG(): String = "BaseFrameLayout"
    /**
     * Set only outside edit mode, so reading it in the layout editor throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    init {
        // Runs during superclass construction, so getLayoutId() must not read subclass fields; in edit
        // mode, binding stays uninitialized.
        if (isInEditMode.not()) inflateBinding()
    }

    private fun inflateBinding() {
        // Passing this with attachToParent true adds the inflated root as a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true)
    }

}
