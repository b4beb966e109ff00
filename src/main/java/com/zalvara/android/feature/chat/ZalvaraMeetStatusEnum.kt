/*
 * Maps each meet-call outcome (success, missed, declined, terminated), split into profile and
 * member variants, to the fixed string held in value.
 */
package com.zalvara.android.feature.chat

enum class ZalvaraMeetStatusEnum(val value: String) {
    CallSuccessProfile("success_call_profile"),
    CallSuccessMember("success_call_member"),
    CallMissedProfile("missed_call_profile"),
    CallMissedMember("missed_call_member"),
    CallDeclinedProfile("declined_call_profile"),
    CallDeclinedMember("declined_call_member"),
    CallTerminatedProfile("terminated_call_profile"),
    CallTerminatedMember("terminated_call_member")
}
