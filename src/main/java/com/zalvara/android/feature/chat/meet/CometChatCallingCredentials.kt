package com.zalvara.android.feature.chat.meet

/**
 * Credentials used to log in to the CometChat calling SDK.
 */
data class CometChatCallingCredentials  (val appID:String , val authToken:String, val region : String , val userId : String) : ZalvaraCallingCredentials() {

}
