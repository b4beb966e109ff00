/*
 * Extension properties that give the generated MeetingTimeSlotBindingBase's views other names;
 * each getter returns the binding's own field, so nothing is looked up or inflated.
 */
package com.zalvara.android.feature.chat.meet.ui.settings

import app.databinding.MeetingTimeSlotBindingBase

// The availability dialog's views under the names MeetAvailabilityDialogFragment gives them.
internal val MeetingTimeSlotBindingBase.daysChipContainer get() = llMeetDayChips
internal val MeetingTimeSlotBindingBase.layoutSelectedCustomTime get() = selectedTimeSlotGroup
internal val MeetingTimeSlotBindingBase.layoutCustomTimePicker get() = customGroup
/**
 * Two separate groups sit behind the custom time picker and its note, so the two names cannot be
 * swapped.
 */
internal val MeetingTimeSlotBindingBase.layoutCustomTimeNote get() = customGroup2
internal val MeetingTimeSlotBindingBase.tvTimeError get() = tvWarningText
internal val MeetingTimeSlotBindingBase.tvCustomFromTime get() = tvSelectedSlotFrom
internal val MeetingTimeSlotBindingBase.tvCustomToTime get() = tvSelectedSlotTo
internal val MeetingTimeSlotBindingBase.tvEditCustomTime get() = tvMeetingPrefEdit
