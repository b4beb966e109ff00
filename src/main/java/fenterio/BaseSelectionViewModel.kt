package fenterio

/** Whether the live event waiting screen's coachmark has been shown (kept across sessions). */
interface BaseSelectionViewModel {
    var hasShownFenteRioWaitingCoachmark: Boolean
}
