/*
 * Shows a dialog where the member picks one photo privacy option from a radio list, driven by a
 * flow-based view model. When the view is created, the fragment sets up click handlers, connects
 * itself to the view model through FlowVMConnector on the lifecycle scope, and then sends Load.
 * Each incoming state rebuilds the radio list and switches the progress, content and "more"
 * visibility. One-off events go to an optional listener, or close the dialog. Injection in
 * onCreate must come before anything reads the lazy viewModel, because its factory calls the
 * injected provider.
 */
package com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.zalvara.kmm.members.member_photo.presentation.photo_privacy_setting.viewmodel.IGarveVelSettingViewModel.Label
import com.evvitix.helpers.fragment.BaseDialogFragment
import com.yadavshaadi.android.R
import app.databinding.GarveVelSettingDialogBinding
import databinding.PhotoPrivacyOptionBinding
import app.injection.garvevel.TaggedComponent
import app.advsearch.flow.FlowViewCallbacks
import app.di4.InjectorHolder
import javax.inject.Inject
import javax.inject.Provider
import garvevel.GarveVelAction
import garvevel.GarveVelEvent
import garvevel.GarveVelSettingViewModel
import garvevel.GarveVelState
import app.viewmodel3.ViewModelFactory

class GarveVelSettingDialogFragment : BaseDialogFragment<GarveVelSettingDialogBinding>(),
    FlowViewCallbacks<GarveVelState, GarveVelEvent> {

    @Inject
    lateinit var viewModelProvider: Provider<GarveVelSettingViewModel>

    override val TAG: String = "MPFSFragment"
    override val layoutId: Int get() = R.layout.fragment_photo_privacy_setting_dialog

    /* ---------------- VM + Flow ---------------- */

    private val viewModel by lazy {
        // The factory calls the injected provider only when ViewModelProvider has no stored
        // instance for this fragment, so the same view model survives a fragment recreation.
        ViewModelProvider(this, ViewModelFactory { viewModelProvider.get() })
            .get(GarveVelSettingViewModel::class.java)
    }

    private val connector by lazy {
        // Created on first use in observeState, after onCreate's injection and the first viewModel
        // read have happened.
        FlowVMConnector(this, viewModel)
    }

    private var lastState: GarveVelState? = null
    private var dialogListener: TaggedComponent? = null
    /**
     * Passed as the duration argument to every showMessage call in onEvent.
     */
    private val toastDuration: Long = 150

    /* ---------------- LIFECYCLE ---------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Performs dependency injection into this fragment. It must run before onViewCreated reads
        // viewModel, whose factory needs viewModelProvider.
        registerEventBus()
    }

    override fun onDestroy() {
        // Dropping the reference means a destroyed fragment forwards nothing more to the listener.
        dialogListener = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        observeState()
        // Load is sent only after connect, so the connection already exists when the view model
        // reacts.
        viewModel.onAction(GarveVelAction.Load)
    }

    /* ---------------- INIT HELPERS ---------------- */

    private fun registerEventBus() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun observeState() {
        connector.connect(lifecycleScope)
    }

    private fun bindClickListeners() = with(binding) {

        btnSave.setOnClickListener {
           try {
                // If no button is checked, the id is -1 and findViewById returns null. Reading tag
                // then throws, the catch below swallows it, and no Save is sent.
                val selectedId = radioGroupPrivacyOptions.checkedRadioButtonId
                val selectedRadio = radioGroupPrivacyOptions.findViewById<RadioButton>(selectedId)

                // The tag holds option.value, set in populateOptions.
                val selectedValue = selectedRadio.tag as String
                viewModel.onAction(GarveVelAction.Save(selectedValue))
           } catch (e: Exception){
               e.printStackTrace()
           }
        }

        btnCancel.setOnClickListener {
            dismiss()
        }

        btnReset.setOnClickListener {
            viewModel.onAction(GarveVelAction.Reset)
        }

        actPhotoVisibilityGroupMore.setOnClickListener {
            // This control is shown only while state.isMoreVisible is true (see renderState).
            viewModel.onAction(GarveVelAction.Confirm)
        }
    }

    /* ---------------- STATE ---------------- */

    override fun renderState(state: GarveVelState) {

        log("render: $state")
        lastState = state

        // Every state rebuilds the whole radio list, so the checked button always comes from the
        // state rather than from earlier view state.
        populateOptions(state)

        // Progress and content swap while saving; INVISIBLE keeps both views' space in the layout.
        binding.progressBar.visibility =
            if (state.isSaving) View.VISIBLE else View.INVISIBLE

        binding.contentGroup.visibility =
            if (state.isSaving) View.INVISIBLE else View.VISIBLE

        // GONE removes the "more" control's space entirely when it is not offered.
        binding.actPhotoVisibilityGroupMore.visibility =
            if (state.isMoreVisible) View.VISIBLE else View.GONE
    }

    /* ---------------- EVENTS ---------------- */

    override fun onEvent(event: GarveVelEvent) {

        log("event: $event")

        when (event) {

            // The listener hears about the dismissal before the dialog closes; with no listener
            // the dialog still closes.
            GarveVelEvent.Dismiss -> {
                dialogListener?.onDismiss()
                dismiss()
            }

            is GarveVelEvent.ShowMessage -> {
                dialogListener?.showMessage(
                    getLabelText(event.title),
                    event.message,
                    toastDuration
                )
            }

            is GarveVelEvent.ShowLabels -> {
                // Both labels are resolved to strings and sent as title and message.
                dialogListener?.showMessage(
                    getLabelText(event.first),
                    getLabelText(event.second),
                    toastDuration
                )
            }
        }
    }

    /**
     * Maps each Label to a string resource. The when is used as an expression, so any added Label
     * value needs its own branch here.
     */
    fun getLabelText(label: Label): String {
        return when (label) {
            Label.SETTINGS -> getString(R.string.dialog_title_privacy_photo_setting)
            Label.SETTINGS_UPDATE_SUCCESS -> getString(R.string.dialog_privacy_photo_setting_saved_message)
        }
    }

    /* ---------------- UI HELPERS ---------------- */

    private fun populateOptions(state: GarveVelState) {

        // Without clearing first, each render would append a second copy of every option.
        binding.radioGroupPrivacyOptions.removeAllViews()

        // Only the options the state shows now; "more" reveals the rest.
        val allPrivacy = state
            .shownOptions

        for (option in allPrivacy) {

            val opt = PhotoPrivacyOptionBinding.inflate(
                layoutInflater,
                binding.radioGroupPrivacyOptions,
                false
            )

            opt.radioButton.text = option.displayValue
            opt.radioButton.tag = option.value

            // Clicking only reports the choice; which button shows as checked after the next
            // render depends on state.currentPrivacy.
            opt.radioButton.setOnClickListener {
                viewModel.onAction(
                    GarveVelAction.Select(option.value)
                )
            }

            // At most one option matches currentPrivacy; if none matches, nothing is checked and
            // Save does nothing.
            if (option.value == state.currentPrivacy) {
                opt.radioButton.isChecked = true
            }

            // Each inflated row gets a distinct generated id; rows from earlier renders were
            // removed above, so ids never collide inside the group.
            opt.root.id = View.generateViewId()
            binding.radioGroupPrivacyOptions.addView(opt.root)
        }
    }

    /* ---------------- PUBLIC API ---------------- */

    fun setDialogListener(listener: TaggedComponent?) {
        // Passing null detaches the listener; message events are then dropped, and Dismiss still
        // closes the dialog.
        this.dialogListener = listener
    }
}
