package app.profile.actions

import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * The server refused to show the contact details; its error says why (for example no contacts
 * left to view).
 */
data class ContactDetailsErrorState(val error: Resource.Error) : ViewState2()
