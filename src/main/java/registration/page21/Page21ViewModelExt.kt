/*
 * Helpers for the page data and its field enums: bumping the snapshot version, and mapping field
 * enums onto Reg2x1Fields.
 */
package registration.page21

import app.widgets.validation.nextVersion
import registration.page21.Page21ViewData as ViewData
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1Fields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1MultiSelectionFields
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1SelectionFields

/**
 * Builds the copy with a version from nextVersion() and keeps all widget fields; the receiver is
 * unchanged.
 */
fun ViewData.updateVersion(): ViewData {
    return copy(version = this.nextVersion())
}

/**
 * Maps by constant name via valueOf, which throws IllegalArgumentException if Reg2x1Fields has no
 * constant with that name.
 */
fun Reg2x1MultiSelectionFields.toMultiSelectionField(): Reg2x1Fields{
    return Reg2x1Fields.valueOf(this.name)
}

/**
 * Uses the same name-based mapping as the multi-selection version.
 */
fun Reg2x1SelectionFields.toSelectionField(): Reg2x1Fields{
    return Reg2x1Fields.valueOf(this.name)
}
