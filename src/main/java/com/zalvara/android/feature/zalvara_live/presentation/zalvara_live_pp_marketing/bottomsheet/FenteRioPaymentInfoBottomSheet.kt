/*
 * Shows a bottom sheet with four fixed benefit rows in a RecyclerView, a header image chosen from
 * the stored gender, and a confirm button whose text is painted with a red-to-pink gradient.
 * onCreate sets the dialog style. onViewCreated then injects the preference helper and builds the
 * views. Injection has to come before setupViews because the gender check reads the injected
 * field. Each button reports its own fixed event name through the constructor callback and then
 * dismisses the sheet.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_pp_marketing.bottomsheet

import android.content.res.ColorStateList
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import databinding.FragmentShaadiLivePaymentInfoBottomSheetBinding
import app.di4.InjectorHolder

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.custom.scrolview.SimpleItemDividerDecorator
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.yadavshaadi.android.R

import androidx.core.content.ContextCompat

import javax.inject.Inject

import recycler.bind

/**
 * The click tracker comes from the constructor, not from arguments, so a sheet the system
 * recreates (rotation, process restore) has none and closes itself.
 */
class FenteRioPaymentInfoBottomSheet(
    private val trackClick: ((String) -> Unit)? = null
) : BaseBottomSheetDialogFragment<FragmentShaadiLivePaymentInfoBottomSheetBinding>() {

    /**
     * Filled by injectDependencies in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    companion object {
        /**
         * Shared by every instance; each string becomes one row inflated from
         * item_payment_benefit_c.
         */
        private val benefits = listOf(
            "Exclusive Invite-only Events",
            "Meet your Matches \u2013 Live",
            "Video meetings with Multiple Matches",
            "5 Minute Meetings with each Match"
        )
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    // Paints the confirm text with a horizontal gradient centred on the measured text width.
    private fun applyTextGradient() {
        // Posted so it runs after layout, when measuredWidth is known; before layout the width
        // would be 0 and the gradient would centre on x=0.
        binding.btnConfirm.post {
            val textWidth = binding.btnConfirm.paint.measureText(binding.btnConfirm.text.toString().trim())
            // Example: a 300px button with 120px of text gives a gradient from x=90 to x=210, and
            // CLAMP keeps the end colours beyond those points.
            val cx = binding.btnConfirm.measuredWidth / 2f
            val gradient = LinearGradient(
                cx - textWidth / 2,
                0f,
                cx + textWidth / 2,
                0f,
                intArrayOf(
                    ContextCompat.getColor(requireContext(), R.color.red_24),
                    ContextCompat.getColor(requireContext(), R.color.pink_4)
                ),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
            binding.btnConfirm.paint.shader = gradient
            // The solid colour matches the gradient's start colour, red_24.
            binding.btnConfirm.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.red_24)))
        }
    }

    private fun setupViews() {
        binding.rvBenefits.addItemDecoration(
            SimpleItemDividerDecorator(PixelUtil.dpToPx(requireContext(), 6), false)
        )
        // The lambda runs once per row, and its receiver supplies the unqualified findViewById
        // calls.
        binding.rvBenefits.bind(
            benefits,
            R.layout.item_payment_benefit_c
        ) { model: String ->
            findViewById<TextView>(R.id.textView_benefit_description).text = model
            // Every row gets the same icon; only the text varies.
            findViewById<ImageView>(R.id.imageView_benefit_icon).setImageResource(R.drawable.ic_sl_benefit_gradient)
        }

        applyTextGradient()
        binding.btnConfirm.setOnClickListener(::onConfirmClicked)
        binding.btnClose.setOnClickListener(::onCloseClicked)
        // Any value other than FEMALE falls through to the male header image.
        if (appPreferenceHelper.getGender() == GenderEnum.FEMALE) {
            binding.ivBenefitHeader.setImageResource(R.drawable.female_payment_zalvara_live_info)
        } else {
            binding.ivBenefitHeader.setImageResource(R.drawable.male_payment_zalvara_live_info)

        }


    }

    /**
     * Confirm and close differ only in the event name they report; both dismiss afterwards.
     */
    private fun onConfirmClicked(view: View) {
        trackClick?.invoke("zalvara_live_payment_info_confirm")
        dismiss()
    }

    private fun onCloseClicked(view: View) {
        trackClick?.invoke("zalvara_live_payment_info_cross_clicked")
        dismiss()
    }

    /**
     * setStyle has to run here, before the dialog is created, or the theme would not apply.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (trackClick == null) {
            dismiss()
            return
        }
        // Runs only after the null check, so a sheet that dismisses itself never touches the
        // preference helper.
        injectDependencies()
        setupViews()
    }

    override fun getLayoutId() = R.layout.fragment_zalvara_live_payment_info_bottom_sheet
}
