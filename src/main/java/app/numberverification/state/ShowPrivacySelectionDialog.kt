/*
 * Event carrying a nullable list of privacy selections; as a data class it compares by that list.
 */
package app.numberverification.state

import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection

data class ShowPrivacySelectionDialog(
    val privacySelectionList: List<PrivacySelection>?,
) : VerificationEvent()
