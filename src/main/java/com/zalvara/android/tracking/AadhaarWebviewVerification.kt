package com.zalvara.android.tracking

/**
 * Event names sent to the trackers as they are: each constant's name is the value recorded.
 */
enum class AadhaarWebviewVerification {
    aadhaar_webview_verification_fail,
    aadhaar_webview_verification_sucess
}
