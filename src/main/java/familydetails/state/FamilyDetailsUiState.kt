package familydetails.state

import app.form.ProgressButton
import app.lookup.options.Selection
import app.lookup.options.Selection2

/** What the first family details page shows. */
sealed class FamilyDetailsUiState {

    /** Nothing loaded yet: the page shows its loader. */
    object Idle : FamilyDetailsUiState()

    /**
     * The member's answers and the options of each dropdown. A null field is not shown (its
     * options did not come).
     */
    data class Initialized(
        val fatherDetails: Selection2<Selection>? = null,
        val motherDetails: Selection2<Selection>? = null,
        val noOfBrothers: Selection2<Selection>? = null,
        val noOfSisters: Selection2<Selection>? = null,
        val continueButton: ProgressButton? = null
    ) : FamilyDetailsUiState()
}
