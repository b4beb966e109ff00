/*
 * Fourteen membership tiers as lowercase constants, spelled like the normalized tags that
 * MembershipTagEnumFinder matches.
 */
package com.zalvara.android.data.models.relationship

enum class GlobalMembership{
    free,
    premium,
    vip,
    select,
    gold,
    diamond,
    gold_plus,
    diamond_plus,
    platinum,
    platinum_plus,
    solitaire,
    solitaire_plus,
    special,
    special_plus
}
