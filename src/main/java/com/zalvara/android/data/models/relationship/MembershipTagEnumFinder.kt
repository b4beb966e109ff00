/*
 * Maps a free-form membership tag string onto a coarse MembershipTagEnum, and a recently joined
 * user overrides the tag entirely.
 */
package com.zalvara.android.data.models.relationship

import java.util.Locale.getDefault

object MembershipTagEnumFinder{
         /**
          * The invoke operator lets callers write MembershipTagEnumFinder(tag) like a function
          * call, and isRecentlyJoined defaults to false.
          */
         operator fun invoke(membershipTag: String, isRecentlyJoined: Boolean = false): MembershipTagEnum{
             // The flag is checked before the tag is read, so even "vip" yields RECENTLY_JOINED.
             return if(isRecentlyJoined) MembershipTagEnum.RECENTLY_JOINED
                    else {

                          // Lowercasing and turning spaces into underscores lets "Gold Plus" match
                          // "gold_plus" and give PREMIUM_PLUS, while a bare "plus" gives PREMIUM
                          // and unknown or empty tags fall to FREE.
                          when (membershipTag.lowercase(getDefault()).replace(" ", "_")) {
                              "free" -> MembershipTagEnum.FREE
                              "gold" -> MembershipTagEnum.PREMIUM
                              "diamond" -> MembershipTagEnum.PREMIUM
                              "platinum" -> MembershipTagEnum.PREMIUM
                              "solitaire" -> MembershipTagEnum.PREMIUM
                              "special" -> MembershipTagEnum.PREMIUM
                              "vip" -> MembershipTagEnum.VIP
                              "select" -> MembershipTagEnum.SELECT
                              "premium" -> MembershipTagEnum.PREMIUM
                              "plus" -> MembershipTagEnum.PREMIUM
                              "gold_plus" -> MembershipTagEnum.PREMIUM_PLUS
                              "diamond_plus" -> MembershipTagEnum.PREMIUM_PLUS
                              "platinum_plus" -> MembershipTagEnum.PREMIUM_PLUS
                              "solitaire_plus" -> MembershipTagEnum.PREMIUM_PLUS
                              "special_plus" -> MembershipTagEnum.PREMIUM_PLUS
                              else -> MembershipTagEnum.FREE
                          }
                      }
                    }
}
