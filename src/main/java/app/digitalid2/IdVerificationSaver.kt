/*
 * Contract for recording a finished ID verification from a RequestDTO.
 */
package app.digitalid2

interface IdVerificationSaver {
    fun save(requestDTO: RequestDTO)
}
