package app.rating

import app.tracking8.EventContext
import com.zalvara.android.feature.app_rating.AppRatingLaunchUseCase

// AppRatingLaunchUseCase's functions under the names AppRatingLauncher calls.

/** Google's in-app review was launched: the app's own rating prompts are concluded. */
fun AppRatingLaunchUseCase.onGoogleRatingLaunched() = handlePostpone()

fun AppRatingLaunchUseCase.prepare() = initialize()

fun AppRatingLaunchUseCase.getReasons(prinoVan: EventContext) = evaluateReasons(prinoVan)

fun AppRatingLaunchUseCase.canLaunch(reasons: AppRatingLaunchUseCase.Reasons) = shouldShow(reasons)

fun AppRatingLaunchUseCase.isSuppressed(reasons: AppRatingLaunchUseCase.Reasons) = isDeclutteringEnabled(reasons)

fun AppRatingLaunchUseCase.getEventSource(): String? = trigger

fun AppRatingLaunchUseCase.isEnabled() = isExperimentEnabledForGender()

/** The accepts sent reached the configured number. */
fun AppRatingLaunchUseCase.isThresholdReached() = canShowAppRating()

fun AppRatingLaunchUseCase.isReminderDue() = isAppRatingLayerAllowed()

fun AppRatingLaunchUseCase.updateCounters() = incrementAcceptSentCount()

fun AppRatingLaunchUseCase.recordAccept() = saveAcceptSentTimeStamp()

/** The rating is due: the accepts sent are counted afresh for the next one. */
fun AppRatingLaunchUseCase.scheduleRating() = resetAcceptSentCount()

/** An accept was sent today by a resident member: the congratulation shows. */
fun AppRatingLaunchUseCase.shouldShowCongratulation() = isAcceptSentToday() && isMemberRI()

fun AppRatingLaunchUseCase.onAccept() = incrementInterestCount()

fun AppRatingLaunchUseCase.onAcceptReceived() = incrementAcceptReceivedCount()

fun AppRatingLaunchUseCase.onConnect() = incrementConnectCount()
