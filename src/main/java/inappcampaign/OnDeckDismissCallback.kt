package inappcampaign

/** Told when the member closes a shown in-app campaign. */
interface OnDeckDismissCallback {
    fun onDismissed(campaign: String)
}
