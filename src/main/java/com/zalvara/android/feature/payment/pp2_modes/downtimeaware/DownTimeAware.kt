package com.zalvara.android.feature.payment.pp2_modes.downtimeaware

import com.zalvara.payments.data.api.model.DownTimeMOP

/**
 * A payment mode section that shows the downtime message of its mode of payment.
 */
interface DownTimeAware {
    fun setDownTimeData(modeOfPayment: DownTimeMOP)
}
