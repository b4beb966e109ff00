package inappcampaign

/** Told whether an in-app campaign was shown on the screen it was asked for. */
interface OnDeckDisplayCallback {
    fun onShown(campaign: String)

    fun onNotShown()
}
