package app.rog.idproof

import javax.inject.Inject

/**
 * The selfie verification's tracker, as AppModule.provideTrackerManager receives it. That provider
 * leaves it out of TrackerManager's set and nothing else calls it, so it has no members.
 */
class SelfieVerificationTracker @Inject constructor()
