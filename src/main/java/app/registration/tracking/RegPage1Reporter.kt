/*
 * Declares reporting one registration page event; the field value and member login may be left
 * null.
 */
package app.registration.tracking

interface RegPage1Reporter {
    fun track(requestDTO: RequestDTO)

    data class RequestDTO(
        val eventName: String,
        val fieldName: String,
        val fieldValue: String? = null,
        val memberlogin: String? = null
    )
}
