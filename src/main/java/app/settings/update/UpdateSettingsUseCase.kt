/*
 * Declares one synchronous step mapping an UpdateSettingsRequest to an UpdateSettingsResponse.
 */
package app.settings.update

interface UpdateSettingsUseCase {
    fun update(requestDTO: UpdateSettingsRequest): UpdateSettingsResponse
}
