/*
 * Radio group of three nakshatra options for one raashi. The caller sets raashiID and
 * selectedNakshatraID before attach. On attach, the three labels come from
 * AstroConstants.getRaashiNakshatras, and the button whose label equals the selected nakshatra's
 * name is checked.
 */
package com.zalvara.android.feature.astro_profile_compatibility.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.AstroNakshatraSelectionsBinding as AstroNakshatraSelectionBinding
import com.zalvara.android.feature.astro_profile_compatibility.utils.AstroConstants

class AstroNakshatraSelection @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var binding: AstroNakshatraSelectionBinding
    var selectedNakshatraID : Int? = null
    var raashiID : Int? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        binding = AstroNakshatraSelectionBinding.inflate(inflater, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A null raashiID is passed as 0; the result is read with component1 to component3, so it
        // must hold at least three entries.
        val raashiNakshathras = AstroConstants.getRaashiNakshatras(raashiID ?: 0)
        val nakshatraOne = raashiNakshathras.component1()
        val nakshatraTwo = raashiNakshathras.component2()
        val nakshatraThree = raashiNakshathras.component3()
        binding.rbNakshatraOne.text = nakshatraOne
        binding.rbNakshatraTwo.text = nakshatraTwo
        binding.rbNakshatraThree.text = nakshatraThree

        //set checked nakshatra
        val nakshatraName = AstroConstants.Nakshatra.values()[(selectedNakshatraID ?: 1) - 1].nakshatraName
        // If the name matches none of the three labels, no button is checked here.
        if(nakshatraName == binding.rbNakshatraOne.text){
            binding.rbNakshatraOne.isChecked = true
        }
        else if(nakshatraName == binding.rbNakshatraTwo.text){
            binding.rbNakshatraTwo.isChecked = true
        }
        else if(nakshatraName == binding.rbNakshatraThree.text){
            binding.rbNakshatraThree.isChecked = true
        }

    }

}
