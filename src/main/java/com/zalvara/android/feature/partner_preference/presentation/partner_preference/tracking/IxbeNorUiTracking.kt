/*
 * Turns partner preference screen actions into tracking events. Every public method reduces its
 * input to one event-name string and passes it to trackEventName, which wraps the name in a
 * payload for the partner_preference_kmm project and sends it through the Kafka tracker. Enum
 * events use their constant names, while selections, screens and suggestions build names from a
 * fixed prefix plus display text. No state is kept between calls, so the methods can be called in
 * any order.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import partner.preference.text.joinWith
import javax.inject.Inject

class IxbeNorUiTracking @Inject constructor(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {


    /**
     * The constant's name is the event name, so PP_SAVE is sent as "PP_SAVE". Renaming a constant
     * changes what analytics receives.
     */
    fun trackEvent(event: IxbeNorUiEvents) {
        trackEventName(event.name)
    }


    /**
     * Every other method ends here. The payload is always tagged with the partner_preference_kmm
     * project and sent under the generic project tracking schema.
     */
    fun trackEventName(eventName: String) {
        val tracking = projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.partner_preference_kmm,
            eventName
        )
        kafkaTracker.track(Schema.generic_project_tracking_schema, tracking)
    }


    fun trackSelection(ppDisplayValue: String) {
        // A display value of "Hindu" is sent as "SELECTION_Hindu", with the text inserted as it
        // is.
        trackEventName("SELECTION_$ppDisplayValue")
    }

    fun trackSuggestionList(suggestionDisplayValueList: List<String>) {
        // This shares the Suggestion_ prefix with trackSuggestion. The list is flattened into one
        // string by joinWith.
        trackEventName("Suggestion_${suggestionDisplayValueList.joinWith()}")
    }

    fun trackScreen(ppDisplayTitle: String) {
        // A title of "Religion" becomes "Screen_Religion".
        trackEventName("Screen_$ppDisplayTitle")
    }


    fun trackSuggestion(suggestionDisplayValue: String) {
        trackEventName("Suggestion_${suggestionDisplayValue}")
    }


    enum class IxbeNorUiEvents {
        PP_OPENED,
        PP_CLOSE,
        PP_SAVE,
        PP_BACK_PRESSED,
        PP_SAVE_BOTTOMSHEET_OPENED,
        PP_SAVE_BOTTOMSHEET_CONFIRM,
        PP_SAVE_BOTTOMSHEET_DISCARD,


        INCOME_TOOLTIP_CLICKED,
        INCOME_CLOSE_CLICKED,
        INCOME_BACK_PRESSED,
        INCOME_APPLY_CLICKED,
        INCOME_CANCEL_CLICKED,


        MULTI_SELECTION_CLOSE_CLICKED,
        MULTI_SELECTION_BACK_PRESSED,
        MULTI_SELECTION_APPLY_CLICKED,
        MULTI_SELECTION_CANCEL_CLICKED,
        MULTI_SELECTION_WARNING_OPENED,
        MULTI_SELECTION_WARNING_POSITIVE_CLICKED,
        MULTI_SELECTION_WARNING_NEGATIVE_CLICKED,
        MULTI_SELECTION_MT_ENGLISH_REMOVED_WARNING_OPENED,
        MULTI_SELECTION_MT_ENGLISH_REMOVED_WARNING_POSITIVE_CLICKED,
        MULTI_SELECTION_MT_ENGLISH_REMOVED_WARNING_NEGATIVE_CLICKED,
        MULTI_SELECTION_MT_ENGLISH_ADDED_NRI_WARNING_OPENED,
        MULTI_SELECTION_MT_ENGLISH_ADDED_NRI_WARNING_POSITIVE_CLICKED,

        RANGE_SELECTION_CLOSE_CLICKED,
        RANGE_SELECTION_BACK_PRESSED,
        RANGE_SELECTION_APPLY_CLICKED,
        RANGE_SELECTION_CANCEL_CLICKED,


        SINGLE_SELECTION_CLOSE_CLICKED,
        SINGLE_SELECTION_BACK_PRESSED,
        SINGLE_SELECTION_APPLY_CLICKED,
        SINGLE_SELECTION_CANCEL_CLICKED,
        SINGLE_SELECTION_WARNING_OPENED,
        SINGLE_SELECTION_WARNING_POSITIVE_CLICKED,
        SINGLE_SELECTION_WARNING_NEGATIVE_CLICKED,


    }
}
