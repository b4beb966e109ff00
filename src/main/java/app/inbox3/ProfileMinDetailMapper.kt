/*
 * Turns a network response holding a list of profile models into one MiniProfileData per item, in
 * the response's order. mapResponse creates a fresh MiniProfileData for each item and passes it
 * through the section mappers in a fixed sequence, then through three LocalDataBuilder calls. Each
 * mapper skips its section when that section is null, leaving the target's fields as they were.
 * Several mappers write the same target fields, so the later step wins: mapAccount replaces
 * memberlogin and membership, and mapConnect replaces the request fields that mapRequests set.
 */
package app.inbox3

import android.text.TextUtils
import com.zalvara.android.data.network.models.CustomMessage
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.models.Photo
import com.zalvara.android.data.network.models.ProfileMinDetailModel
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel
import com.zalvara.android.utils.LocalDataBuilder
import com.zalvara.android.utils.ZalvaraUtils

class ProfileMinDetailMapper {


    /**
     * Returns exactly one entry per response item, so the result is never empty. Throws instead of
     * returning an empty list when the payload is null or has no items.
     */
    @Throws(NoSuchFieldException::class)
    fun mapResponse(response: SOACompleteModel, type: String): List<MiniProfileData> {
        val miniProfileDataList: MutableList<MiniProfileData> = ArrayList()

        // Runs before any mapping, so once it passes the let below always executes.
        if (response.data == null || response.data!!
                .isEmpty()
        ) throw NoSuchFieldException("Data Payload Not Found")
        response.data?.let {
            for (item in it) {
                val miniProfileData = MiniProfileData()

                // Map each section using separate helper methods
                mapProfileBrief(item, miniProfileData)
                // The helpers run in this order because later ones overwrite fields set by earlier
                // ones, so reordering changes the output.
                mapContact(item, miniProfileData)
                // Verification is copied only when present; otherwise the fresh object's default
                // stays.
                val verification = item.verification
                if (verification != null) miniProfileData.verification = (verification)
                mapOther(item, miniProfileData)
                mapChat(item, miniProfileData)
                mapRequests(item, miniProfileData)
                // Runs after mapRequests, so for type "connect" the connect section's requestType,
                // acceptedDate, to and from replace whatever the request sections set, while
                // actionDate and message keep their request values.
                mapConnect(type, item, miniProfileData)
                mapPhotos(item, miniProfileData)
                mapProfileFields(item, miniProfileData)
                // Runs after mapProfileBrief and mapProfileFields and so overrides their
                // memberlogin and membership whenever an account section is present.
                mapAccount(item, miniProfileData)
                mapRelationshipActions(item, miniProfileData)
                mapDerivedText(item, miniProfileData)

                // Handle other custom builders
                LocalDataBuilder.setCustomMessageInbox(item, miniProfileData)
                LocalDataBuilder.setActionRequestDate(item, miniProfileData)
                LocalDataBuilder.setActionDate(item, miniProfileData)

                miniProfileDataList.add(miniProfileData)
            }
        }

        return miniProfileDataList
    }

    /**
     * Copies the brief's scalar fields and builds currentresidence from city and country.
     */
    fun mapProfileBrief(item: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        item.profileBrief?.let { profileBrief ->
            miniProfileData.strMessage = (profileBrief.message)
            miniProfileData.unified_actiondate = (profileBrief.unifiedActionDate)
            miniProfileData.username = (profileBrief.id)
            miniProfileData.display_name =
                (profileBrief.name.displayName)
            miniProfileData.age = (profileBrief.age)
            miniProfileData.gender = (profileBrief.gender)
            miniProfileData.caste =
                (profileBrief.caste)
            miniProfileData.religion = (profileBrief.religion)
            miniProfileData.height = (profileBrief.height.toString())
            miniProfileData.mother_tongue =
                (profileBrief.motherTongue)
            miniProfileData.mother_tongue = (profileBrief.motherTongue)
            miniProfileData.country =
                (profileBrief.country)
            miniProfileData.state = (profileBrief.state)
            // memberlogin is seeded with the profile id here; mapAccount later replaces it when
            // the item has an account section.
            miniProfileData.memberlogin = (profileBrief.id)
            miniProfileData.district = (profileBrief.city)
            miniProfileData.marital_status = (profileBrief.maritalStatus)
            miniProfileData.occupation = (profileBrief.occupation)
            miniProfileData.children = (profileBrief.children)
            miniProfileData.about_me = (profileBrief.aboutMe)
            miniProfileData.viewed = (profileBrief.viewed)
            miniProfileData.education = (profileBrief.education)
            // Picks the most complete form: city "Pune" with country "India" gives "Pune , India",
            // only "Pune" gives "Pune", and with neither present the field is set to the empty
            // string.
            var currentresidence_str = ""
            if (!profileBrief.city.isNullOrEmpty() && !profileBrief.country.isNullOrEmpty()) {
                currentresidence_str = profileBrief.city + " , " + profileBrief.country
            }
            if (currentresidence_str.isNullOrEmpty() && !profileBrief.city.isNullOrEmpty()) {
                currentresidence_str = profileBrief.city
            }
            if (currentresidence_str.isNullOrEmpty() && !profileBrief.country.isNullOrEmpty()) {
                currentresidence_str = profileBrief.country
            }
            miniProfileData.currentresidence = (currentresidence_str)
        }
    }

