/*
 * Shared menu entries keyed by action string. Each is a single instance, so setting displayText on
 * one changes it everywhere that entry is used.
 */
package com.zalvara.android.data.models.profile.menu

object ProfileMenuFactory {
    val ADD_TO_SHORTLIST = ProfileMenu("shortlist")
    val REPORT = ProfileMenu("report")
    val BLOCK = ProfileMenu("block")
    val UNBLOCK = ProfileMenu("unblock")
    val DONT_SHOW = ProfileMenu("dont_show_again")
    val REMOVE_FROM_SHORTLIST = ProfileMenu("un_shortlist")
    val CANCEL_REQUEST = ProfileMenu("cancel")
    val DECLINE_REQUEST = ProfileMenu("decline")
    val REMIND_REQUEST = ProfileMenu("remind")
    val DELETE = ProfileMenu("delete_profile")
    val SHARE = ProfileMenu("share_profile")
}
