package familydetails.state2

import app.lookup.options.Selection
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import financialstatus.FinancialStatus
import rog.RogDetail

/** What the second family details page asks of its view model. */
sealed class FamilyDetailsIntent {

    /** The page was opened from [referrer]: tracked, and the member's details are loaded. */
    data class Viewed(val referrer: FamilyDetailsReferrer) : FamilyDetailsIntent()

    /** The page's view came back over a view model that has already loaded: nothing to do. */
    object Empty : FamilyDetailsIntent()

    data class ValueChangedFinancialStatus(val financialStatus: FinancialStatus) : FamilyDetailsIntent()

    data class ValueChangedFamilyLocationStatus(val livesWithFamily: Boolean) : FamilyDetailsIntent()

    data class ValueChangedForCountry(val country: Selection) : FamilyDetailsIntent()

    data class ValueChangedForState(val state: Selection) : FamilyDetailsIntent()

    data class ValueChangedForCity(val city: Selection) : FamilyDetailsIntent()

    /** The continue button: save the answers and go where the registration overview says. */
    data class UpdateValues(val rogDetail: RogDetail) : FamilyDetailsIntent()

    /** Skip: go where the registration overview says without saving. */
    data class Skip(val rogDetail: RogDetail) : FamilyDetailsIntent()

    /** Back: return to the first page. */
    object Reset : FamilyDetailsIntent()
}