     /**
      * Sets maskedPhoneNumber only when both the country code and the masked number are non-empty,
      * for example "+91" and "98XXX" give "+91 98XXX"; otherwise the field is not touched.
      */
     fun mapContact(item: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        if (item.contactdetail != null) {
            val countryCode = item.contactdetail!!.country_code
            val contactNumber = item.contactdetail!!.mask_contact_no
            if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(contactNumber)) {
                miniProfileData.maskedPhoneNumber =(countryCode + " " + contactNumber)
            }
        }
    }

     /**
      * Copies the hidden reason and the two other flags without transformation.
      */
     fun mapOther(item: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        item.other?.let { other ->
            miniProfileData.hidden_reason = (other.hiddenReason)
            miniProfileData.se = (other.se)
            miniProfileData.signatureProfile = (other.signatureProfile)
        }
    }

    /**
     * The last-online time is stored in its string form rather than as the value returned by the
     * getter.
     */
    fun mapChat(item: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        item.chatDetails?.let { chatDetails ->
            miniProfileData.chat_status = (chatDetails.chatStatus)
            miniProfileData.lastonlinestatus = (chatDetails.lastonlinestatus)
            miniProfileData.lastonlinestatus_time = (chatDetails.getLastonlinestatusTime().toString())
            miniProfileData.icon_status = (chatDetails.icon_status)
            miniProfileData.lastonlinetext = (chatDetails.lastonlinetext)
        }
    }



    /**
     * The comparison is exact and case-sensitive, so only the literal "connect" applies the
     * connect section.
     */
    fun mapConnect(type: String, item: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        if ("connect".equals(type)) {
            item.connect?.let { connect ->
                miniProfileData.requestType = (connect.type)
                miniProfileData.acceptedDate = (connect.accepted_date)
                miniProfileData.to = (connect.to)
                miniProfileData.from = (connect.from)
            }
        }
    }



    /**
     * Keeps the whole derived-text object and also copies its income into its own field.
     */
    fun mapDerivedText(item: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        item.derivedText?.let { derivedText ->
            miniProfileData.derivedText = (derivedText)
            miniProfileData.income = (derivedText.income)
        }
    }

    /**
     * Premium is stored as the string form of the flag, while the SAARC flag is stored as "Y" or
     * "N".
     */
    fun mapProfileFields(item: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        item.profileFields?.let { profileFields ->
            miniProfileData.postedby = (profileFields.getDPostedBy())
            miniProfileData.membership = (profileFields.getDMembership())
            miniProfileData.profile_premium = (profileFields.isPremium.toString())
            miniProfileData.is_bold_listing = (profileFields.isBoldListing)
            miniProfileData.is_nri_profile = (profileFields.isNriProfile)
            miniProfileData.is_saarc_profile = (if ((profileFields.isSaarcProfile)) "Y" else "N")
            miniProfileData.is_saarc_profile = (if ((profileFields.isSaarcProfile)) "Y" else "N")
        }
    }

    /**
     * The photo, connect and contact requests are applied in that order into the same fields, so
     * when several are present the contact request's values win. Each present request also
     * replaces message with a new CustomMessage that holds only that request's text. isHideMessage
     * is set only by the connect request.
     */
    fun mapRequests(item: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        item.request?.let { requests ->
            requests.photo?.let { photo ->
                miniProfileData.requestType = (photo.type)
                miniProfileData.acceptedDate = (photo.accepted_date)
                miniProfileData.actionDate = (photo.actionDate)
                miniProfileData.to = (photo.to)
                miniProfileData.from = (photo.from)
                val customMessage = photo.message
                val messagesObject = CustomMessage()
                messagesObject.contactstatus_message = (customMessage)
                miniProfileData.message = (messagesObject)
            }

            requests.connect?.let { connect ->
                miniProfileData.requestType = (connect.type)
                miniProfileData.acceptedDate = (connect.accepted_date)
                miniProfileData.actionDate = (connect.actionDate)
                miniProfileData.to = (connect.to)
                miniProfileData.from = (connect.from)
                miniProfileData.isHideMessage = (connect.isHideMessage)
                val customMessage = connect.message
                val messagesObject = CustomMessage()
                messagesObject.contactstatus_message = (customMessage)
                miniProfileData.message = (messagesObject)
            }

            requests.contact?.let { contact ->
                miniProfileData.requestType = (contact.type)
                miniProfileData.acceptedDate = (contact.accepted_date)
                miniProfileData.actionDate = (contact.actionDate)
                miniProfileData.to = (contact.to)
                miniProfileData.from = (contact.from)
                val customMessage = contact.message
                val messagesObject = CustomMessage()
                messagesObject.contactstatus_message = (customMessage)
                miniProfileData.message = (messagesObject)
            }
        }
    }

    /**
     * photograph_status is set whenever photo details exist, but the image paths are filled only
     * from the first photo whose status is "Y", and only if that photo is the profile photo.
     */
    fun mapPhotos(item: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        item.photoDetails?.let { photoDetails ->
            var activePhoto: Photo? = null
            val photos = ArrayList<Photo>()
            miniProfileData.photograph_status = (photoDetails.status)

            photoDetails.photos?.let { photoList ->
                for (photo in photoList) {
                    // The constant is on the left, so a null status counts as not active.
                    if ("Y".equals(photo.status)) {
                        activePhoto = photo
                        break
                    }
                }

                // Each path is the domain name followed by the preferred variant, with a fallback
                // when that variant is empty: webp small before small, the recommended medium
                // image before medium or semi-large, webp large before large, and the 250x310 size
                // before semi-large for the discovery picture.
                activePhoto?.let { photo ->
                    val domainname = photo.domainName
                    if (photo.profilePhoto) {
                        miniProfileData.photograph_small_img_path =
                            (if (!photo.webp_small.isNullOrEmpty()) domainname + photo.webp_small
                            else domainname + photo.small)
                        miniProfileData.photograph_medium_img_path =
                            (if (!photo.recommendedProfileMediumImage.isNullOrEmpty()) domainname + photo.recommendedProfileMediumImage
                            else domainname + photo.medium)
                        miniProfileData.photograph_semi_large_img_path =
                            (if (!photo.recommendedProfileMediumImage.isNullOrEmpty()) domainname + photo.recommendedProfileMediumImage
                            else domainname + photo.semilarge)
                        miniProfileData.photograph_large_img_path =
                            (if (!photo.webP_large.isNullOrEmpty()) domainname + photo.webP_large else domainname + photo.large)
                        miniProfileData.disc_profile_pic =
                            (if (!photo.size250x310.isNullOrEmpty()) domainname + photo.size250x310 else domainname + photo.semilarge)
                        miniProfileData.photostatus = (photo.status)
                    }
                }
            }

        }
    }

     /**
      * hidden becomes true only for the exact value "Y", while profilehidden keeps the raw value.
      */
     fun mapAccount(item: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        item.account?.let { account ->
            miniProfileData.hidden = (account.hidden.equals("Y"))
            miniProfileData.profilehidden = (account.hidden)
            miniProfileData.memberlogin = (account.memberlogin)
            miniProfileData.membershipTag = (account.membership_tag)

            // The "vip" tag is stored verbatim as the membership. Any other tag stores the badge
            // that ZalvaraUtils derives from the account's membership value.
            if (account.membership_tag.equals("vip")) miniProfileData.membership = (account.membership_tag)
            else miniProfileData.membership = (ZalvaraUtils.getMemberShipTypeBagde(
                    account.membership
                ))
        }
    }


    /**
     * Boolean permissions are stored as "Y" or "N" strings, and contactsStatus is copied into both
     * the live and the saved status fields.
     */
    fun mapRelationshipActions(item: ProfileMinDetailModel, miniProfileData: MiniProfileData) {
        item.relationshipActions?.let { relationshipActions ->
            miniProfileData.contacts_status = (relationshipActions.contactsStatus)
            miniProfileData.contact_status_saved = (relationshipActions.contactsStatus)
            miniProfileData.contactstatus_title = (relationshipActions.contactstatusTitle)
            miniProfileData.call_sms = (relationshipActions.callSms)
            miniProfileData.can_cancel = (if ((relationshipActions.canCancel)) "Y" else "N")
            miniProfileData.can_send_reminder = (if ((relationshipActions.canSendReminder)) "Y" else "N")
            miniProfileData.no_action = (if ((relationshipActions.noAction)) "Y" else "N")
            miniProfileData.maybe_action = (if ((relationshipActions.maybeAction)) "Y" else "N")
            miniProfileData.can_chat = (if ((relationshipActions.canChat)) "Y" else "N")
            miniProfileData.blockConnectForRecentlyJoined = (relationshipActions.isBlockConnectForRecentlyJoined)
            miniProfileData.isRecentlyJoined = (relationshipActions.isRecentlyJoined)
        }
    }
}
