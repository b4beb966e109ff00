package com.zalvara.android.feature.payment.pp2_modes.downtimeaware.usecases

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ModeOfPayment
import com.zalvara.payments.data.api.model.DownTimeMOP
import com.zalvara.payments.data.api.model.api_response.Category

class DownTimeMessagingMOPUseCase {

    /**
     * Net banking counts as usable only with a non-empty bank list. Any other category needs
     * non-empty text.
     */
    private fun isMopUsable(downMop: DownTimeMOP): Boolean {
        return if (downMop.category == Category.NET_BANKING) {
            downMop.banks.isNullOrEmpty().not()
        } else {
            downMop.text.isNullOrEmpty().not()
        }
    }

    fun matchDownTimeMops(
        downTimeMopData: List<DownTimeMOP>?,
        modeOfPaymentList: Array<ModeOfPayment>?
    ): List<DownTimeMOP> {
        if (downTimeMopData == null) {
            return emptyList()
        }
        // Every down-time entry is kept and copied. shouldShowWarning is true only when a mode of payment
        // has the same id and the entry is usable. A null mode list selects nothing.
        val updatedMops = downTimeMopData.map { downMop ->
            val downtimeAppliedMop = modeOfPaymentList?.firstOrNull { it.id == downMop.id && isMopUsable(downMop) }
            downMop.copy(shouldShowWarning = downtimeAppliedMop != null)
        }
        return updatedMops
    }
}
