/*
 * Names six notification builder kinds, and each one carries a fixed lowercase snake_case string
 * in value.
 */
package com.zalvara.android.notification.delegates.builder

enum class BuilderType(val value: String){
    SYSTEM_SPECIFIC("system_specific"),
    BRAND_TEXTUAL("brand_textual"),
    BRAND_ACTIONABLE("brand_actionable"),
    BRAND_SUPER_ACTIONABLE("brand_super_actionable"),
    STICKY_NOTIFICATION("sticky_notification"),
    BRAND_SUPER_TEXTUAL("brand_super_textual")

}
