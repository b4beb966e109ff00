/*
 * A dialog for choosing who can start a video call: it shows one radio button per allowed option
 * and saves the chosen one through a view model. onCreateDialog inflates the layout, injects
 * dependencies and sets the title from the experiment bucket. It then starts two collectors: one
 * keeps the latest VideoSettings, and the other builds the buttons from the config. Each button
 * click unchecks the other buttons, copies the button's tag into videoSettings and updates the
 * warning. SAVE hands the held settings to the view model and then to the callback.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import databinding.MeetPreferencesDialogBinding as AudioVideoPreferencesBinding
import app.di4.InjectorHolder
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.ui.settings.BelleDexSetup
import com.zalvara.android.feature.chat.meet.ui.views.VOIPPreferencesDialogOptionsMarginHandler
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import javax.inject.Inject
import voipsettings.BaseSelectionViewModel

class AudioVideoPreferencesDialogFragment : DialogFragment(), BelleDexSetup, View.OnClickListener {

    @Inject
    lateinit var zalvaraMeetRebrandingExperiment: ExperimentBucket
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is only built on first access, which needs viewModelFactory to be injected
     * already; the first access is in setupConfig, after the inject call.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BaseSelectionViewModel::class.java)
    }

    lateinit var binding: AudioVideoPreferencesBinding
    private var videoSettings: VideoSettings? = null
    /**
     * setUpSettings fills this list, and each button's tag carries the setting string it stands
     * for.
     */
    private val radioButtons = mutableListOf<RadioButton>()
    private var onSettingSelected: ((String?) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = AudioVideoPreferencesBinding.inflate(LayoutInflater.from(context), null, false)
        // Injection must precede the next line; reading zalvaraMeetRebrandingExperiment before it
        // is set throws UninitializedPropertyAccessException.
        InjectorHolder.getInjector().inject(this)
        if (zalvaraMeetRebrandingExperiment == ExperimentBucket.B) {
            binding.title.setText(R.string.setting_video_call_pref_title)
        } else {
            binding.title.text = "Who can start a Meet with you"
        }
        // This must run after binding is assigned, because the config collector adds buttons to
        // binding.radioButtonContainer.
        setupConfig()
        return AlertDialog.Builder(requireActivity(), R.style.Theme_Zalvara_AlertDialogBox)
            .setView(binding.root)
            .setPositiveButton("SAVE") { dialog: DialogInterface, which: Int -> onSaveClicked(dialog, which) }
            .setNegativeButton("CANCEL") { dialog, _ -> dialog.dismiss() }
            .create()
    }

    private fun onSaveClicked(dialog: DialogInterface, which: Int) {
        viewModel.saveVideoSettings(videoSettings)
        onSettingSelected?.invoke(videoSettings?.setting)
    }

    /**
     * The buttons are unchecked by hand across the whole list; the button whose id matches is left
     * as it is.
     */
    private fun selectFromGroup(viewId: Int) {
        radioButtons.forEach { radioButton ->
            if (radioButton.id != viewId) {
                radioButton.isChecked = false
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If no config has built buttons yet, the list is empty and nothing gets checked.
        selectPreferences()
    }

    private fun selectPreferences() {
        radioButtons.forEach {
            // When videoSettings is null, the right side is null and a string never equals it, so
            // every button ends up unchecked.
            it.isChecked = it.tag.toString() == videoSettings?.setting
            shouldShowWarning(videoSettings?.setting)
        }
    }

    private fun setupConfig() {
        lifecycleScope.launchWhenCreated {
            viewModel.videoSettingsFlow.collect {
                videoSettings = it
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.videoSettingsConfigFlow.collect {
                // The two collectors run independently, so a config that arrives before any
                // settings builds no buttons.
                if (videoSettings != null) {
                    it?.setting?.filter {
                        // An entry with value ["none", …] is dropped, and an entry whose value is
                        // null is kept, since null != "none".
                        it.value?.get(0) != "none" // skip the "none" option
                    }?.let {
                        it.setUpSettings(
                            binding.radioButtonContainer,
                            videoSettings!!,
                            radioButtons,
                            requireContext(),
                            this@AudioVideoPreferencesDialogFragment,
                            VOIPPreferencesDialogOptionsMarginHandler()
                        )
                    }
                }
            }
        }
    }

    /**
     * The warning group is shown or hidden only when a config option's stringValue matches;
     * otherwise its visibility stays unchanged.
     */
    private fun shouldShowWarning(setting: String?) {
        setting?.let { setting ->
            viewModel.videoSettingsConfig?.setting?.find {
                setting == it.stringValue
            }?.let {
                binding.groupWarning.visibility = if (it.showWarning) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onClick(v: View) {
        selectFromGroup(v.id)
        // copy keeps every other field; if videoSettings is still null, it stays null and the
        // click only changes the checks.
        videoSettings = videoSettings?.copy(setting = v.tag.toString())
        shouldShowWarning(v.tag.toString())
    }

    companion object {
        /**
         * The block runs on the new instance before it is returned, so callers can configure it in
         * one expression.
         */
        fun newInstance(block: AudioVideoPreferencesDialogFragment.() -> Unit) =
            AudioVideoPreferencesDialogFragment().apply(block)
    }
}
