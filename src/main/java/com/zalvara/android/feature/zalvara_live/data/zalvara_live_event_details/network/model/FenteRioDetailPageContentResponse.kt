/*
 * Describes the Gson shape of the detail page content: event counts, onboarding videos, FAQ
 * entries, past-event glimpses, testimonials and contact fields. Glimpse also implements
 * Parcelable by hand so it can be written to and read from a Parcel.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FenteRioDetailPageContentResponse(
    @SerializedName("event")
    val event: Event,
    @SerializedName("onboarding_video")
    val onboardingVideo: List<FenteRioEventOnboardingVideo>,
    @SerializedName("onboarding_videos_short")
    val onboardingVideosShort: List<FenteRioEventOnboardingVideoShort>,
    @SerializedName("faq")
    val faq: List<Faq>,

    @SerializedName("glimpse")
    val glimpsePastEventsList: List<Glimpse>,

    @SerializedName("testimonial")
    val testimonial: List<Any>,

    @SerializedName("customer_care_no")
    val customer_care_no: String,
    @SerializedName("event_url")
    val event_url: String

) {
    /**
     * Both counts arrive as strings and are not parsed here.
     */
    data class Event(
        @SerializedName("conducted")
        val conducted: String,
        @SerializedName("participants")
        val participants: String
    )

    data class Faq(
        @SerializedName("description")
        val description: String,
        @SerializedName("title")
        val title: String
    )


    data class Glimpse(
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("thumbnail")
        val thumbnail: String,
        @SerializedName("video")
        val video: String
    ): Parcelable {
        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the four strings in field order. createFromParcel reads them back in the same
         * order, so the two must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
            dest.writeString(thumbnail)
            dest.writeString(video)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Glimpse> {
                // Every read is forced non-null with !!, so each field must be non-null when
                // written, or reading throws.
                override fun createFromParcel(parcel: Parcel): Glimpse {
                    return Glimpse(
                        title = parcel.readString()!!,
                        description = parcel.readString()!!,
                        thumbnail = parcel.readString()!!,
                        video = parcel.readString()!!,
                    )
                }

                // Returns a null-filled array of the requested size, as Parcelable.Creator
                // requires.
                override fun newArray(size: Int): Array<Glimpse?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
