/*
 * Shows a two-button warning bottom sheet whose title, subtitle and button labels are string
 * resource ids that newInstance stores in its arguments and onCreateView reads back. The positive
 * and negative callbacks sit in fields set through their setters; each button runs its own
 * callback, if any, then dismisses the sheet.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.BottomSheetMatchPoolWarningBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yadavshaadi.android.R

class RensaToWarningBottomSheet : BottomSheetDialogFragment() {

    private var onPositive: (() -> Unit)? = null
    private var onNegative: (() -> Unit)? = null

    fun setOnPositive(action: (() -> Unit)?) {
        onPositive = action
    }

    fun setOnNegative(action: (() -> Unit)?) {
        onNegative = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.RensaToWarningBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomSheetMatchPoolWarningBinding.inflate(layoutInflater, container, false)

        // Each listener reads its callback field when tapped, so setters called after showing
        // still apply.
        binding.btnNegative.setOnClickListener {
            onNegative?.invoke()
            dismiss()
        }
        binding.btnPositive.setOnClickListener {
            onPositive?.invoke()
            dismiss()
        }

        // Texts are passed as string resource ids
        arguments?.apply {
            // Inside apply, getInt comes from the Bundle, while getString with an Int resolves to
            // the fragment's resource lookup because Bundle has no such overload; a missing key
            // yields 0, which is not a valid string id, so every key must be set, as newInstance
            // does.
            binding.tvTitle.text = getString(getInt(ARG_TITLE))
            binding.tvSubtitle.text = getString(getInt(ARG_SUBTITLE))
            binding.btnPositive.text = getString(getInt(ARG_POSITIVE_CTA))
            binding.btnNegative.text = getString(getInt(ARG_NEGATIVE_TEXT))
        }

        return binding.root
    }

    companion object Factory {
        private const val ARG_TITLE = "title"
        private const val ARG_SUBTITLE = "subtitle"
        private const val ARG_POSITIVE_CTA = "positive_cta"
        private const val ARG_NEGATIVE_TEXT = "negative_text"

        fun newInstance(title: Int, subtitle: Int, positiveCta: Int, negativeText: Int): RensaToWarningBottomSheet {
            return RensaToWarningBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TITLE, title)
                    putInt(ARG_SUBTITLE, subtitle)
                    putInt(ARG_POSITIVE_CTA, positiveCta)
                    putInt(ARG_NEGATIVE_TEXT, negativeText)
                }
            }
        }
    }

}
