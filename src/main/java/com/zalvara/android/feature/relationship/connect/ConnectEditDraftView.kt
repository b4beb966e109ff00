/*
 * Provides a message editor with a colored label above it and inline validation. setData stores
 * the values for the label and binds them to the inflated layout. While the view is attached, a
 * text watcher reports an empty or over-4000-character message through showError, and a focus
 * listener recolors the label. showError sets the input layout's error state and redraws the label
 * in the error, focused or normal color. The touch listener lets the editor scroll inside
 * scrolling parents.
 */
package com.zalvara.android.feature.relationship.connect

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import app.databinding.EditDraftBinding as ConnectEditDraftBinding
import app.premium.connect.EditDraftViewValues
import app.premium.connect.runIfNotInEditMode

import com.yadavshaadi.android.R

import unnamed.spannable

/**
 * Needs an AttributeSet, so it is meant to be inflated from XML rather than built in code.
 */
@SuppressLint("ClickableViewAccessibility")
class ConnectEditDraftView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    // The property's setter is renamed on the JVM so it does not clash with setData below.
    @set:JvmName("assignData")
    var data: EditDraftViewValues? = null

    /**
     * Inflated and attached to this FrameLayout when the view is constructed.
     */
    val binding = ConnectEditDraftBinding.inflate(LayoutInflater.from(context), this, true)
        .apply {
            // allow scroll
            messageEditText.setOnTouchListener(::preventParentIntercept)
        }

    private fun preventParentIntercept(view: View, event: MotionEvent): Boolean {
        // Stops parents from taking over the gesture so the editor can scroll its own text. The
        // lock is released on ACTION_UP, and returning false leaves normal editing to the
        // EditText.
        view.parent.requestDisallowInterceptTouchEvent(true)
        if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    private fun applyStyledText(draftBinding: ConnectEditDraftBinding, @ColorRes overridden: Int) {
        // Colors the whole message from data. When data is null, the builder block returns early
        // and the label gets an empty result.
        draftBinding.labelText.text = spannable {
            val message = data?.message ?: return@spannable
            foregroundColor(ContextCompat.getColor(context, overridden)) {
                text(message)
            }
        }.build()
    }

    fun isInputErrorShown() = binding.messageInputLayout.isErrorEnabled

    fun showError(isError: Boolean, message: String = "") {
        binding.messageInputLayout.isErrorEnabled = isError
        if (isError) {
            binding.messageInputLayout.error = message
            applyStyledText(binding, R.color.errorColor)
        } else {
            binding.messageInputLayout.error = null
            // When the error clears, the label takes the same color the focus listener would give
            // it, blue when focused and dark otherwise.
            applyStyledText(binding, if (binding.messageEditText.isFocused) R.color.blue_20 else R.color.colorTextPrimaryDark)
        }
    }

    /**
     * Trimmed, so leading and trailing spaces never reach sendConnectCallback.
     */
    val text: String get() = binding.messageEditText.text.toString().trim()

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            when {
                // Length is checked on the untrimmed text: for example, 4000 characters pass,
                // while 4001 show the limit error.
                s.toString().isEmpty() ->
                    showError(true, context.getString(R.string.please_type_your_personalize_message))

                s.toString().count() > 4000 ->
                    showError(true, context.getString(R.string.character_limit_exceeded))

                else -> {
                    showError(false)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        runIfNotInEditMode {
            // Added on attach and removed on detach, so attaching the view again does not stack
            // duplicate watchers.
            binding.messageEditText.addTextChangedListener(textWatcher)
            binding.messageEditText.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    applyStyledText(binding, R.color.blue_20)
                } else {
                    applyStyledText(binding, R.color.colorTextPrimaryDark)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        runIfNotInEditMode {
            binding.messageEditText.removeTextChangedListener(textWatcher)
        }
    }

    fun setData(editDraftData: EditDraftViewValues) {
        // Stored first so that later label redraws use this message.
        data = editDraftData
        runIfNotInEditMode {
            binding.setEditDraftData(editDraftData)
        }
    }
}
