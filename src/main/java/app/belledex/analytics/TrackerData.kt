/*
 * Defines the closed set of analytics payloads, one subclass per kind of call, rating, permission
 * or settings event, so a when over TrackerData can cover every case; the data classes get
 * equality over all their fields.
 */
package app.belledex.analytics

sealed class TrackerData {

     class MeetSettingTrackerData protected constructor() : TrackerData(){
         lateinit var event: String
             private set

         /**
          * Equality, hash and text use only event; reading event before it is assigned throws
          * UninitializedPropertyAccessException, so all three throw until then.
          */
         override fun equals(other: Any?): Boolean {
             if (this === other) return true
             if (other !is MeetSettingTrackerData) return false

             if (event != other.event) return false

             return true
         }

         override fun hashCode(): Int {
             return event.hashCode()
         }

         override fun toString(): String {
             return "MeetSettingTrackerData(event=$event)"
         }
     }

    data class CallTrackerData(
        val event: String,
        val profileId:  String
    ): TrackerData()

    data class DuringCallTrackerData(
        val callId: String,
        val duration: Int,
        val event: String,
        val profileId: String
    ): TrackerData()

    /**
     * problems may hold null entries; equality compares the whole list in order.
     */
    data class CallRatingTrackerData(
        val event: String,
        val problems: List<String?>,
        val profileId:  String,
        val stars: Int
    ): TrackerData()

    data class PermissionBannerTrackerData(
        val event: String
    ): TrackerData()

    data class VOIPMiscellaneousTrackerData(
        val event: String
    ): TrackerData()

}
