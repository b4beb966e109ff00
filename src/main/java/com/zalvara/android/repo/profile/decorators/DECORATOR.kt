/*
 * Maps each DECORATOR key to the name string the server expects. The getter is renamed for the JVM
 * so that the explicit getServerName function does not clash with the property's default getter.
 */
package com.zalvara.android.repo.profile.decorators

enum class DECORATOR constructor(@get:JvmName("serverNameValue") val serverName: String) {
    INBOX("invitation_list_android"),
    SEARCH("search_android"),
    CONTACT_SUMMARY("contact_summary_android"),

    INBOX_2("invitation_list_android_v2"),
    SEARCH_2("search_android_v2"),
    CONTACT_SUMMARY_V2("contact_summary_android_v2"),
    /**
     * PROFILE_PAGE_2 sends a v3 name, not a v2 one.
     */
    PROFILE_PAGE_2("profile_page_android_v3"),
    PROFILE_PAGE_NEAR_ME("profile_page_android_near_me"),
    CHAT("recent_chat_android"), RECENT_VISITOR("recent_visitor_android"),
    PROFILE_PAGE_RV("profile_page_rv_android"),
    SEARCH_NEAR_ME("search_android_near_me");

    /** The server name, under the getter name its Kotlin callers use. */
    fun getServerName(): String = serverName
}
