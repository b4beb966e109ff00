/*
 * Shows an alert dialog where the user picks one video setting from radio buttons and saves it. On
 * creation it injects dependencies, takes a working VideoSettings from the activity-scoped view
 * model and builds the buttons from the view model's config through setUpSettings. Each click
 * keeps the buttons exclusive, copies the chosen tag into the working settings and updates the
 * warning group. SAVE sends the working settings to the view model and then calls onSavedCallback
 * with the chosen setting; CANCEL only dismisses.
 */
package com.zalvara.android.feature.chat.meet.ui.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.ui.views.MeetPreferencesDialogOptionsMarginHandler
import com.yadavshaadi.android.R
import databinding.MeetPreferencesDialogBinding
import app.di4.InjectorHolder
import javax.inject.Inject

class MeetPreferencesDialogFragment : BaseZalvaraMeetSettingFragment(), View.OnClickListener {
    companion object {
        /**
         * The block runs on the new fragment before it is returned, so callers can set fields such
         * as onSavedCallback in one expression.
         */
        fun newInstance(block: MeetPreferencesDialogFragment.() -> Unit): MeetPreferencesDialogFragment {
            val fragment = MeetPreferencesDialogFragment()
            block.invoke(fragment)
            return fragment
        }

        const val NOONEKEY = "none"
    }

    lateinit var binding: MeetPreferencesDialogBinding
    internal var onSavedCallback: ((String?) -> Unit)? = null
    /**
     * Working copy that each click replaces; it reaches the view model only when SAVE is pressed.
     */
    private var videoSettings: VideoSettings? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this fragment shares the view model instance with everything else
     * in that activity.
     */
    val viewModel: BelleDexViewmodel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(BelleDexViewmodel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = MeetPreferencesDialogBinding.inflate(LayoutInflater.from(context), null, false)
        // Injection must come before the next line, because the lazy viewModel needs
        // viewModelFactory to be set.
        InjectorHolder.getInjector().inject(this)
        videoSettings = viewModel.belleDexLiveData.value?.videoSettings
        setupConfig()
        val builder = AlertDialog.Builder(requireActivity(), R.style.Theme_Zalvara_AlertDialogBox)
            .setView(binding.root)
            .setPositiveButton("SAVE") { dialogInterface, i ->
                viewModel.updateVideoSetting(videoSettings)
                onSavedCallback?.invoke(videoSettings?.setting)
            }
            .setNegativeButton("CANCEL") { dialogInterface, i ->
                dialogInterface.dismiss()
            }
        return builder.create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateDialog has built the buttons, so there is a list to check against the
        // current setting.
        selectPreferences()
    }

    private fun selectPreferences() {
        radioButtonList.forEach { radioButton ->
            val isChecked = radioButton.tag.toString() == (videoSettings?.setting)
            radioButton.isChecked = isChecked
            shouldShowWarning(videoSettings?.setting)
        }
    }

    private fun setupConfig() {
        val config = viewModel.videoSettingsConfig
        val settingObject = config?.setting
        // If either the working settings or the config list is missing, no buttons are built and
        // the dialog shows an empty container.
        if (videoSettings != null && settingObject != null) {
            settingObject.setUpSettings(
                binding.radioButtonContainer,
                videoSettings!!,
                radioButtonList,
                requireContext(),
                radioOnClick = this,
                meetOptionsMarginHandler = MeetPreferencesDialogOptionsMarginHandler()
            )
        }
    }

    override fun onClick(v: View) {

        selectFromGroup(v.id)
        // The first config entry flagged showWarning is the one that turns video calling off;
        // picking it sets videoCallEnabled and hasChanged to false, and any other choice sets both
        // to true.
        val warningSetting = viewModel.videoSettingsConfig?.setting?.firstOrNull { it.showWarning }
        val currentSelectedSetting = v.tag.toString()
        videoSettings = videoSettings?.copy(
            setting = currentSelectedSetting,
            videoCallEnabled = currentSelectedSetting != warningSetting?.stringValue,
            hasChanged = currentSelectedSetting != warningSetting?.stringValue
        )
        shouldShowWarning(currentSelectedSetting)
    }

    /**
     * The warning group is shown only when the selected setting's entry has showWarning; a null
     * setting or one with no matching entry leaves its visibility unchanged.
     */
    private fun shouldShowWarning(currentSelectedSetting: String?) {
        when {
            currentSelectedSetting != null -> {
                viewModel.videoSettingsConfig?.setting?.firstOrNull { it.stringValue == currentSelectedSetting }
                    ?.let {
                        binding.groupWarning.visibility = if (it.showWarning) View.VISIBLE else View.GONE
                    }
            }
        }
    }
}
