package com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification

import com.zalvara.kmm.members.registration_redesign.presentation.page_mobile_verification.IVerifyMobileNoViewModel.ViewState.Content
import app.widgets.validation.nextVersion

// Copies the state unchanged except for the next version number.
fun Content.markStateChanges(): Content {
    // Only version changes, so the copy is unequal to this state by equals.
    return copy(
        version = this.nextVersion(),
    )
}
