/*
 * Holds one callback per widget, each a no-op until its setter is called, plus the view data from
 * the previous bind. bind compares each widget of the new data with the same widget of that
 * previous data by equals, and hands on only those that differ. Set the callbacks before the first
 * bind: a callback set later gets nothing until its widget changes again. The companion functions
 * keep no state and do not touch any instance.
 */
package selection

import app.lookup.options.Selection
import app.page2.viewmodel.ViewData
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData

/**
 * An instance hands each widget of the older page 2.2's view data to the callback set for it
 * (a widget equal to the one last handed on is skipped). The companion gives the text a
 * partner-preference field shows for its chosen values: "Open to all" when nothing is chosen,
 * otherwise the shown text of the values (their name when they have none).
 */
class BaseSelectionViewModel {

    private var onQualification: (SelectionWidgetData<Selection>) -> Unit = {}
    private var onCollege: (AutoCompleteSelectionWidgetData<String>) -> Unit = {}
    private var onOtherCollege: (AutoCompleteSelectionWidgetData<String>) -> Unit = {}
    private var onWorkingWith: (SelectionWidgetData<Selection>) -> Unit = {}
    private var onWorkingAs: (SelectionWidgetData<Selection>) -> Unit = {}
    private var onAnnualIncome: (SelectionWidgetData<Selection>) -> Unit = {}
    private var onBusiness: (AutoCompleteSelectionWidgetData<String>) -> Unit = {}
    private var onCompany: (AutoCompleteSelectionWidgetData<String>) -> Unit = {}
    private var onHeadingChange: (TextInputWidgetData) -> Unit = {}
    /**
     * The view data of the previous bind. It is null before the first bind, so on that bind every
     * widget that is not null is handed on.
     */
    private var last: ViewData? = null

    fun setOnQualification(callback: (SelectionWidgetData<Selection>) -> Unit) { onQualification = callback }
    fun setOnCollege(callback: (AutoCompleteSelectionWidgetData<String>) -> Unit) { onCollege = callback }
    fun setOnOtherCollege(callback: (AutoCompleteSelectionWidgetData<String>) -> Unit) { onOtherCollege = callback }
    fun setOnWorkingWith(callback: (SelectionWidgetData<Selection>) -> Unit) { onWorkingWith = callback }
    fun setOnWorkingAs(callback: (SelectionWidgetData<Selection>) -> Unit) { onWorkingAs = callback }
    fun setOnAnnualIncome(callback: (SelectionWidgetData<Selection>) -> Unit) { onAnnualIncome = callback }
    fun setOnBusiness(callback: (AutoCompleteSelectionWidgetData<String>) -> Unit) { onBusiness = callback }
    fun setOnCompany(callback: (AutoCompleteSelectionWidgetData<String>) -> Unit) { onCompany = callback }
    fun setOnHeadingChange(callback: (TextInputWidgetData) -> Unit) { onHeadingChange = callback }

    fun bind(viewData: ViewData) {
        val before = last
        // last is replaced before any callback runs. So a callback that calls bind again compares
        // against this data, not the older one.
        last = viewData
        // Compares with equals, so a new but equal widget object is skipped. For example, if only
        // qualification changed, only onQualification is called.
        fun <T> hand(now: T, then: T?, callback: (T) -> Unit) { if (now != then) callback(now) }
        // Callbacks run in this fixed order, heading first and annual income last, whatever order
        // the setters were called in.
        hand(viewData.heading, before?.heading, onHeadingChange)
        hand(viewData.qualification, before?.qualification, onQualification)
        hand(viewData.collegeName, before?.collegeName, onCollege)
        hand(viewData.collegeNameOther, before?.collegeNameOther, onOtherCollege)
        hand(viewData.workingWithOption, before?.workingWithOption, onWorkingWith)
        hand(viewData.workingAsOption, before?.workingAsOption, onWorkingAs)
        hand(viewData.companyName, before?.companyName, onCompany)
        hand(viewData.business, before?.business, onBusiness)
        hand(viewData.annualIncome, before?.annualIncome, onAnnualIncome)
    }

    companion object {
        private const val OPEN_TO_ALL = "Open to all"

        /**
         * A display value that is null, empty or only whitespace falls back to name. For example,
         * display_value " " with name "X" gives "X".
         */
        private fun MPValue.shownText() = display_value?.takeIf { it.isNotBlank() } ?: name

        /** Gotra takes one value only: the first one chosen. */
        fun gotraValue(values: List<MPValue>?): String =
            values?.firstOrNull()?.shownText() ?: OPEN_TO_ALL

        /**
         * Gives the same text as defaultValue: every chosen value, not only the first as for
         * gotra.
         */
        fun childrenValue(values: List<MPValue>?): String = defaultValue(values)

        /**
         * A null list and an empty list both give "Open to all". Values shown as "A" and "B" give
         * "A, B".
         */
        fun defaultValue(values: List<MPValue>?): String =
            if (values.isNullOrEmpty()) OPEN_TO_ALL else values.joinToString(", ") { it.shownText() }
    }
}
