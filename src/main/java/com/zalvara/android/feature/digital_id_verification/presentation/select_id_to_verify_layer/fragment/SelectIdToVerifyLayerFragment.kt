/*
 * Shows a bottom sheet where the user picks an ID type and sends option clicks, back presses and
 * the CTA to SelectLayerViewModel as actions. It reacts to the view model's events by dismissing,
 * passing the option to the optional IdOptionCallback and sometimes opening EvtaLixActivity.
 * Callers open it through show or showForResult, which store the layer type, event reference,
 * callback and launcher in companion fields that the instances read. The reg-flow variant applies
 * when the is_reg_flow argument is true and the experiment bucket is B for a member in India. It
 * swaps in a second radio group, intercepts the back key and returns results through the supplied
 * launcher. View model state is pushed into the data-binding layout.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.activity.EvtaLixActivity
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.SelectToVerifyLayerType
import com.zalvara.android.utils.ScreenUtils
import com.zalvara.android.utils.text.CenteredImageSpan
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import databinding.SelectIdToVerifyLayerBinding
import digitalid.navigation.IdOptionCallback
import app.di4.InjectorHolder
import javax.inject.Inject
import javax.inject.Provider
import app.store.di.DismissEvent
import app.store.di.OpenEvtaLixPage
import app.store.di.TriggerOptionSelectionCallback as OptionSelectionTrigger
import app.store.di.SelectLayerAction
import app.store.di.SelectLayerEvent
import app.store.di.UIState as SelectLayerState
import app.store.di.SelectLayerViewModel
import ui.binding.ViewBinder
import app.state2.StateListener

/**
 * Bottom sheet layer that lets the user pick an ID type to verify.
 */
