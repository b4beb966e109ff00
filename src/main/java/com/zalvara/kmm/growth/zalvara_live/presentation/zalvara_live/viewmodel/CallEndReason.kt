/*
 * Pairs each call end reason with its string; MEMBER_ENDED reports manual_disconnect.
 */
package com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel

enum class CallEndReason(val endReasonValue: String) {
    CALL_NO_SHOW("call_no_show"),
    AUTO_DISCONNECT("auto_disconnect"),
    MEMBER_ENDED("manual_disconnect")
}
