/*
 * Picks membership badge, border and tag drawables for ImageViews from a tier string, a BorderType
 * and device flags. Every method matches the tier with a when over fixed names. The names fall
 * into base premium names, their "_plus" forms, "vip", "select" and sometimes "free". When a
 * drawable is found it is set and the view is made visible. A null or unknown tier clears or hides
 * the view. The border methods draw listing art only for BorderType.BOLD, and on an inbox device
 * only the "free" tier gets that art.
 */
package app.ui.binding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.utils.ZalvaraUtils
import com.yadavshaadi.android.R

object MembershipBadgeBindings {

    /**
     * The hidden flag wins over any tier. A null tier also hides the view.
     */
    @JvmStatic
    fun setPremiumTierIcon(view: ImageView, tier: String?, hidden: Boolean) {
        if (hidden || tier == null) {
            view.visibility = View.GONE
            // This early return hides the view without clearing its image, unlike the border
            // methods below.
            return
        }

        // "premium" is among the base names and maps to R.drawable.premium. For example,
        // "gold_plus" gives premium_plus and "free" gives null, so the view becomes GONE.
        val resource = when (tier) {
            // Premium Tiers
            "special", "solitaire", "diamond", "premium", "platinum", "gold" -> R.drawable.premium
            "plus", "gold_plus", "special_plus", "solitaire_plus", "diamond_plus", "platinum_plus" -> R.drawable.premium_plus
            // VIP & Select
            "vip" -> R.drawable.tag_vip
            "select" -> R.drawable.select
            else -> null
        }

        if (resource != null) {
            view.setImageResource(resource)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * On an inbox device a BOLD border shows art only for "free". Off inbox, a BOLD border covers
     * every known tier. Any other border type, including null, clears and hides the view.
     */
    @JvmStatic
    fun setBoldListingBorder(view: ImageView, boRe: BorderType?, tier: String?, inboxDevice: Boolean) {
        if (inboxDevice) {
            if (boRe == BorderType.BOLD) {
                // The size is changed before the tier is checked, so it stays MATCH_PARENT by
                // WRAP_CONTENT even when the view ends up GONE.
                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val resource = when (tier) {
                    "free" -> R.drawable.boldlisting_justjoin_inbox
                    else -> null
                }
                if (resource != null) {
                    view.requestLayout()
                    view.setImageResource(resource)
                    view.visibility = View.VISIBLE
                } else {
                    // The drawable is cleared as well as hidden, so a view bound again later does
                    // not start with an earlier badge.
                    view.setImageDrawable(null)
                    view.visibility = View.GONE
                }
            } else {
                view.setImageDrawable(null)
                view.visibility = View.GONE
            }
        } else {
            if (boRe == BorderType.BOLD) {
                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Unlike the inbox branch, every known tier here, "free" included, has a drawable.
                // A null or unknown tier hides the view.
                val resource = when (tier) {
                    "special", "solitaire", "premium", "gold", "diamond", "platinum" -> R.drawable.boldlisting_premium
                    "select" -> R.drawable.boldlisting_select_inbox
                    "vip" -> R.drawable.boldlisting_vip_inbox
                    "gold_plus", "special_plus", "solitaire_plus", "plus", "platinum_plus", "diamond_plus" -> R.drawable.boldlisting_premium_plus_inbox
                    "free" -> R.drawable.boldlisting_free_inbox
                    else -> null
                }
                if (resource != null) {
                    view.requestLayout()
                    view.setImageResource(resource)
                    view.visibility = View.VISIBLE
                } else {
                    view.setImageDrawable(null)
                    view.visibility = View.GONE
                }
            } else {
                view.setImageDrawable(null)
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Shows a membership tag only when no border type is given and the device is not an inbox
     * device. Any border type, BOLD included, hides the tag.
     */
    @JvmStatic
    fun setMembershipTagBorder(view: ImageView, boRe: BorderType?, tier: String?, inboxDevice: Boolean) {
        if (boRe == null && !inboxDevice) {
            // "free" has no tag here, so free members get a cleared, GONE view.
            val resource = when (tier) {
                "special", "solitaire", "premium", "gold", "diamond", "platinum" -> R.drawable.membership_tag_premium_inbox
                "select" -> R.drawable.membership_tag_select_inbox
                "vip" -> R.drawable.membership_tag_vip_inbox
                "gold_plus", "special_plus", "solitaire_plus", "plus", "platinum_plus", "diamond_plus" -> R.drawable.membership_tag_premium_plus_inbox
                else -> null
            }
            if (resource != null) {
                view.requestLayout()
                view.setImageResource(resource)
                view.visibility = View.VISIBLE
            } else {
                view.setImageDrawable(null)
                view.visibility = View.GONE
            }
        } else {
            view.setImageDrawable(null)
            view.visibility = View.GONE
        }
    }

    /**
     * Chooses between bold listing art and a plain membership tag. Inbox devices get art only for
     * BOLD with "free". Off inbox, BOLD gives full-width listing art, while any other border type,
     * null included, gives a wrap-sized membership tag.
     */
    @JvmStatic
    fun setListingTagIcon(view: ImageView, boRe: BorderType?, tier: String?, inboxDevice: Boolean) {
        if (inboxDevice) {
            if (boRe == BorderType.BOLD) {
                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val resource = when (tier) {
                    "free" -> R.drawable.boldlisting_free
                    else -> null
                }
                if (resource != null) {
                    view.requestLayout()
                    view.setImageResource(resource)
                    view.visibility = View.VISIBLE
                } else {
                    view.setImageDrawable(null)
                    view.visibility = View.GONE
                }
            } else {
                view.setImageDrawable(null)
                view.visibility = View.GONE
            }
        } else {
            if (boRe == BorderType.BOLD) {
                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // For example, BOLD with "vip" off inbox shows boldlisting_vip at full width.
                val resource = when (tier) {
                    "special", "solitaire", "premium", "gold", "diamond", "platinum" -> R.drawable.boldlisting_premium
                    "select" -> R.drawable.boldlisting_select
                    "vip" -> R.drawable.boldlisting_vip
                    "gold_plus", "special_plus", "solitaire_plus", "plus", "platinum_plus", "diamond_plus" -> R.drawable.boldlisting_premium_plus
                    "free" -> R.drawable.boldlisting_free
                    else -> null
                }
                if (resource != null) {
                    view.requestLayout()
                    view.setImageResource(resource)
                    view.visibility = View.VISIBLE
                } else {
                    view.setImageDrawable(null)
                    view.visibility = View.GONE
                }
            } else {
                // An earlier BOLD bind sets MATCH_PARENT on the same layout params, so the width
                // is set back to WRAP_CONTENT here so the tag keeps its own size.
                view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // For example, a null border with "select" off inbox shows membership_tag_select.
                // "free" has no tag in this branch and is hidden.
                val resource = when (tier) {
                    "special", "solitaire", "premium", "gold", "diamond", "platinum" -> R.drawable.membership_tag_premium
                    "select" -> R.drawable.membership_tag_select
                    "vip" -> R.drawable.membership_tag_vip
                    "gold_plus", "special_plus", "solitaire_plus", "plus", "platinum_plus", "diamond_plus" -> R.drawable.membership_tag_premium_plus
                    else -> null
                }
                if (resource != null) {
                    view.requestLayout()
                    view.setImageResource(resource)
                    view.visibility = View.VISIBLE
                } else {
                    view.setImageDrawable(null)
                    view.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The icon is shown only while the details are not visible. In every branch the top margin is
     * set to the status bar height, which requires view.context to be an Activity and the layout
     * params to be MarginLayoutParams.
     */
    @JvmStatic
    fun setProfileDetailsIcon(view: ImageView, tier: String?, isVisibleDetails: Boolean) {
        if (!isVisibleDetails) {
            view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val resource = when (tier) {
                "special", "solitaire", "diamond", "premium", "platinum", "gold" -> R.drawable.ic_profile_details_premium
                "vip" -> R.drawable.ic_profile_details_vip
                "select" -> R.drawable.ic_profile_details_select
                "gold_plus", "special_plus", "solitaire_plus", "plus", "platinum_plus", "diamond_plus" -> R.drawable.ic_profile_details_premium_plus
                else -> null
            }
            if (resource != null) {
                view.requestLayout()
                // The margin equals the status bar height, so the icon sits below the status bar.
                ProfileImageBindings.setTopMargin(view, ZalvaraUtils.getStatusBarHeight(view.context as Activity))
                view.setImageResource(resource)
                view.visibility = View.VISIBLE
            } else {
                view.setImageDrawable(null)
                // INVISIBLE, not GONE, keeps the icon's space in the layout, so the views around
                // it do not shift when the tier has no icon.
                view.visibility = View.INVISIBLE
                ProfileImageBindings.setTopMargin(view, ZalvaraUtils.getStatusBarHeight(view.context as Activity))
            }
        } else {
            view.setImageDrawable(null)
            // When details are visible the icon is always hidden, whatever the tier, and its size
            // params are left as they were.
            view.visibility = View.INVISIBLE
            ProfileImageBindings.setTopMargin(view, ZalvaraUtils.getStatusBarHeight(view.context as Activity))
        }
    }

    /**
     * This follows the same branches as setListingTagIcon, but every drawable is a "_revamped"
     * form. On an inbox device the "free" BOLD art is the same revamped drawable used off inbox.
     */
    @JvmStatic
    fun setRevampedListingBorder(view: ImageView, boRe: BorderType?, tier: String?, inboxDevice: Boolean) {
        if (inboxDevice) {
            if (boRe == BorderType.BOLD) {
                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val resource = when (tier) {
                    "free" -> R.drawable.boldlisting_free_revamped
                    else -> null
                }
                if (resource != null) {
                    view.requestLayout()
                    view.setImageResource(resource)
                    view.visibility = View.VISIBLE
                } else {
                    view.setImageDrawable(null)
                    view.visibility = View.GONE
                }
            } else {
                view.setImageDrawable(null)
                view.visibility = View.GONE
            }
        } else {
            if (boRe == BorderType.BOLD) {
                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // A null or unknown tier with a BOLD border hides the view, even though the size
                // was already set to full width.
                val resource = when (tier) {
                    "special", "solitaire", "premium", "gold", "diamond", "platinum" -> R.drawable.boldlisting_premium_revamped
                    "select" -> R.drawable.boldlisting_select_revamped
                    "vip" -> R.drawable.boldlisting_vip_revamped
                    "gold_plus", "special_plus", "solitaire_plus", "plus", "platinum_plus", "diamond_plus" -> R.drawable.boldlisting_premium_plus_revamped
                    "free" -> R.drawable.boldlisting_free_revamped
                    else -> null
                }
                if (resource != null) {
                    view.requestLayout()
                    view.setImageResource(resource)
                    view.visibility = View.VISIBLE
                } else {
                    view.setImageDrawable(null)
                    view.visibility = View.GONE
                }
            } else {
                // This resets the width for the same reason as in setListingTagIcon, since the
                // BOLD branch may have widened these params on an earlier bind.
                view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val resource = when (tier) {
                    "special", "solitaire", "premium", "gold", "diamond", "platinum" -> R.drawable.membership_tag_premium_revamped
                    "select" -> R.drawable.membership_tag_select_revamped
                    "vip" -> R.drawable.membership_tag_vip_revamped
                    "gold_plus", "special_plus", "solitaire_plus", "plus", "platinum_plus", "diamond_plus" -> R.drawable.membership_tag_premium_plus_revamped
                    else -> null
                }
                // As in setListingTagIcon, "free" has no revamped tag drawable when the border is
                // not BOLD, so the view is hidden.
                if (resource != null) {
                    view.requestLayout()
                    view.setImageResource(resource)
                    view.visibility = View.VISIBLE
                } else {
                    view.setImageDrawable(null)
                    view.visibility = View.GONE
                }
            }
        }
    }
}
