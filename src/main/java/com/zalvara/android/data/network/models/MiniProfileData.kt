package com.zalvara.android.data.network.models

import com.zalvara.android.data.network.models.response.soa_models.Verification
import java.io.Serializable

/**
 * The short form of a member's profile that lists, cards and the local profile cache
 * (MiniProfileDataDao, keyed by memberlogin) carry. Flags the server sends as "Y"/"N" stay strings.
 */
open class MiniProfileData : Serializable {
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
}
