/*
 * Runs a dialog for choosing when audio and video meetings are available, by picking a preset time
 * slot, a custom from/to range of at least four hours, and one day option. onCreateDialog builds
 * the views, and each later click or time pick updates the working videoSettings. Clicks and
 * startup also post VideoMode values to the events LiveData, which renderState turns into
 * visibility and text changes. renderState can post follow-up modes itself, for example
 * DisabledMode leads to AutoMode or DefaultMode. SAVE TIME hands videoSettings, and customSettings
 * when present, to the view model.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.MeetingTimeSlotBindingBase
import app.videocall.mode.VideoMode
import com.google.android.material.chip.Chip
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.ui.settings.MeetRadioButtonConfig
import com.zalvara.android.feature.chat.meet.ui.settings.BelleDexSetup
import com.zalvara.android.feature.chat.meet.ui.views.MeetAvailabilityDialogOptionsMarginHandler
import com.zalvara.android.feature.chat.meet.utils.getFormattedTime
import com.zalvara.android.feature.chat.meet.utils.getFormattedTimeWithMinutes
import com.yadavshaadi.android.R
import app.di4.InjectorHolder
import voipsettings.BaseSelectionViewModel
import java.util.Calendar
import javax.inject.Inject

class AudioVideoAvailabilityDialogFragment : DialogFragment(), BelleDexSetup, View.OnClickListener {

    lateinit var binding: MeetingTimeSlotBindingBase

    /**
     * Once both ends are set, by a pick or by CustomMode, each later pick is checked against the
     * other end instead of being auto-filled four hours away.
     */
    private var fromTimeSelected: Boolean = false
    private var toTimeSelected: Boolean = false
    /**
     * Records whether the four-hour warning is up. It picks which settings a new pick is compared
     * with, and EnabledMode uses it to show the warning again.
     */
    private var errorShown: Boolean = false
    /**
     * True while a custom range is in use and not a preset slot.
     */
    private var timeEdited: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because viewModelFactory is only injected in onCreateDialog, so the view model must not
     * be touched before that injection.
     */
    private val viewModel: BaseSelectionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BaseSelectionViewModel::class.java)
    }

    /**
     * The working copy that SAVE TIME persists. Time picks and slot clicks replace it with
     * modified copies.
     */
    private var videoSettings: VideoSettings? = null

    /**
     * The last valid custom range, written only through updateCustomTimeSlot.
     */
    private var customSettings: VideoSettings? = null

    /**
     * Drives renderState. LiveData keeps only the latest posted value, so several posts made
     * before the main thread runs are delivered as just the last one.
     */
    private val events = MutableLiveData<VideoMode>()

    /**
     * Preset slot buttons in the same order as the config slots, followed by the custom-slot
     * button. saveTimeSlots relies on this index order.
     */
    private val radioButtons = mutableListOf<RadioButton>()

    /**
     * Click listeners are attached here because binding is created earlier, in onCreateDialog.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.tvFromTime.setOnClickListener(this)
        binding.tvToTime.setOnClickListener(this)
        binding.tvMeetingPrefEdit.setOnClickListener(this)
        binding.tvSetCustomTime.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The picker opens at the current from-time, or at midnight when no settings have
            // arrived yet.
            binding.tvFromTime.id -> showTimePicker({ hour, min ->
                validateAndSetFromTime(hour, min)
            }, videoSettings?.fromHour ?: 0, videoSettings?.fromMin ?: 0)

            binding.tvToTime.id -> showTimePicker({ hour, min ->
                validateAndSetToTime(hour, min)
            }, videoSettings?.toHour ?: 0, videoSettings?.toMin ?: 0)

            // Editing reveals both custom groups and switches renderState to EnabledMode.
            binding.tvMeetingPrefEdit.id -> {
                binding.customGroup2.visibility = View.VISIBLE
                events.postValue(VideoMode.EnabledMode)
            }

            binding.tvSetCustomTime.id -> {
                events.postValue(VideoMode.EnabledMode)
            }
        }
    }

    /**
     * Picking the custom slot unchecks the preset slots and restores the saved custom range as the
     * working settings.
     */
    private fun onCustomTimeClicked(view: View) {
        timeEdited = true
        selectFromGroup(view.id)
        customSettings?.let {
            videoSettings = it
        }
    }

    /**
     * Chips act as a single choice. A checked chip stores its tag as days and unchecks every other
     * chip, and unchecking the current chip is undone, so one day always stays selected.
     */
    private fun onDayChipClicked(v: View) {
        val chip = v as Chip
        val day = chip.tag.toString()
        if (chip.isChecked) {
            videoSettings = videoSettings?.copy(days = day)
            for (i in 0 until binding.llMeetDayChips.childCount) {
                val str = binding.llMeetDayChips.getChildAt(i) as Chip
                str.isChecked = str.id == chip.id
            }
        } else {
            chip.isChecked = true
        }
    }

    /**
     * Each settings value emitted by the view model replaces the working copy. Collection runs in
     * the fragment's lifecycleScope and starts once the fragment is created.
     */
    private fun observeSettings() {
        lifecycleScope.launchWhenCreated {
            viewModel.settingsFlow().collect { settings ->
                videoSettings = settings
            }
        }
    }

    private fun onCancelClicked(dialog: DialogInterface, which: Int) {
        dismiss()
    }

    /**
     * The working settings are saved first and the custom range second, then the dialog closes.
     */
    private fun onSaveClicked(dialog: DialogInterface, which: Int) {
        viewModel.saveSettings(videoSettings)
        customSettings?.let {
            viewModel.updateCustomTimeSlot(it)
        }
        dismiss()
    }

    @SuppressLint("ResourceAsColor")
    private fun onTimingSlotClicked(view: View) {
        fromTimeSelected = false
        timeEdited = false
        toTimeSelected = false
        selectFromGroup(view.id)
        saveTimeSlots(view.id)
        showError(false)
        events.postValue(VideoMode.DisabledMode)
    }

    /**
     * Every confirmed pick marks the time as edited before the caller's validation runs.
     */
    private fun onTimePicked(onTimeSet: (hour: Int, min: Int) -> Unit, hour: Int, minute: Int) {
        timeEdited = true
        return onTimeSet.invoke(hour, minute)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Steps run in a set order. Injection must come before the view model is used. The slot
        // buttons must exist before selectAlreadySelectedSlots checks whether any of them is
        // checked. The observer is registered so that the mode posted at startup reaches
        // renderState.
        binding = MeetingTimeSlotBindingBase.inflate(LayoutInflater.from(context), null, false)
        InjectorHolder.injector.inject(this)
        observeSettings()
        customSettings = viewModel.customVideoSettings
        setupTimingsRadioButtons()
        startObservingEvents()
        selectAlreadySelectedSlots()
        return AlertDialog.Builder(
            requireActivity(),
            R.style.Theme_Zalvara_AlertDialogBox
        )
            .setView(binding.root)
            .setNegativeButton("CANCEL", this::onCancelClicked)
            .setPositiveButton("SAVE TIME", this::onSaveClicked)
            .create()
    }

    /**
     * Maps each mode to view state. DisabledMode does not settle the state on its own but posts
     * AutoMode or DefaultMode, depending on whether a custom range exists.
     */
    private fun renderState(mode: VideoMode) {
        when (mode) {
            is VideoMode.CustomMode -> {
                // Shows the given custom range as the selected slot and marks both ends as set, so
                // the next pick is validated.
                mode.getSettings().also {
                    binding.tvSetCustomTime.visibility = View.GONE
                    binding.selectedTimeSlotGroup.visibility = View.VISIBLE
                    setFromTimeText(it.fromHour, it.fromMin)
                    setToTimeText(it.toHour, it.toMin)
                    fromTimeSelected = true
                    toTimeSelected = true
                }
            }

            is VideoMode.DefaultMode -> {
                binding.tvSetCustomTime.visibility =  View.VISIBLE
                binding.tvSetCustomTime.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue_20
                    )
                )
            }

            is VideoMode.AutoMode -> {
                // Posted to the root view's queue, so the reset runs after the current pass
                // instead of immediately.
                binding.root.post {
                    resetTimingViews()
                }
            }

            is VideoMode.DisabledMode -> {
                // With a saved custom range, its times are written into both the summary and the
                // editor fields before AutoMode shows the summary.
                if (customSettings != null) {
                    customSettings?.also {
                        binding.tvSelectedSlotFrom.text = getFormattedTime(it.fromHour, it.fromMin)
                        binding.tvSelectedSlotTo.text = getFormattedTime(it.toHour, it.toMin)
                        binding.tvFromTime.text = getFormattedTimeWithMinutes(it.fromHour, it.fromMin)
                        binding.tvToTime.text = getFormattedTimeWithMinutes(it.toHour, it.toMin)
                    }
                    events.postValue(VideoMode.AutoMode)
                } else {
                    events.postValue(VideoMode.DefaultMode)
                }
                binding.customGroup.visibility = View.GONE
                binding.customGroup2.visibility =  View.GONE
                binding.tvWarningText.visibility =  View.GONE

            }

            is VideoMode.EnabledMode -> {
                binding.tvSetCustomTime.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_19))
                binding.tvSetCustomTime.visibility =  View.VISIBLE
                binding.selectedTimeSlotGroup.visibility = View.GONE
                binding.customGroup.visibility =  View.VISIBLE
                // A warning that was up before the editor was hidden appears again when the editor
                // reopens.
                if (errorShown){
                    binding.tvWarningText.visibility =  View.VISIBLE
                }
            }
        }
    }

    private fun resetTimingViews() {
        binding.tvSetCustomTime.visibility = View.GONE
        binding.customGroup.visibility = View.GONE
        binding.customGroup2.visibility = View.GONE
        binding.selectedTimeSlotGroup.visibility = View.VISIBLE
    }

    /**
     * Adds the custom-slot button last in radioButtons, after all preset slots, so it shares the
     * single-selection logic.
     */
    private fun initCustomTimeSlotRadioButton() {
        radioButtons += binding.tvSelectedTimeSlotTitle
        binding.tvSelectedTimeSlotTitle.setOnClickListener { view ->
            onCustomTimeClicked(
                view
            )
        }
    }

    private fun initDaysChips() {
        val clickListener = View.OnClickListener {
            onDayChipClicked(it)
        }
        val days = viewModel.videoSettingsConfig?.days
        // The day defaults to the saved value, then to the first value of the first configured
        // day. If no configured day matches, no chip starts checked.
        val currentDay = videoSettings?.days ?: days?.get(0)?.value?.get(0) ?: ""
        days?.forEach { daysItem ->
            val daysValue = daysItem.value?.get(0) ?: ""
            val selected = (daysValue == currentDay)
            val chip = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_meet_availability_chip, null) as Chip
            chip.apply {
                id = View.generateViewId()
                text = daysItem.displayValue
                tag = daysValue
                isChecked = selected
                // Zero width with weight 1 shares the row equally among the chips. Margins on
                // layout params are in pixels.
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).let {
                    it.marginStart = 8
                    it.marginEnd = 8
                    layoutParams = it
                }
                setOnClickListener(clickListener)
            }
            binding.llMeetDayChips.addView(chip)
        }
    }

    /**
     * Copies the working settings into customSettings. It is called only after a range has passed
     * validation or been auto-filled.
     */
    private fun updateCustomTimeSlot() {
        videoSettings?.let {
            customSettings = it
        }
    }

    private fun isGreaterThanFourHours(time1: Long, time2: Long): Boolean {
        // 14400000 ms is 4 h (4 × 60 × 60 × 1000). The window runs forward from time2 (the from
        // time) to time1 and wraps past midnight, and exactly four hours passes: 09:00–13:00 and
        // 22:00–02:00 are accepted, 10:30–14:00 (3.5 h) and 22:00–00:00 are rejected.
        return ((time1 - time2) % 86400000 + 86400000) % 86400000 >= 14400000
    }

    private fun setErrorEnabled(view: TextView, boolean: Boolean) {
        if (boolean) {
            view.setBackgroundResource(R.drawable.et_underline_red)
        } else {
            view.setBackgroundResource(R.drawable.et_underline_grey)
        }
    }

    /**
     * Maps the clicked button to its config slot by position. For example, the third button maps
     * to slot[2]. The minutes are forced to zero so that setupTimingsRadioButtons can match this
     * slot again later.
     */
    private fun saveTimeSlots(viewId: Int) {
        val buttonIds = radioButtons.map { it.id }
        val selectedSlotIndex = buttonIds.indexOf(viewId)
        val slotItem = viewModel.videoSettingsConfig?.slot?.get(selectedSlotIndex)
        slotItem?.let {
            videoSettings = videoSettings?.copy(
                fromHour = it.fromHour,
                toHour = it.toHour,
                fromMin = 0,
                toMin = 0
            )
        }
    }

    private fun selectAlreadySelectedSlots() {
        // When no predefined slot matches the saved settings, they are shown as a custom slot
        timeEdited = radioButtons.none { it.isChecked }
        if (timeEdited) {
            viewModel.updateCustomTimeSlot(videoSettings)
            updateCustomTimeSlot()
            binding.tvSelectedTimeSlotTitle.isChecked = true
            videoSettings?.let { events.postValue(VideoMode.CustomMode(it)) }
        } else {
            customSettings?.also {
                events.postValue(VideoMode.CustomMode(it))
            } ?: events.postValue(VideoMode.DefaultMode)
        }
    }

    /**
     * Unchecks every button except viewId and leaves that button itself unchanged.
     */
    private fun selectFromGroup(viewId: Int) {
        radioButtons.forEach {
            if (it.id != viewId)
                it.isChecked = false
        }
    }

    private fun setFromTime(hour: Int, minute: Int) {
        videoSettings = videoSettings?.copy(fromHour = hour, fromMin = minute)
        setFromTimeText(hour, minute)
    }

    /**
     * Updates both the editor field and the compact summary. The typeface reset is posted to run
     * after the text change.
     */
    private fun setFromTimeText(hour: Int, minute: Int) {
        binding.tvFromTime.apply {
            text = getFormattedTimeWithMinutes(hour, minute)
            post {
                typeface = Typeface.create(
                    Typeface.DEFAULT,
                    Typeface.NORMAL
                )
            }
        }
        binding.tvSelectedSlotFrom.text = getFormattedTime(hour, minute)
    }

    private fun setToTime(hour: Int, minute: Int) {
        videoSettings = videoSettings?.copy(toHour = hour, toMin = minute)
        setToTimeText(hour, minute)
    }

    private fun setToTimeText(hour: Int, minute: Int) {
        binding.tvToTime.apply {
            text = getFormattedTimeWithMinutes(hour, minute)
            post {
                typeface = Typeface.create(
                    Typeface.DEFAULT,
                    Typeface.NORMAL
                )
            }
        }
        binding.tvSelectedSlotTo.text = getFormattedTime(hour, minute)
    }

    /**
     * A slot starts checked only when both hours match and both minutes are zero. For example,
     * saved settings of 09:00–13:00 check the 9–13 slot, while 09:30–13:00 checks none and is
     * treated as a custom range.
     */
    private fun setupTimingsRadioButtons() {
        val clickListener = View.OnClickListener {
            onTimingSlotClicked(it)
        }
        val selectedFromHour = videoSettings?.fromHour ?: 0
        val selectedToHour = videoSettings?.toHour ?: 0
        val timeSlots = viewModel.videoSettingsConfig?.slot
        timeSlots?.forEachIndexed { availabilityIndex, timeSlot ->

            val radioButtonInfo = timeSlot.fromHour == selectedFromHour
                    && timeSlot.toHour == selectedToHour
            val slotChecked = radioButtonInfo && videoSettings?.fromMin == 0 && videoSettings?.toMin == 0
            val timeSlotItems = requireContext().getMeetRadioButton(
                MeetRadioButtonConfig(
                    slotChecked, timeSlot.isRecommended,
                    timeSlot.value?.get(0) ?: "",
                    timeSlot.displayValueTrimmed
                )
            )
            timeSlotItems.setOnClickListener(clickListener)
            radioButtons.add(timeSlotItems)
            binding.radioButtonContainer.addRadioButton(
                timeSlotItems, availabilityIndex,
                timeSlots.size, MeetAvailabilityDialogOptionsMarginHandler()
            )
        }
        initDaysChips()
        initCustomTimeSlotRadioButton()
    }

    /**
     * Colours the labels and underlines and toggles the warning. It also disables SAVE TIME while
     * the error shows, so an invalid range cannot be saved from that state.
     */
    private fun showError(show: Boolean) {
        showErrorColoredDivider(binding.tvStartTime, show)
        setErrorEnabled(binding.tvFromTime, show)
        showErrorColoredDivider(binding.tvEndTime, show)
        setErrorEnabled(binding.tvToTime, show)
        binding.tvWarningText.visibility = if (show) View.VISIBLE else View.GONE
        errorShown = show

        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = !show
    }

    private fun showErrorColoredDivider(textView: TextView, show: Boolean) {
        if (show) {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.error_red
                )
            )
        } else {
            textView.setTextColor(
                ContextCompat.getColor(
                    textView.context,
                    R.color.grey_18
                )
            )
        }
    }

    /**
     * The last argument false opens the picker in 12-hour mode. The callback runs only when the
     * user confirms a time.
     */
    private fun showTimePicker(onTimeSet: (Int, Int) -> Unit, hour: Int, minute: Int) {
        TimePickerDialog(
            requireContext(),
            { timePicker: TimePicker?, hourOfTheDay: Int, minutes: Int ->
                onTimePicked(
                    onTimeSet,
                    hourOfTheDay,
                    minutes
                )
            },
            hour,
            minute,
            false
        ).show()
    }

    private fun startObservingEvents() {
        events.observe(this, ::renderState)
    }

    /**
     * If the to-time is already set, the new from-time is compared with the to-time of
     * customSettings, or of videoSettings while an error shows. The from-time is stored even when
     * it fails, with only SAVE TIME blocked. For example, to 13:00 and from 10:00 gives three
     * hours, which raises the error. If the to-time was not set, it is auto-filled four hours
     * later, so from 22:30 sets to 02:30.
     */
    private fun validateAndSetFromTime(hour: Int, min: Int) {
        binding.customGroup2.visibility = View.VISIBLE
        fromTimeSelected = true
        if (toTimeSelected) {
            (if (!errorShown) customSettings else videoSettings)?.let {
                val selectedFromTime = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, min)
                }.timeInMillis
                val selectedToTime = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, it.toHour)
                    set(Calendar.MINUTE, it.toMin)
                }.timeInMillis
                setFromTime(hour, min)
                if (!isGreaterThanFourHours(selectedToTime, selectedFromTime)) {
                    showError(true)
                } else {
                    selectFromGroup(binding.tvSelectedTimeSlotTitle.id)
                    updateCustomTimeSlot()
                    showError(false)
                }
            }
        } else {
            selectFromGroup(binding.tvSelectedTimeSlotTitle.id)
            setFromTime(hour, min)
            updateToTimeIfRequired(hour, min)
            updateCustomTimeSlot()
        }

    }

    /**
     * Mirrors validateAndSetFromTime for the end time. If the from-time is unset, it is
     * auto-filled four hours earlier, so to 01:15 sets from 21:15. Minutes are carried over
     * unchanged.
     */
    private fun validateAndSetToTime(hour: Int, min: Int) {
        binding.customGroup2.visibility =  View.VISIBLE
        toTimeSelected = true
        if (fromTimeSelected) {
            (if (!errorShown) customSettings else videoSettings)?.let {
                val selectedFromTime = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, it.fromHour)
                    set(Calendar.MINUTE, it.fromMin)
                }.timeInMillis
                val selectedToTime = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, min)
                }.timeInMillis
                setToTime(hour, min)
                if (!isGreaterThanFourHours(selectedToTime, selectedFromTime)) {
                    showError(true)
                } else {
                    updateCustomTimeSlot()
                    showError(false)
                    selectFromGroup(binding.tvSelectedTimeSlotTitle.id)
                }
            }
        } else {
            selectFromGroup(binding.tvSelectedTimeSlotTitle.id)
            setToTime(hour, min)
            updateFromTimeIfRequired(hour, min)
            updateCustomTimeSlot()
        }

    }

    // Places the from-time four hours before the chosen to-time
    private fun updateFromTimeIfRequired(hour: Int, min: Int) {
        // Hours below zero wrap to the previous evening. For example, 2 − 4 = −2 becomes 22.
        val selectedHour = hour - 4
        setFromTime(if (selectedHour < 0) selectedHour + 24 else selectedHour, min)
    }

    // Places the to-time four hours after the chosen from-time
    private fun updateToTimeIfRequired(hour: Int, min: Int) {
        // Hours of 24 or more wrap past midnight. For example, 21 + 4 = 25 becomes 1.
        val selectedHour = hour + 4
        setToTime(if (selectedHour >= 24) selectedHour - 24 else selectedHour, min)
    }

    companion object

}
