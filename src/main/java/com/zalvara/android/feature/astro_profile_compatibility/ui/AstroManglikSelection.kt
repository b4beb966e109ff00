/*
 * Three-option radio view: the caller sets selectedItem before the view is attached, and the
 * matching radio button is checked when it attaches.
 */
package com.zalvara.android.feature.astro_profile_compatibility.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.AstroManglikDoshaSelectionBinding as AstroManglikSelectionBinding

class AstroManglikSelection @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var binding: AstroManglikSelectionBinding
    var selectedItem : String? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        binding = AstroManglikSelectionBinding.inflate(inflater, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Matching is exact and case-sensitive, so only "No" and "Yes" reach their own buttons;
        // null or any other string, e.g. "yes", checks Not Sure. Changing selectedItem after
        // attach has no effect until the view attaches again.
        when(selectedItem){
            "No" -> {
                binding.rbNo.isChecked = true
            }
            "Yes" -> {
                binding.rbYes.isChecked = true
            }
            else -> {
                binding.rbNotSure.isChecked = true
            }
        }
    }
}
