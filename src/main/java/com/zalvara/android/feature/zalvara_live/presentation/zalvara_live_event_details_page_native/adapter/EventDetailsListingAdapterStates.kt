/*
 * Models the rows of the native event details list. Each subclass carries one section's data and
 * passes a fixed string key to the sealed base, which implements DisplayableItem. One row holds
 * live flows rather than fixed values. The FAQ, past-events and footer rows are Parcelable, so
 * they can be written to a Parcel or Bundle.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter

import android.os.Parcelable

import com.zalvara.android.data.network.zend_api.payment_new.models.FaqDataModel
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.model.FenteRioEventCounts
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.model.FenteRioDetailPageContentResponse
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize

import staticinfo.StaticInfoItem

import displayable.DisplayableItem

/**
 * The key is fixed per subclass, not per instance, so every row of one type reports the same key.
 */
sealed class EventDetailsListingAdapterStates(val key: String) : DisplayableItem {

    companion object {
        /**
         * Both EventPassesDetails and EventsConductedDetails pass this constant, so those two
         * different rows share one key.
         */
        const val fenteRioEventPassesDetailsKey = "fenteRioEventPassesDetailsKey"
    }

    interface CTAClickTracker {
        fun trackEvent(
            key: String,
            fenteRioCTAReferrer: FenteRioCTAReferrer? = null
        )
    }

    /**
     * A single data-free instance, so every reference to it is the same object.
     */
    object EventListingLatestEvent :
        EventDetailsListingAdapterStates("eventListingLatestEvent")

    /**
     * Data class equality compares the flow references, not their current values, so two instances
     * wrapping the same flows stay equal as the counts change.
     */
    data class EventListingDetails(
        val countsDataFlow: StateFlow<FenteRioEventCounts>,
        val tabPositionFlow: SharedFlow<Int>,
        val isMonetizationCase:Boolean
    ) :
        EventDetailsListingAdapterStates("fenteRioEventListingKey")

    data class EventPassesDetails(val eventPassesLeft: String) :
        EventDetailsListingAdapterStates(fenteRioEventPassesDetailsKey)

    data class EventsConductedDetails(
        val eventsConducted: String,
        val eventParticipants: String
    ) :
        EventDetailsListingAdapterStates(fenteRioEventPassesDetailsKey)


    /**
     * Parcelize generates the Parcel writing and reading code, and each constructor property must
     * be a type it can parcel.
     */
    @Parcelize
    data class FenteRioFAQDetails(
        val initialList: List<FaqDataModel>,
        val additionalList: List<FaqDataModel>
    ) : EventDetailsListingAdapterStates("fenteRioEventFAQKey"), Parcelable

    @Parcelize
    data class FenteRioPastEventsDetails(val videosList: List<FenteRioDetailPageContentResponse.Glimpse>) :
        EventDetailsListingAdapterStates("fenteRioPasteEventDetailsKey"), Parcelable

    @Parcelize
    data class FenteRioFooterDetails(val fenteRioHelplineNumber: String) :
        EventDetailsListingAdapterStates("fenteRioEventListingFooterKey"), Parcelable

    data class FenteRioStaticInfoData(
        val list: List<StaticInfoItem>,
        val hasUserGivenInterest: Boolean
    ) :
        EventDetailsListingAdapterStates("fenteRioStaticInfoData")

}
