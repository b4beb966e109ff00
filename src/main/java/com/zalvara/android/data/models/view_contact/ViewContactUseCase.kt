/*
 * Turns the repository's stream of contact-detail resources for one profile into a LiveData of
 * view-contact states, starting at Loading. start caches the profile id and meta key. Mapping a
 * successful answer caches the general details, the contact details and the membership tag.
 * canSendSms, canSendContactVerificationRequest, the two-argument sendTextMessage and
 * getMessageForShortCode read only these caches. Until start has run and an answer with contact
 * details has arrived, they give false, do nothing or fall back to empty values. A later start
 * replaces the cached profile and meta key, but the previous profile's details stay cached until
 * the new answer arrives.
 */
package com.zalvara.android.data.models.view_contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.viewcontact.cards.Failed
import app.viewcontact.cards.FailedForCause
import app.viewcontact.cards.Loading
import app.viewcontact.cards.Success
import app.viewcontact.cards.ViewContactRepository
import app.viewcontact.cards.ViewContactState
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.network.models.ViewContactSOA.Status.MessageShortCodes
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * Loads a profile's contact details and turns the answer into view-contact states; remembers the
 * profile last started for the text message and error label calls that name no profile.
 */
internal class ViewContactUseCase(
    private val repo: ViewContactRepository,
    private val preferenceHelper: IPreferenceHelper,
    private val malePrompt: ExperimentBucket,
) {

    /**
     * Copied field for field from the answer's contact by toGeneralInformation;
     * availableContactStat holds the answer's availableContacts.
     */
    data class GeneralInformation(
        val profileDisplayName: String,
        val profileCreatedBy: String,
        val email: String,
        val contactPerson: String,
        val convenientTime: String,
        val availableContactStat: String,
        val se: String,
        val isFiltered: Boolean,
    )

    /**
     * Built by toContactInformation; its visibilityType decides, through canSendSms and
     * canSendContactVerificationRequest, which actions the cached contact allows.
     */
    data class ContactInformation(
        val gender: GenderEnum,
        val mobileNumber: String,
        val telephone: String,
        val textMessage: String,
        /** The number and the message to open WhatsApp with. */
        val whatsappMessage: Pair<String, String>,
        val visibilityType: VisibilityType,
        val membershipName: String,
        val contactDeduction: Boolean,
        val showAlertNudge: Boolean,
    ) {
        /**
         * Chosen by matching the answer's visibility text to a constant name, ignoring case:
         * "visible_on_accept" gives VISIBLE_ON_ACCEPT, while an unknown or empty text gives
         * NOT_AVAILABLE.
         */
        enum class VisibilityType {
            VISIBLE,
            VISIBLE_ON_ACCEPT,
            HIDDEN,
            NOT_AVAILABLE,
            PROFILE_CONTACTS_NOT_VERIFIED,
            PROFILE_CONTACTS_NOT_VERIFIED_REQUEST,
            PROFILE_CONTACTS_NOT_VERIFIED_REQUESTED,
        }
    }

    private var profileId: String? = null
    private var metaKey: MetaKey? = null
    private var general: GeneralInformation? = null
    private var contact: ContactInformation? = null
    /**
     * Stays empty until the first answer with contact details and is passed as is to the error
     * label lookup.
     */
    private var membershipTag: String = ""

    /**
     * Each call returns a new MediatorLiveData already set to Loading, so an observer has a state
     * before the repository emits anything; isFocApplicable is fixed for that stream.
     */
    fun start(profileId: String, metaKey: MetaKey, isFocApplicable: Boolean): LiveData<ViewContactState> {
        this.profileId = profileId
        this.metaKey = metaKey
        val states = MediatorLiveData<ViewContactState>()
        states.value = Loading
        // When toState gives null, nothing is emitted and the last state stays in place.
        states.addSource(repo.start(profileId, metaKey.prinoVan)) { resource ->
            toState(resource, isFocApplicable)?.let { states.value = it }
        }
        return states
    }

    /**
     * Returns null for a null resource; LOADING maps to Loading, and any status other than SUCCESS
     * maps to the generic VIEW_CONTACT_FAILED.
     */
    private fun toState(resource: Resource<ViewContactResponseData>?, isFocApplicable: Boolean): ViewContactState? {
        if (resource == null) return null
        return when (resource.status) {
            Status.LOADING -> Loading
            Status.SUCCESS -> {
                val answer = resource.data ?: return Failed(MessageShortCodes.VIEW_CONTACT_FAILED)
                val details = answer.contact
                val shortCode = answer.status?.messageShortcode
                // Without contact details, the server's short code, if it sent one, becomes the
                // failure reason.
                if (details == null) return Failed(shortCode ?: MessageShortCodes.VIEW_CONTACT_FAILED)
                // The caches are filled before the outcome is chosen, so an answer that carries
                // both details and a short code still updates what the later checks and labels
                // read.
                membershipTag = details.membership
                val generalInformation = details.toGeneralInformation().also { general = it }
                val contactInformation = details.toContactInformation().also { contact = it }
                when {
                    // No short code means success; a short code with isFocApplicable true keeps
                    // the details in FailedForCause, otherwise only the code is reported.
                    shortCode == null -> Success(generalInformation, contactInformation)
                    isFocApplicable -> FailedForCause(shortCode, generalInformation, isFocApplicable, contactInformation)
                    else -> Failed(shortCode)
                }
            }
            else -> Failed(MessageShortCodes.VIEW_CONTACT_FAILED)
        }
    }

    private fun ViewContactResponseData.Contact.toGeneralInformation() = GeneralInformation(
        profileDisplayName = displayName,
        profileCreatedBy = createdBy,
        email = email,
        contactPerson = contactPerson,
        convenientTime = convenientTime,
        availableContactStat = availableContacts,
        se = se,
        isFiltered = isFiltered,
    )

    /**
     * membershipName is the repository's label for the membership value, and the WhatsApp pair
     * reuses the mobile number as its number.
     */
    private fun ViewContactResponseData.Contact.toContactInformation() = ContactInformation(
        gender = GenderEnum.getEnum(gender),
        mobileNumber = mobile,
        telephone = telephone,
        textMessage = textMessage,
        whatsappMessage = mobile to whatsappMessage,
        visibilityType = ContactInformation.VisibilityType.values()
            .firstOrNull { it.name.equals(visibility, ignoreCase = true) }
            ?: ContactInformation.VisibilityType.NOT_AVAILABLE,
        membershipName = repo.getContactLabel(membership),
        contactDeduction = contactDeducted,
        // The nudge is asked for by the answer and shown in the prompt experiment's B bucket.
        showAlertNudge = showAlertNudge && malePrompt == ExperimentBucket.B,
    )

    /** A text message can go out once a visible contact with a mobile number was loaded. */
    fun canSendSms(): Boolean {
        // False until a contact is cached; the number must be non-blank, so a whitespace-only
        // mobile also gives false.
        val loaded = contact ?: return false
        return loaded.visibilityType == ContactInformation.VisibilityType.VISIBLE && loaded.mobileNumber.isNotBlank()
    }

    /** The member may ask the profile to verify its contact when it isn't verified nor asked yet, with a verified number of their own. */
    fun canSendContactVerificationRequest(): Boolean =
        contact?.visibilityType == ContactInformation.VisibilityType.PROFILE_CONTACTS_NOT_VERIFIED &&
            preferenceHelper.mobileVerified.equals("true", ignoreCase = true)

    /** The text message to the profile last started. */
    fun sendTextMessage(message: String, se: String) {
        // Does nothing until start has supplied a profile id and meta key.
        val id = profileId ?: return
        val key = metaKey ?: return
        repo.sendTextMessage(id, message, se, key)
    }

    /**
     * Uses only its arguments, independent of any cached profile.
     */
    fun sendTextMessage(profileId: String, message: String, se: String, metaKey: MetaKey) {
        repo.sendTextMessage(profileId, message, se, metaKey)
    }

    /** The error label of a short code, worded for the profile last loaded. */
    fun getMessageForShortCode(messageShortCodes: MessageShortCodes): LiveData<ErrorLabelMapping> =
        repo.getMessageForShortCode(
            messageShortCodes,
            general?.profileDisplayName ?: "",
            contact?.gender ?: GenderEnum.getEnum(""),
            membershipTag,
        )
}
