/*
 * Coarse membership tags that MembershipTagEnumFinder maps detailed tier strings onto.
 */
package com.zalvara.android.data.models.relationship

enum class MembershipTagEnum {
    FREE,
    PREMIUM,
    VIP,
    SELECT,
    RECENTLY_JOINED,
    PREMIUM_PLUS
}
