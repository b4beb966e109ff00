package app.profile.actions

import com.zalvara.android.feature.profile.detail.data.ContactDetails

/**
 * The member's contact details arrived and can be shown.
 */
data class ContactDetailsState(val contactDetails: ContactDetails) : ViewState2()
