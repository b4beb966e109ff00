package shaadilivehelp

import com.zalvara.android.data.network.zend_api.payment_new.models.FaqDataModel

/** What the live events' help screen shows: loading, or the member, the FAQs and whether support is open. */
sealed class AppDatabase {
    object Loading : AppDatabase()

    data class Content(val user: UserDetails, val faqs: Faqs, val inHours: Boolean) : AppDatabase()

    /** The FAQs shown at first, and those "view more" adds. */
    data class Faqs(val initialList: List<FaqDataModel>, val additionalList: List<FaqDataModel>)
}
