/*
 * Shows a dialog for choosing meeting availability: one day from a row of chips, and a time window
 * taken either from the configured preset slots or from custom from/to times picked in a
 * TimePickerDialog. videoSettings holds the working choice and customVideoSettings the last valid
 * custom window. SAVE TIME writes both to the activity-scoped view model. Panel visibility is
 * switched by posting AvailabilityEvents to a LiveData that the fragment itself observes. A custom
 * window shorter than four hours, measured forward across midnight, shows an error and disables
 * the save button until a valid time is picked.
 */
package com.zalvara.android.feature.chat.meet.ui.settings

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat.getColor
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.MeetingTimeSlotBindingBase
import app.di4.InjectorHolder
import com.google.android.material.chip.Chip
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.ui.settings.AvailabilityEvents.IfCustomAlreadySet
import com.zalvara.android.feature.chat.meet.ui.settings.AvailabilityEvents.LoadCustom
import com.zalvara.android.feature.chat.meet.ui.settings.AvailabilityEvents.LoadPredefined
import com.zalvara.android.feature.chat.meet.ui.settings.AvailabilityEvents.PreDefinedSelected
import com.zalvara.android.feature.chat.meet.ui.settings.AvailabilityEvents.ShowCustom
import com.zalvara.android.feature.chat.meet.ui.views.MeetAvailabilityDialogOptionsMarginHandler
import com.zalvara.android.feature.chat.meet.utils.getFormattedTime
import com.zalvara.android.feature.chat.meet.utils.getFormattedTimeWithMinutes
import com.yadavshaadi.android.R
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

