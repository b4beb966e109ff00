/*
 * Possible results for a profile: unavailable with an error code, or free or premium launch data.
 */
package app.calrono

sealed class CalroNoState {

    data class CalroNoNotAvailableState(
        val errorCode: CalroNoErrorCode
    ) : CalroNoState()

    data class CalroNoFreeState(
        val input: CalroNoInput
    ) : CalroNoState()

    data class CalroNoPremiumState(
        val input: CalroNoInput,
        val metaData: CalroNoMetaData
    ) : CalroNoState()

}
