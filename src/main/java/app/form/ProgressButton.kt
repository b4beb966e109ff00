/*
 * Immutable state of a button that shows progress; by default it is visible, disabled and idle.
 */
package app.form

import com.zalvara.kmm.members.family_details.presentation.model.ProgressButtonState

data class ProgressButton(
    val visible: Boolean = true,
    val enable: Boolean = false,
    val state: ProgressButtonState = ProgressButtonState.IDLE
)
