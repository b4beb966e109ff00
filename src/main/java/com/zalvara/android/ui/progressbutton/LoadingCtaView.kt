package com.zalvara.android.ui.progressbutton

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A call-to-action button with a loader over it: while loading the button's label gives way to
 * the loader and the button takes no clicks.
 */
class LoadingCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The views inside: the button and its loader. */
    class Views(val button: Button, val loader: ProgressBar)

    val binding = Views(Button(context), ProgressBar(context))

    private var label: CharSequence? = null

    init {
        addView(binding.button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(binding.loader, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        binding.loader.visibility = View.GONE
    }

    fun showLoading() {
        if (binding.loader.visibility == View.VISIBLE) return
        label = binding.button.text
        binding.button.text = ""
        binding.button.isClickable = false
        binding.loader.visibility = View.VISIBLE
    }

    fun hideLoading() {
        if (binding.loader.visibility != View.VISIBLE) return
        binding.button.text = label
        binding.button.isClickable = true
        binding.loader.visibility = View.GONE
    }
}
