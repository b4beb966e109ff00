package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class BecomeVerifiedMemberLayerEvent {
    become_verified_member_layer_seen,
    become_verified_member_layer_verify_cta,
    become_verified_member_layer_close_cta,
}
