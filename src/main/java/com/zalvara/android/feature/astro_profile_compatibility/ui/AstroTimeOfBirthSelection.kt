/*
 * A custom ConstraintLayout that inflates a 12-hour TimePicker with a title label, seeds the
 * picker from hour, mins and am_pm when attached to a window, and rewrites the label as "hh:mm
 * AM/PM" on each picker change. The fields are read only in onAttachedToWindow, so they must be
 * set before attachment; picker changes update the label but not the fields.
 */
package com.zalvara.android.feature.astro_profile_compatibility.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.AstroTimePickerBinding
import com.zalvara.android.feature.astro_profile_compatibility.utils.AstroConstants

class AstroTimeOfBirthSelection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: AstroTimePickerBinding
    /**
     * A 12-hour value, with 12 meaning noon or midnight, read together with am_pm; computeHour24
     * may rewrite 12 to 0.
     */
    var hour = 0
    var mins = 0
    /**
     * Only an exact "PM" adds 12 to hours 1 to 11, but for hour 12 any value other than "AM" keeps
     * 12.
     */
    var am_pm = "AM"

    init {
        initView()
    }

    // Converts the 12-hour value to the picker's 24-hour value; for 12 it also rewrites hour itself.
    private fun computeHour24(): Int {
        if (hour == 12) {
            hour = when (am_pm) {
                "AM" -> 0
                else -> 12
            }
        } else {
            if (am_pm == "PM") {
                // For example hour 3 with "PM" gives 15.
                return hour + 12
            }
        }
        return hour
    }

    private fun initView() {
        binding = AstroTimePickerBinding.inflate(LayoutInflater.from(context), this, true)
        binding.timePicker.setIs24HourView(false)
        binding.timePicker.setOnTimeChangedListener { tp, hr, min ->
            updateTimeText(tp, hr, min)
        }
    }

    private fun updateTimeText(tp: TimePicker, hr: Int, min: Int) {
        with(AstroConstants) {
            // Picker hour 0 shows 12 AM, 12 shows 12 PM and 15 shows 03 PM.
            val (hours, amPm) = when (hr) {
                in 0..11 -> Pair((if (hr == 0) 12 else hr).toString().padTwoDigits(), "AM")
                12 -> Pair(hr.toString().padTwoDigits(), "PM")
                else -> Pair((hr - 12).toString().padTwoDigits(), "PM")
            }
            binding.titleText.text =
                "${hours.padTwoDigits()}:${min.toString().padTwoDigits()} $amPm"
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.timePicker.hour = computeHour24()
        binding.timePicker.minute = mins
        with(AstroConstants) {
            // computeHour24 has already turned 12 AM into 0, so 0 is shown back as 12, e.g. "12:05
            // AM".
            binding.titleText.text =
                "${(if (hour == 0) 12 else hour).toString().padTwoDigits()}:${mins.toString().padTwoDigits()} $am_pm"
        }
    }
}
