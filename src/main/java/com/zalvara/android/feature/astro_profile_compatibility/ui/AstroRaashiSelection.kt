/*
 * Grid of raashi choices, three per row. The caller sets raashiID, which is 1-based, before
 * attach; on attach the grid is rebuilt with that raashi checked, and taps are forwarded to
 * iAstroClickListener.onRaashiSelected with the adapter's position.
 */
package com.zalvara.android.feature.astro_profile_compatibility.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.astro2.RaashiAdapter
import databinding.AstroRashiSelectionBinding as AstroRaashiSelectionBinding
import com.zalvara.android.feature.astro_profile_compatibility.utils.AstroConstants
import listeners.AstroClickListener
import java.util.ArrayList
import java.util.EnumSet

class AstroRaashiSelection @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: AstroRaashiSelectionBinding
    var iAstroClickListener: AstroClickListener? = null
    var raashiID : Int = 1

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        binding = AstroRaashiSelectionBinding.inflate(inflater, this, true)
    }

    val astroRaashiAdapter = RaashiAdapter { position -> iAstroClickListener?.onRaashiSelected(position) }


    private fun setupRecyclerView() {
        // The list holds the enum constants themselves, so isChecked is set on those shared
        // objects, and every earlier check must be cleared before one is set.
        val raashiList = ArrayList(EnumSet.allOf(AstroConstants.Raashi::class.java))
        //Uncheck other raashi
        raashiList.forEach { astroConstant ->
            astroConstant.isChecked = false
        }
        // raashiID 1 checks the first constant; any value outside 1 to the enum size throws.
        raashiList[raashiID - 1].isChecked = true
        binding.rvRaashi.apply {
            astroRaashiAdapter.raashiList = raashiList
            // A new layout manager and the adapter are set again on every attach.
            layoutManager = GridLayoutManager(context, 3)
            adapter = astroRaashiAdapter
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupRecyclerView()
    }
}
