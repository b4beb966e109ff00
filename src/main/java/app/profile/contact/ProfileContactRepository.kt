/*
 * Base for a store of per-profile contact details. Subclasses supply the LiveData source, refresh,
 * persistence and clearing. This class adds filtered observation and turns a single outgoing
 * message into an SMS save. ComposedPhoneDetails bundles one profile's contact data with its
 * latest SMS list, a draft and an SMS-sending flag.
 */
package app.profile.contact

import androidx.lifecycle.LiveData
import app.datetime.DateTimeHelper
import app.extensions.distinctNonNull
import com.zalvara.android.feature.profile.detail.data.PhoneDetails
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.feature.profile.detail.data.SmsDetails
import org.threeten.bp.format.DateTimeFormatter

abstract class ProfileContactRepository {

    /**
     * Screens should observe through this rather than getDetails, so the distinctNonNull wrapper
     * is applied to the subclass's LiveData.
     */
    fun observeDetails(profileId: String): LiveData<ComposedPhoneDetails> =
        getDetails(profileId).distinctNonNull()

    abstract fun getDetails(profileId: String): LiveData<ComposedPhoneDetails>
    abstract fun refresh()

    abstract fun savePhoneDetails(phoneDetails: List<PhoneDetails>)
    abstract fun saveSmsDetails(profileId: String, smsDetailsList: List<SmsDetails>)

    /** Forgets every stored phone and SMS detail (at logout). */
    abstract fun clearAll()

    fun sendSms(profileId: String, message: String) {
        // The SMS time is stored as a number in the form yyyyMMddHHmm
        val time = DateTimeHelper.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")).toLong()
        // The message goes through the same abstract save as bulk SMS lists, as a one-item list
        // stamped with the current time.
        saveSmsDetails(profileId, listOf(SmsDetails(message, time)))
    }

    data class ComposedPhoneDetails @JvmOverloads constructor(
        val profileId: String,
        val profileCreatedBy: String,
        val profileName: String,
        val profilePicUrl: List<Photo>,
        val contactConvenientTime: String?,
        val latestSms: List<SmsDetails>?,
        val lastUpdateDate: String?,
        val phone: String,
        val dnd: Boolean,
        val membershipTag: String,
        val emailId: String?,
        val contactUnAvailableText: String?,
        val relationshipStatus: String,
        val gender: String,
        val se: String,
        val draftMessage: String? = null,
        val canSendSms: Boolean = false
    ) {
        /** The same values under the names the contact-details screen reads. */
        val profilePicUrls: List<Photo> get() = profilePicUrl
        val contactUnavailableText: String? get() = contactUnAvailableText
        val sectionId: String get() = se
    }
}
