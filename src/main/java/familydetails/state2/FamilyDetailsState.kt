package familydetails.state2

import app.form.PlaceField
import app.form.ProgressButton
import financialstatus.FinancialStatus

/** What the second family details page (financial status and family location) shows. */
sealed class FamilyDetailsState {

    /** Nothing loaded yet: the page shows its loader. */
    object Loading : FamilyDetailsState()

    /**
     * [familyLocationStatus]: whether the member lives with the family (null: not answered). The
     * native place fields ([country], [states], [cities]) are asked only when the answer is no.
     */
    data class Initialized(
        val financialStatusHeader: String,
        val familyLocationHeader: String,
        val familyLocationSubHeader: String,
        val nativePlaceDesc: String,
        val financialStatus: FinancialStatus? = null,
        val familyLocationStatus: Boolean? = null,
        val country: PlaceField? = null,
        val states: PlaceField? = null,
        val cities: PlaceField? = null,
        val continueButton: ProgressButton? = null
    ) : FamilyDetailsState()
}