class MeetAvailabilityDialogFragment : BaseZalvaraMeetSettingFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so the instance is shared with anything else in that activity that
     * asks for BelleDexViewmodel. It is resolved lazily, so it must not be read before injection
     * sets viewModelFactory.
     */
    val viewModel : BelleDexViewmodel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(BelleDexViewmodel::class.java)
    }

    // videoSettings is used to keep a track of the time which is currenty selected
    private var videoSettings: VideoSettings? = null

    // customVideoSettings is used for keeping the location of video setings set after the custom time is set.
    private var customVideoSettings: VideoSettings? = null
    /**
     * Set once a from time or a to time has been picked or loaded. While the other end is still
     * unset, a pick fills it automatically instead of validating the window.
     */
    private var isFromTimeSet: Boolean = false
    private var isToTimeSet: Boolean = false
    /**
     * Carries UI-state events from the click handlers to the observer in startObservingEvents.
     * Because postValue is used, several posts made before dispatch collapse into the last one.
     */
    private val availabilityEvents = MutableLiveData<AvailabilityEvents>()

    /**
     * Mirrors the last showError call. While true, validation compares against videoSettings,
     * which holds the rejected pick, instead of the saved custom window.
     */
    private var isError: Boolean = false
    private var isCustomTimeSet = false

    private fun initCustomTimeSlotRadioButton() {
        // This is for setting the custom time slot in RadioButton group
        radioButtonList.add(binding.tvSelectedTimeSlotTitle)
        // Choosing the custom row restores the last valid custom window into the working settings.
        // If there is none, videoSettings keeps its current hours.
        binding.tvSelectedTimeSlotTitle.setOnClickListener {
            isCustomTimeSet = true
            selectFromGroup(it.id)
            customVideoSettings?.let {
                videoSettings = it
            }
        }
    }

    private fun initDaysChips() {
        val onClickListener = View.OnClickListener { view ->
            val item = view as Chip
            val itemDay = item.tag.toString()
            if (item.isChecked) {
                videoSettings = videoSettings?.copy(days = itemDay)
                for (index in 0 until binding.daysChipContainer.childCount) {
                    val child = binding.daysChipContainer.getChildAt(index) as Chip
                    // Enforces single selection: only the chip just tapped stays checked.
                    child.isChecked = child.id == item.id
                }
            } else {
                // Tapping the already-checked chip would uncheck it, so it is re-checked and one
                // day always stays selected.
                item.isChecked = true
            }
        }
        val selectedTime = viewModel.videoSettingsConfig?.days
        // Falls back to the first value of the first configured day, or to an empty string when
        // there is no config, so that one chip starts checked.
        val selectedDays = videoSettings?.days ?: selectedTime?.get(0)?.value?.get(0) ?: ""
        selectedTime?.let {
            it.forEach { daysItem ->
                val item = daysItem.value?.get(0) ?: ""
                val isSelected = item == selectedDays
                val chipView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.item_meet_availability_chip, null) as Chip
                with(chipView) {
                    id = View.generateViewId()
                    text = daysItem.displayValue
                    tag = item
                    isChecked = isSelected
                    // Zero width with weight 1 makes the chips share the container width equally.
                    val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    params.marginStart = 8
                    params.marginEnd = 8
                    layoutParams = params
                    setOnClickListener(onClickListener)
                }
                binding.daysChipContainer.addView(chipView)
            }
        }

    }

    /**
     * The window runs forward from the "from" time and wraps past midnight, and exactly four hours
     * counts as valid. So 22:00 to 02:00 measures 4 hours and passes, while 10:00 to 13:30
     * measures 3.5 hours and fails.
     */
    private fun isGreaterThanFourHours(toTimeCal: Long, fromTimeCal: Long): Boolean {
        val limitMillis = TimeUnit.HOURS.toMillis(4)
        val dayMillis = TimeUnit.DAYS.toMillis(1)
        // Adding a day before the second modulo turns a negative difference into a forward span.
        // For example, from 13:00 to 09:00 gives -4h, then 20h, which passes.
        return ((toTimeCal - fromTimeCal) % dayMillis + dayMillis) % dayMillis >= limitMillis
    }

    /**
     * The clicked id's position in radioButtonList is used as the slot index. This works because
     * the preset buttons are added in slot order before the custom row is appended. Minutes are
     * forced to zero, since presets are whole hours.
     */
    private fun saveTimeSlots(id: Int) {
        val rbList = radioButtonList.map { it.id }
        val index = rbList.indexOf(id)
        val slotItem = viewModel.videoSettingsConfig?.slot?.get(index)
        slotItem?.let {
            videoSettings = videoSettings?.copy(
                fromHour = it.fromHour,
                fromMin = 0,
                toHour = it.toHour,
                toMin = 0
            )
        }
    }

    private fun selectAlreadySelectedSlots() {
        val radioButtonList = radioButtonList
        val isAnySlotSelected = radioButtonList.any { it.isChecked }
        // When the stored hours matched no preset button during setup, the stored window is
        // treated as custom and also becomes customVideoSettings.
        isCustomTimeSet = !isAnySlotSelected
        if (isCustomTimeSet) {
            viewModel.updateCustomTimeSlot(videoSettings)
            updateCustomTimeSlot()
            binding.tvSelectedTimeSlotTitle.isChecked = true
            videoSettings?.let { availabilityEvents.postValue(LoadCustom(it)) }
        } else {
            // With a preset selected, the custom panel still shows a previously saved custom
            // window if one exists. Otherwise the "set custom time" prompt is shown.
            customVideoSettings?.let { availabilityEvents.postValue(LoadCustom(it)) } ?: availabilityEvents.postValue(LoadPredefined)
        }

    }

    private fun setErrorEnabled(view: TextView, isEnabled: Boolean) {
        if (isEnabled) view.setBackgroundResource(R.drawable.et_underline_red)
        else view.setBackgroundResource(R.drawable.et_underline_grey)
    }


    // region VIEW MANIPULATION METHODS....
    private fun setFromTime(hour: Int, minutes: Int) {
        videoSettings = videoSettings?.copy(fromHour = hour, fromMin = minutes)
        setFromTimeText(hour, minutes)
    }

    private fun setFromTimeText(hourOfDay: Int, minute: Int) {
        with((binding.tvFromTime)) {
            text = hourOfDay.getFormattedTimeWithMinutes(minute)
            // The typeface change is queued on the view, so it runs after the text update.
            post { typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL) }
        }
        with((binding.tvCustomFromTime)) {
            text = hourOfDay.getFormattedTime(minute)
        }
    }

    private fun setToTime(hour: Int, minutes: Int) {
        videoSettings = videoSettings?.copy(toHour = hour, toMin = minutes)
        setToTimeText(hour, minutes)
    }

    private fun setToTimeText(hourOfDay: Int, minute: Int) {
        with((binding.tvToTime)) {
            text = hourOfDay.getFormattedTimeWithMinutes(minute)
            post { typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL) }
        }
        with((binding.tvCustomToTime)) {
            text = hourOfDay.getFormattedTime(minute)
        }
    }

    private fun setupTimingsRadioButtons() {
        val onClickListener = View.OnClickListener { view ->
            isFromTimeSet = false
            isCustomTimeSet = false
            isToTimeSet = false
            selectFromGroup(view.id)
            saveTimeSlots(view.id)
            showError(false)
            availabilityEvents.postValue(PreDefinedSelected)
        }

        val fromHourSet = videoSettings?.fromHour ?: 0
        val toHourSet = videoSettings?.toHour ?: 0

        viewModel.videoSettingsConfig?.let {
            val slot = it.slot
            slot?.let {
                slot.forEachIndexed { index, slotItem ->
                    val isChecked =
                        (slotItem.fromHour == fromHourSet && slotItem.toHour == toHourSet && videoSettings?.fromMin == 0 && videoSettings?.toMin == 0)
                    val isRecommended = slotItem.isRecommended
                    val radioButton = getMeetRadioButton(
                        MeetRadioButtonConfig(
                            isChecked,
                            isRecommended,
                            slotItem.value?.get(0) ?: "",
                            slotItem.displayValueTrimmed
                        )
                    )
                    radioButton.setOnClickListener(onClickListener)
                    radioButtonList.add(radioButton)
                    binding.radioButtonContainer.addRadioButton(radioButton, index, slot.size, MeetAvailabilityDialogOptionsMarginHandler())
                }
            }
            }

        // The chips and the custom row are set up after the preset buttons, so the custom row ends
        // up last in radioButtonList.
        initDaysChips()
        initCustomTimeSlotRadioButton()
    }

    private fun showError(shouldShowError: Boolean) {
        showErrorColoredDivider(binding.tvStartTime, shouldShowError)

        setErrorEnabled(binding.tvFromTime, shouldShowError)

        showErrorColoredDivider(binding.tvEndTime, shouldShowError)

        setErrorEnabled(binding.tvToTime, shouldShowError)

        binding.tvTimeError.visibility = if (shouldShowError) View.VISIBLE else View.GONE

        isError = shouldShowError

        // do not let the user saveTimeSlots the slot if it is not valid (4 hours limit) etc.
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = !shouldShowError

    }

    private fun showErrorColoredDivider(view: TextView, showError: Boolean) {
        if (showError) view.setTextColor(getColor(view.context, R.color.error_red))
        else view.setTextColor(getColor(view.context, R.color.grey_18))
    }

    // endregion

    private fun showTimePicker(listener: (hour: Int, minutes: Int) -> Unit, hourOfDay: Int, minute: Int) {
        TimePickerDialog(
            requireContext(), { _, hour, minutes ->
                isCustomTimeSet = true
                listener(hour, minutes)
            }, hourOfDay, minute, false
        ).show()
    }

    private fun startObservingEvents() {
        // The observer is tied to the fragment's lifecycle, so queued events are delivered on the
        // main thread while the fragment is active.
        availabilityEvents.observe(this, Observer {
            when (it) {
                is LoadCustom -> {
                    it.customSettings?.let {
                        binding.tvSetCustomTime.visibility = View.GONE
                        binding.layoutSelectedCustomTime.visibility = View.VISIBLE
                        setFromTimeText(it.fromHour, it.fromMin)
                        setToTimeText(it.toHour, it.toMin)
                        isFromTimeSet = true
                        isToTimeSet = true
                    }
                }
                is LoadPredefined -> {
                    binding.tvSetCustomTime.visibility = View.VISIBLE
                    binding.tvSetCustomTime.setTextColor(getColor(requireContext(), R.color.blue_20))
                }

                is ShowCustom -> {
                    binding.tvSetCustomTime.setTextColor(getColor(requireContext(), R.color.grey_19))
                    binding.tvSetCustomTime.visibility = View.VISIBLE
                    binding.layoutSelectedCustomTime.visibility = View.GONE
                    binding.layoutCustomTimePicker.visibility = View.VISIBLE
                    // Re-shows the error text when the custom panel reopens after an invalid pick.
                    if (isError) {
                        binding.tvTimeError.visibility = View.VISIBLE
                    }
                }
                is PreDefinedSelected -> {
                    // Leaving custom mode resets all four labels to the saved custom window,
                    // discarding any unsaved invalid pick. It then posts IfCustomAlreadySet, which
                    // replaces this event as the current LiveData value.
                    customVideoSettings?.let {
                        binding.tvCustomFromTime.text = it.fromHour.getFormattedTime(it.fromMin)
                        binding.tvCustomToTime.text = it.toHour.getFormattedTime(it.toMin)
                        binding.tvFromTime.text = it.fromHour.getFormattedTimeWithMinutes(it.fromMin)
                        binding.tvToTime.text = it.toHour.getFormattedTimeWithMinutes(it.toMin)
                        availabilityEvents.postValue(IfCustomAlreadySet)
                    } ?: kotlin.run {
                        availabilityEvents.postValue(LoadPredefined)
                    }
                    binding.layoutCustomTimePicker.visibility = View.GONE
                    binding.layoutCustomTimeNote.visibility = View.GONE
                    binding.tvTimeError.visibility = View.GONE
                }
                is IfCustomAlreadySet -> {
                    // Queued on the root view so these visibility changes run after the current
                    // event has been handled.
                    binding.root.post {
                        binding.tvSetCustomTime.visibility = View.GONE
                        binding.layoutCustomTimePicker.visibility = View.GONE
                        binding.layoutCustomTimeNote.visibility = View.GONE
                        binding.layoutSelectedCustomTime.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun updateCustomTimeSlot() {
        // Shares the same object. This is harmless here because this class always replaces
        // videoSettings through copy() rather than mutating it.
        videoSettings?.let { customVideoSettings = videoSettings }
    }

    private fun updateFromTimeIfRequired(toHour: Int, toMinutes: Int) {
        // Derives a from time four hours before the picked to time, wrapping back past midnight.
        // For example, a to time of 02:30 gives -2, then 22, so from becomes 22:30.
        var hr = toHour - minHourSlot
        if (hr < 0) hr += 24
        setFromTime(hr, toMinutes)
    }

    private fun updateToTimeIfRequired(fromHour: Int, fromMinutes: Int) {
        // Derives a to time four hours after the picked from time. For example, 21:15 gives 25,
        // then 1, so to becomes 01:15.
        var hr = fromHour + minHourSlot
        if (hr >= 24) hr -= 24
        setToTime(hr, fromMinutes)
    }

    private fun validateAndSetFromTime(hourOfDay: Int, minute: Int) {
        binding.layoutCustomTimeNote.visibility = View.VISIBLE
        isFromTimeSet = true
        if (isToTimeSet) {
            // Validates against the last accepted custom window. After an error, it validates
            // against videoSettings, which holds the rejected times, so fixing one end checks
            // against the other end as it is shown.
            val comparingCalendar = if (!isError) customVideoSettings; else videoSettings
            comparingCalendar?.let {
                val fromTimeCal = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)
                }.timeInMillis

                val toTimeCal = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, it.toHour)
                    set(Calendar.MINUTE, it.toMin)
                }.timeInMillis

                // The pick is stored and shown even when invalid. Only the error state and the
                // disabled save button block it.
                setFromTime(hourOfDay, minute)
                if (!isGreaterThanFourHours(toTimeCal, fromTimeCal)) showError(true)
                else {
                    selectFromGroup(binding.tvSelectedTimeSlotTitle.id)
                    updateCustomTimeSlot()
                    showError(false)
                }
            }

        } else {
            // First end picked with the other unset: the other end is filled four hours away, so
            // the new window is valid and is kept as the custom window.
            selectFromGroup(binding.tvSelectedTimeSlotTitle.id)
            setFromTime(hourOfDay, minute)
            updateToTimeIfRequired(hourOfDay, minute)
            updateCustomTimeSlot()

        }
    }

    private fun validateAndSetToTime(hourOfDay: Int, minute: Int) {
        binding.layoutCustomTimeNote.visibility = View.VISIBLE
        isToTimeSet = true
        if (isFromTimeSet) {
            // Same choice as in validateAndSetFromTime: the saved custom window when there is no
            // error, otherwise the working settings.
            val comparingCalendar = if (!isError) customVideoSettings; else videoSettings
            comparingCalendar?.let {
                val fromTimeCal = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, it.fromHour)
                    set(Calendar.MINUTE, it.fromMin)
                }.timeInMillis
                val toTimeCal = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)
                }.timeInMillis
                setToTime(hourOfDay, minute)
                // An equal span of exactly four hours is accepted, marks the custom row, and
                // becomes the new custom window.
                if (isGreaterThanFourHours(toTimeCal, fromTimeCal)) {
                    updateCustomTimeSlot()
                    showError(false)
                    selectFromGroup(binding.tvSelectedTimeSlotTitle.id)
                } else {
                    showError(true)
                }
            }
        } else {
            // Mirror of the from-time case: the from time is back-filled four hours before the
            // picked to time.
            selectFromGroup(binding.tvSelectedTimeSlotTitle.id)
            setToTime(hourOfDay, minute)
            updateFromTimeIfRequired(hourOfDay, minute)
            updateCustomTimeSlot()
        }
    }

    lateinit var binding: MeetingTimeSlotBindingBase

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding used here was created in onCreateDialog, which runs earlier in the dialog
        // fragment's startup.
        binding.tvFromTime.setOnClickListener(this)
        binding.tvToTime.setOnClickListener(this)
        binding.tvEditCustomTime.setOnClickListener(this)
        binding.tvSetCustomTime.setOnClickListener(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding must exist before setup, because every helper below reads its views.
        binding = MeetingTimeSlotBindingBase.inflate(LayoutInflater.from(context), null, false)
        // Injection must come before the next line, since the lazy viewModel needs
        // viewModelFactory.
        InjectorHolder.getInjector().inject(this)
        customVideoSettings = viewModel.getCustomVideoSettings()
        // A null value leaves videoSettings null, and every later copy() on it then also stays
        // null.
        val videoSettingsUI = viewModel.belleDexLiveData.value as VideoSettingsUI?
        videoSettings = videoSettingsUI?.videoSettings
        // The order matters: the buttons are built from the loaded settings, the observer is
        // registered, and only then does selectAlreadySelectedSlots post its first event.
        setupTimingsRadioButtons()
        startObservingEvents()
        selectAlreadySelectedSlots()
        return AlertDialog.Builder(requireActivity(), R.style.Theme_Zalvara_AlertDialogBox)
            .setView(binding.root)
            .setNegativeButton("CANCEL") { dialog, which -> dismiss() }
            .setPositiveButton("SAVE TIME") { dialog, which ->
                viewModel.updateVideoSetting(videoSettings)
                customVideoSettings?.let { viewModel.updateCustomTimeSlot(customVideoSettings) }
                dismiss()
            }.create()
    }

    companion object {
        /**
         * Gap in hours used when auto-filling the other end of a custom window. It matches the
         * four-hour minimum checked by isGreaterThanFourHours.
         */
        private const val minHourSlot = 4
    }

    override fun onClick(view: View) {
        // Missing settings default to zero, so a picker opened without settings starts at 00:00.
        val fromHourSet = videoSettings?.fromHour ?: 0
        val fromMinutesSet = videoSettings?.fromMin ?: 0
        val toHourSet = videoSettings?.toHour ?: 0
        val toMinutesSet = videoSettings?.toMin ?: 0

        when (view.id) {
            binding.tvFromTime.id -> {
                showTimePicker({ hour, minutes -> validateAndSetFromTime(hour, minutes) }, fromHourSet, fromMinutesSet)
            }
            binding.tvToTime.id -> {
                showTimePicker({ hour, minutes -> validateAndSetToTime(hour, minutes) }, toHourSet, toMinutesSet)
            }
            binding.tvEditCustomTime.id -> {
                // Editing an existing custom time also reveals the custom-time note, which the
                // set-custom prompt leaves unchanged.
                binding.layoutCustomTimeNote.visibility = View.VISIBLE
                availabilityEvents.postValue(ShowCustom)
            }
            binding.tvSetCustomTime.id -> {
                availabilityEvents.postValue(ShowCustom)
            }
        }
    }
}
