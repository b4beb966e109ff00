/*
 * Twelve constants with lowercase names, so each name() returns that exact lowercase text.
 */
package com.zalvara.android.feature.account_deletion.repo

enum class AccountDeleteTrackingActions {
    profile_deleted,
    profile_hidden,
    edit_partner_preferences,
    contact_details_settings_1,
    contact_details_settings_2,
    dnd,
    call_editprofile,
    chat_editprofile,
    call_misuse,
    chat_misuse,
    call_page1,
    chat_page1
}
