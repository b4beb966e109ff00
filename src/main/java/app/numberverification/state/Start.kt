/*
 * Command that starts verification with a verification case, an optional privacy selection list
 * and an optional page string; both optional values may be null and are compared by value.
 */
package app.numberverification.state

import com.zalvara.kmm.members.number_verification.presentation.viewmodel.INumberVerificationViewModel
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection

data class StartCommand(
    val numberVerificationCases: INumberVerificationViewModel.NumberVerificationCases,
    val privacySelectionList: List<PrivacySelection>?,
    val strRogPage: String?,
) : VerificationCommand()