class SelectIdToVerifyLayerFragment :
    BottomSheetDialogFragment(),
    StateListener<SelectLayerState, SelectLayerEvent> {
    private val tag = SelectIdToVerifyLayerFragment::class.java.simpleName
    private lateinit var binding: SelectIdToVerifyLayerBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var idVerificationInRegFlowExperiment:Provider<ExperimentBucket>
    @Inject
    lateinit var prefs:IPreferenceHelper
    /**
     * Read once from the arguments; only showForResult sets them, so a layer opened with show, or
     * with no arguments, is never in reg flow.
     */
    private val regFlowLazy by lazy {
        arguments?.getBoolean("is_reg_flow") ?: false
    }


    companion object {

        /**
         * Set in initViews once a layer's view exists and cleared in onDismiss, so show calls are
         * ignored only while a created layer is up.
         */
        private var isShowing = false
        /**
         * These values are shared by all instances and are overwritten by each accepted show call.
         * The fragment reads them instead of its arguments, so a layer the system restores after
         * the process was killed has none of them and closes itself.
         */
        private lateinit var layerType: SelectToVerifyLayerType
        private lateinit var eventReference: String
        private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
        private var resultCallback: IdOptionCallback? = null
        private val isLayerSet get() = ::layerType.isInitialized

        /**
         * Like show, but marks the layer as reg flow through its arguments and keeps the launcher
         * that navigateToEvtaLix uses on the reg-flow path; while a layer is showing, nothing is
         * stored or shown.
         */
        fun showForResult(fragmentManger: FragmentManager,layerType: SelectToVerifyLayerType,eventReference: String,activityResultLauncher: ActivityResultLauncher<Intent>,
                          resultCallBack: IdOptionCallback?) {
            val layer = SelectIdToVerifyLayerFragment()

            val args = Bundle()
            args.putBoolean("is_reg_flow", true)
            layer.arguments = args

            if (!isShowing) {
                this.layerType = layerType
                this.eventReference = eventReference
                resultCallback = resultCallBack
                this.activityResultLauncher = activityResultLauncher
                layer.show(fragmentManger, "layer_select_id_to_verify")
            }
        }

        /**
         * Sets no arguments and no launcher, so the layer takes the non-reg path and any
         * EvtaLixActivity launch goes through the host activity.
         */
        fun show(
            fragmentManger: FragmentManager,
            layerType: SelectToVerifyLayerType,
            eventReference: String,
            resultCallBack: IdOptionCallback?
        ) {
            val layer = SelectIdToVerifyLayerFragment()
            if (!isShowing) {
                this.layerType = layerType
                this.eventReference = eventReference
                resultCallback = resultCallBack
                layer.show(fragmentManger, "layer_select_id_to_verify")
            }
        }

        /**
         * Handles a click on the CTA button by sending the close action.
         */
        private fun onCtaClicked(handler: SelectIdToVerifyLayerFragment, v: View) {
            handler.viewModel.handleAction(SelectLayerAction.CloseCTA(eventReference))
        }

        /**
         * Consumes the back key and reports it to the view model once it is no longer pressed down.
         */
        private fun onDialogKey(
            handler: SelectIdToVerifyLayerFragment,
            dialog: DialogInterface,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            // Returning true for both the down and the up event keeps the dialog from handling
            // back itself, so closing is left to whatever event the view model sends.
            return if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action != KeyEvent.ACTION_DOWN) {
                    handler.viewModel.handleAction(SelectLayerAction.SystemBack(eventReference))
                }
                true
            } else {
                false
            }
        }

        /**
         * Handles user clicks on any of the ID types for verification.
         */
        private fun onIdOptionChecked(handler: SelectIdToVerifyLayerFragment, group: RadioGroup, checkedId: Int) {
            // Ids that match no button of the visible group, such as -1 when the group is cleared,
            // map to null and send no action.
            handler.toIdOption(checkedId)?.let {
                handler.viewModel.handleAction(
                    SelectLayerAction.OptionSelected(
                        layerType,
                        eventReference,
                        it
                    )
                )
            }

        }

    }

    /**
     * Created lazily with the injected factory, so it must not be touched before initDependencies
     * runs in onCreate.
     */
    private val viewModel by viewModels<SelectLayerViewModel> {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before the dialog is created, so the bottom sheet theme applies to it.
        setStyle(STYLE_NO_TITLE, R.style.LordeTorUploadBottomSheetTheme)
        initDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectIdToVerifyLayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning before initViews keeps anything from reading the unset companion fields.
        if (!isLayerSet) {
            dismiss()
            return
        }
        initViews()
        observeEvents()
        setupClickListeners()
        // The back key is intercepted only on the reg-flow experiment path; otherwise the dialog
        // keeps its default back handling.
        if (isRegFlow() && isIdVerificationInRegFlow()) {
            setupKeyListener()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared so the next show or showForResult call is accepted.
        isShowing = false
        super.onDismiss(dialog)
    }

    override fun onState(state: SelectLayerState) {
        binding.state=state
    }

    override fun onEvent(event: SelectLayerEvent) {
        // Both OpenEvtaLixPage and OptionSelectionTrigger dismiss the layer and hand the chosen
        // option to the callback; only the first also opens EvtaLixActivity, using this fragment's
        // context and the stored event reference.
        when (event) {
            is OpenEvtaLixPage -> {
                dismiss()
                resultCallback?.onIdSelected(event.option)
                navigateToEvtaLix(event.option)
            }
            is OptionSelectionTrigger -> {
                dismiss()
                resultCallback?.onIdSelected(event.option)
            }
            is DismissEvent -> {
                dismiss()
            }
        }
    }

    private fun initDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun isRegFlow(): Boolean = regFlowLazy

    private fun observeEvents() = ViewBinder(this, viewModel).bind(viewLifecycleOwner)

    private fun navigateToEvtaLix(idOption: IdOption) {
        val intent = Intent(
            context,
            EvtaLixActivity::class.java
        )
        // The option travels as its enum name, so the receiving screen gets a string such as
        // AADHAAR alongside the event reference.
        intent.putExtra("source_extra", eventReference)
        intent.putExtra("id_option_extra", idOption.name)


        // The reg-flow path returns its result through the launcher given to showForResult. The
        // other path starts the activity from the host activity with request code 258, so the host
        // receives the result, and nothing starts if the fragment has no activity.
        if (isRegFlow() && isIdVerificationInRegFlow()) {

            intent.putExtra("is_reg_flow", true)
            activityResultLauncher.launch(intent)

        } else {
            activity?.startActivityForResult(
                intent,
                258
            )
        }

    }

    private fun setupRadioListener() {
        // Listens on whichever of the two radio groups updateRadioGroupVisibility made visible.
        getIdRadioGroup().setOnCheckedChangeListener { group, checkedId ->
            onIdOptionChecked(
                this,
                group,
                checkedId
            )
        }
    }

    private fun setupClickListeners() {
        setupRadioListener()
        binding.verifyButton.setOnClickListener { onCtaClicked(this, it) }
    }

    private fun setupKeyListener() {
        // Intercept key presses to allow the application to decide if the back press should be
        // ignored or honoured.
        dialog?.setOnKeyListener { dialog, keyCode, event -> onDialogKey(this, dialog, keyCode, event) }
    }

    private fun initViews() {
        updateRadioGroupVisibility()
        isShowing = true

        // Tells the view model which layer type was opened and with which event reference.
        viewModel.handleAction(SelectLayerAction.Open(layerType, eventReference))

        binding.privacyText.text=createAssuranceSpannable(resources.getString(R.string.id_privacy_assurance))
    }

    /**
     * Exactly one of the two included groups is visible; the same condition drives getIdRadioGroup
     * and the button id getters, which keeps the listener and the id lookup on the shown group.
     */
    private fun updateRadioGroupVisibility() {
        if (isRegFlow() && isIdVerificationInRegFlow()) {
            binding.rgIdSelection.root.visibility = View.GONE
            binding.rgIdSelectionNew.root.visibility = View.VISIBLE
        } else {

            binding.rgIdSelection.root.visibility = View.VISIBLE
            binding.rgIdSelectionNew.root.visibility = View.GONE
        }
    }

    private fun isIdVerificationInRegFlow(): Boolean {
        // Both checks run on every call: the experiment bucket must be B and the stored member's
        // country must equal India exactly.
        return idVerificationInRegFlowExperiment.get() == ExperimentBucket.B && prefs.getMemberInfo().country == "India"
    }
    private fun getIdRadioGroup() = if (isRegFlow() &&  isIdVerificationInRegFlow()) {
        binding.rgIdSelectionNew.idGroup
    } else {
        binding.rgIdSelection.idGroup
    }

    private fun getAadhaarButtonId() = if (isRegFlow() && isIdVerificationInRegFlow()) {
        binding.rgIdSelectionNew.aadhaarButton.id
    } else {
        binding.rgIdSelection.aadhaarButton.id
    }

    private fun getDlButtonId() = if (isRegFlow() && isIdVerificationInRegFlow()) {
        binding.rgIdSelectionNew.dlButton.id
    } else {
        binding.rgIdSelection.dlButton.id
    }

    private fun getPanButtonId() = if (isRegFlow() && isIdVerificationInRegFlow()) {
        binding.rgIdSelectionNew.panButton.id
    } else {
        binding.rgIdSelection.panButton.id
    }

    private fun getVoterButtonId() = if (isRegFlow() && isIdVerificationInRegFlow()) {
        binding.rgIdSelectionNew.voterButton.id
    } else {
        binding.rgIdSelection.voterButton.id
    }

    /**
     * Compares against the ids from the group picked by the same condition, so an id from the
     * hidden group maps to null.
     */
    private fun toIdOption(checkedId: Int): IdOption? {
        return when (checkedId) {
            getAadhaarButtonId() -> IdOption.AADHAAR
            getVoterButtonId() -> IdOption.VOTER
            getPanButtonId() -> IdOption.PAN
            getDlButtonId() -> IdOption.DL
            else -> null
        }
    }

    private fun createAssuranceSpannable(text:String):Spannable{
        // The 12-character placeholder $SpanHolder$ is prepended with a space, so for the text
        // "Your ID stays private" the result is "$SpanHolder$ Your ID stays private" and
        // startIndex is 0.
        val text = "\$SpanHolder\$ ${text}"
        val startIndex = text.indexOf("\$SpanHolder\$", 0)
        val spanString: Spannable = Spannable.Factory.getInstance().newSpannable(text)
        // The span covers exactly the placeholder, 0 to 12, so the badge drawable is drawn in its
        // place and the space separates it from the text. Without a context no span is set and the
        // placeholder shows as plain text, and the !! throws if the drawable cannot be loaded.
        context?.let {
            val d = ContextCompat.getDrawable(it, R.drawable.ic_verify_badge_black)!!

            val dp2 = ScreenUtils.dpToPx(2f).toInt()
            spanString.setSpan(
                CenteredImageSpan(d, dp2),
                startIndex,
                startIndex + 12,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spanString
    }
}
