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

    open val TAG: String = "BaseFrameLayout"
    lateinit var binding: B

    abstract val layoutId: Int

    init {
        // Runs during superclass construction, so layoutId must not read subclass fields; in edit
        // mode, binding stays uninitialized.
        if (isInEditMode.not()) inflateBinding()
    }

    private fun inflateBinding() {
        // Attaches the inflated layout as this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true)
    }

}
