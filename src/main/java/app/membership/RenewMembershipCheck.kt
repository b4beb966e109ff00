package app.membership

/**
 * Whether the member's membership is up for renewal: the upgrade banners then offer a renewal
 * instead of a new membership.
 */
interface RenewMembershipCheck {
    fun isRenewMembership(): Boolean
}
