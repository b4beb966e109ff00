package app.premium.connect

/*
 * The draft states DraftConnectLogic.getDraftState picks from the draft setting; data is the
 * stored connect draft ("" when none). PremiumConnectViewManager shows a sheet for each, or none
 * for NoEditConnectMessage.
 */

/** Editing before connect is off: the connect goes out without a sheet. */
data class NoEditConnectMessage(val data: String) : ConnectDraftState()

/** No connect counted yet: the redesigned sheet. */
data class RedesignedState(val data: String) : ConnectDraftState()

/** One connect counted. */
data class FirstConnectMessage(val data: String) : ConnectDraftState()

/** Two connects counted: the sheet is followed by a confirmation sheet on dismiss. */
data class SecondConnectMessage(val data: String) : ConnectDraftState()

/** Three or more connects counted. */
data class SheetThreeState(val data: String) : ConnectDraftState()
