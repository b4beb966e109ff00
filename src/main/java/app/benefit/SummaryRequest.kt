/*
 * Input to SummaryMapper.map: a null benefitsList gives no summary, and planName goes into the
 * title.
 */
package app.benefit

import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.SourceScreenType
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit

data class SummaryRequest(
    val sourceScreenType: SourceScreenType,
    val planName: String,
    val benefitsList: List<Benefit>?,
    val isOpenedAutomatically: Boolean
)
