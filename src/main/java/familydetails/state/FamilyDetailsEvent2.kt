package familydetails.state

import app.lookup.options.Selection
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import rog.RogDetail

/** What the first family details page asks of its view model. */
sealed class FamilyDetailsEvent2 {

    /** The page was opened from [referrer]: tracked, and the member's details are loaded. */
    data class Viewed(val referrer: FamilyDetailsReferrer) : FamilyDetailsEvent2()

    /** The page's view came back over a view model that has already loaded: show what it has. */
    object ContinueClicked : FamilyDetailsEvent2()

    /** Loading failed and the member asked to try again. */
    object Retry : FamilyDetailsEvent2()

    /** The continue button: save the page's answers and go on to the second page. */
    object Refresh : FamilyDetailsEvent2()

    data class FatherDetailsChanged(val selection: Selection) : FamilyDetailsEvent2()

    data class MotherDetailsChanged(val selection: Selection) : FamilyDetailsEvent2()

    data class BrothersCountChanged(val selection: Selection) : FamilyDetailsEvent2()

    data class SistersCountChanged(val selection: Selection) : FamilyDetailsEvent2()

    /** Back on the first page leaves the family details: where the member goes next is asked. */
    data class Back(val rogDetail: RogDetail) : FamilyDetailsEvent2()
}
