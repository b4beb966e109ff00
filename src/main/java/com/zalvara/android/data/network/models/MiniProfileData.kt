package com.zalvara.android.data.network.models

import com.zalvara.android.data.network.models.response.soa_models.Verification
import displayable.DisplayableItem
import java.io.Serializable

/**
 * The short form of a member's profile that lists, cards and the local profile cache
 * (MiniProfileDataDao, keyed by memberlogin) carry. Flags the server sends as "Y"/"N" stay strings.
 */
open class MiniProfileData : Serializable, DisplayableItem {
    var memberlogin: String? = null
    var username: String? = null
    var display_name: String? = null
    var gender: String? = null
    var age: String? = null
    var height: String? = null
    var religion: String? = null
    var caste: String? = null
    var mother_tongue: String? = null
    var currentresidence: String? = null
    var occupation: String? = null
    var income: String? = null
    var membership: String? = null
    var membershipTag: String? = null
    var postedby: String? = null
    var hidden: Boolean = false
    var se: String? = null
    var hidden_reason: String? = null
    var maskedPhoneNumber: String? = null
    var photograph_status: String? = null
    var photograph_small_img_path: String? = null
    var photograph_medium_img_path: String? = null
    var photograph_semi_large_img_path: String? = null
    var disc_profile_pic: String? = null
    var image_path: String? = null
    var chat_status: String? = null
    var icon_status: String? = null
    var lastonlinestatus: String? = null
    var lastonlinestatus_time: String? = null
    var lastonlinetext: String? = null
    var contacts_status: String? = null
    var can_chat: String? = null
    var can_cancel: String? = null
    var can_send_reminder: String? = null
    var maybe_action: String? = null
    var no_action: String? = null
    var isHideMessage: Boolean = false
    /** Shown masked as a new (signature) profile. */
    var signatureProfile: Boolean = false
    /** The text of the last action between the two members, and its time in epoch seconds ("0" when unknown). */
    var unified_actiondate: String? = null
    var unified_actiondate_ts: String? = null
    var verification: Verification? = null
    var message: CustomMessage? = null
    var isProfileDeleted: Boolean = false
    /** "Y" when the member has hidden the profile. */
    var profilehidden: String? = null

    /** Inbox listing fields (ProfileMinDetailMapper): the profile brief's message and details. */
    var strMessage: String? = null
    var country: String? = null
    var state: String? = null
    var district: String? = null
    var marital_status: String? = null
    var children: String? = null
    var about_me: String? = null
    var viewed: String? = null
    var education: String? = null
    var photograph_large_img_path: String? = null
    var photostatus: String? = null
    var derivedText: ProfileMinDetailModel.DerivedText? = null
    var profile_premium: String? = null
    @get:JvmName("isIs_bold_listing")
    var is_bold_listing: Boolean = false
    @get:JvmName("isIs_spotlight")
    var is_spotlight: Boolean = false
    var is_nri_profile: Boolean = false
    var is_saarc_profile: String? = null

    /** The request between the two members (photo, connect or contact): its type, dates (yyyyMMddHHmmss) and sides. */
    var requestType: String? = null
    var acceptedDate: String? = null
    var actionDate: String? = null
    var to: String? = null
    var from: String? = null
    var contact_status_saved: String? = null
    var contactstatus_title: String? = null
    var call_sms: String? = null
    var blockConnectForRecentlyJoined: Boolean = false
    var isRecentlyJoined: Boolean = false
}
