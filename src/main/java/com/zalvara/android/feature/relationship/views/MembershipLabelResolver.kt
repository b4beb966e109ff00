/*
 * Maps each GlobalMembership value to its display label through the context's string resources.
 * Each value has exactly one branch, and the plus tiers read their own "_word" resources.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context

import com.zalvara.android.data.models.relationship.GlobalMembership
import com.yadavshaadi.android.R

class MembershipLabelResolver(private val context: Context) {
    /**
     * The when is the function's expression and has no else branch, so a new GlobalMembership
     * value will not compile until a branch is added here. The labels for gold_plus, diamond_plus,
     * platinum_plus, solitaire_plus and special_plus come from resources ending in "_word", not
     * from the bare tier names.
     */
    fun getMembershipLabel(membership: GlobalMembership) = when(membership) {
        GlobalMembership.free -> context.getString(R.string.membership_free)
        GlobalMembership.premium -> context.getString(R.string.membership_premium)
        GlobalMembership.vip -> context.getString(R.string.membership_vip)
        GlobalMembership.select -> context.getString(R.string.membership_select)
        GlobalMembership.gold -> context.getString(R.string.membership_gold)
        GlobalMembership.diamond -> context.getString(R.string.membership_diamond)
        GlobalMembership.gold_plus -> context.getString(R.string.membership_gold_plus_word)
        GlobalMembership.diamond_plus -> context.getString(R.string.membership_diamond_plus_word)
        GlobalMembership.platinum -> context.getString(R.string.membership_platinum)
        GlobalMembership.platinum_plus -> context.getString(R.string.membership_platinum_plus_word)
        GlobalMembership.solitaire -> context.getString(R.string.membership_solitaire)
        GlobalMembership.solitaire_plus -> context.getString(R.string.membership_solitaire_plus_word)
        GlobalMembership.special -> context.getString(R.string.membership_special)
        GlobalMembership.special_plus -> context.getString(R.string.membership_special_plus_word)
    }
}
