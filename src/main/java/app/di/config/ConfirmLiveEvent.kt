/*
 * Turns one repository confirmation call into a ResponseDTO, choosing the error variant from the
 * response's error code string. Refreshing upcoming events goes through the callback inside the
 * request, so the caller decides what a refresh does; with the default callback it does nothing.
 */
package app.di.config

import app.live.events.LiveEventActionsRepository
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

/**
 * Confirms an event through the repository and maps the server's error codes
 * to [ConfirmErrorType]. On success the upcoming events are refreshed before
 * returning; on closed, full or cancelled events the refresh is launched
 * without waiting for it.
 */
class ConfirmLiveEvent(
    private val fenteRioEventActionsRepository: LiveEventActionsRepository
) : ConfirmEventUseCase {

    override suspend fun confirm(requestDTO: RequestDTO): ResponseDTO {
        // A null repository result is reported as UnknownError, and no refresh is started.
        val response = fenteRioEventActionsRepository.confirmEvent(requestDTO.eventId)
            ?: return ResponseDTO(false, ConfirmErrorType.UnknownError)

        if (response.status) {
            refreshUpcomingEvents(requestDTO)
            return ResponseDTO(true)
        }

        // A missing message becomes an empty string, so the message-carrying variants always get a
        // non-null value.
        val message = response.message.orEmpty()
        // Codes are matched exactly; "no_balance" skips the refresh, and any unlisted code,
        // including null, falls through to UnknownError below.
        when (response.errorType) {
            "registration_full" -> {
                // The new scope reuses the caller's context, so the refresh runs as a child of the
                // caller's job and is cancelled along with it.
                CoroutineScope(coroutineContext).launch {
                    refreshUpcomingEvents(requestDTO)
                }
                return ResponseDTO(false, ConfirmErrorType.RegistrationFull(message))
            }
            "no_balance" -> return ResponseDTO(false, ConfirmErrorType.NoBalance)
            "registration_close" -> {
                CoroutineScope(coroutineContext).launch {
                    refreshUpcomingEvents(requestDTO)
                }
                return ResponseDTO(false, ConfirmErrorType.RegistrationClosed(message))
            }
            "cancelled_event" -> {
                CoroutineScope(coroutineContext).launch {
                    refreshUpcomingEvents(requestDTO)
                }
                return ResponseDTO(false, ConfirmErrorType.EventCancelled(message))
            }
        }

        return ResponseDTO(false, ConfirmErrorType.UnknownError)
    }

    private suspend fun refreshUpcomingEvents(requestDTO: RequestDTO) {
        requestDTO.deleteAndRefreshEvents.invoke(FenteRioEventType.Upcoming)
    }
}
