package app.viewcontact.cards

import com.zalvara.android.data.network.models.ViewContactSOA.Status

/** The contact can't be shown; the short code says why. */
internal data class Failed(val shortCode: Status.MessageShortCodes) : ViewContactState()
