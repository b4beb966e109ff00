package rensato.usecase

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * Clamps the selected range on [rensatoObj] so it stays within the
 * min/max bounds.
 */
class RensaToRangeClamper {

    /**
     * Each end is clamped on its own, in place. With bounds 18..70, a range of 16..75 becomes
     * 18..70.
     */
    fun clampRange(rensatoObj: RensaToOptionUI) {
        if(rensatoObj.range.fromValue < rensatoObj.range.minValue){
            rensatoObj.range.fromValue = rensatoObj.range.minValue
        }
        if(rensatoObj.range.toValue > rensatoObj.range.maxValue){
            rensatoObj.range.toValue = rensatoObj.range.maxValue
        }
    }
}
