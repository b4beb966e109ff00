/*
 * Shows a bottom sheet that asks the user to verify their phone number, with header and message
 * text picked by the launch origin and a count from the view model's state. launch puts the origin
 * and event source into the fragment arguments. onViewCreated reads them, wires the three buttons
 * to send event-source-tagged actions to the view model, and binds view model state to onState. On
 * the first layout pass the sheet is forced open to expanded. Each button closes the sheet;
 * verify-now also starts the verification activity through the host activity.
 */
package com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yadavshaadi.android.R
import app.databinding.PhoneVerifyGamificationBinding as FragmentBinding
import app.di4.InjectorHolder
import phoneverify.gamification.GamificationAction
import phoneverify.gamification.GamificationContentState
import phoneverify.gamification.PhoneVerifyGamificationEffect
import phoneverify.gamification.PhoneVerifyGamificationState
import phoneverify.gamification.PhoneVerifyGamificationViewModel
import javax.inject.Inject
import app.numberverification.VerificationActivityResolver
import ui.binding.ViewBinder
import app.state2.StateListener

/**
 * Receives view model state through StateListener; effects are accepted but ignored.
 */
class PhoneVerifyGamificationFragment :
    BottomSheetDialogFragment(),
    StateListener<PhoneVerifyGamificationState, PhoneVerifyGamificationEffect> {

    val TAG = "PhoneVerifyGamifyFrag"

    @Inject
    lateinit var numberVerificationIntentHandler: VerificationActivityResolver

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily with the injected factory, so it must not be read before injectDependencies
     * runs in onCreate.
     */
    val viewModel by viewModels<PhoneVerifyGamificationViewModel> { viewModelFactory }

    /**
     * Holds this default only until readArguments replaces it with the launch value.
     */
    private var origin: Origin = Origin.DEFAULT_CONNECT

    /**
     * Assigned in readArguments; the click handlers and the expansion callback read it, so it must
     * be set before any of them run.
     */
    private lateinit var eventSource: String

    /**
     * Kept only in memory on the instance, not in the arguments Bundle.
     */
    private var dismissCallback: (() -> Unit)? = null

    private lateinit var binding: FragmentBinding

    /**
     * Fires on the first global layout pass of the root view and then removes itself. onCancel
     * also removes it.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        removeLayoutListener()
        setupBottomSheet(binding.root)
    }

    companion object {
        private const val BOTTOM_SHEET_FRAGMENT_TAG = "layer_verify_phone_gamification"

        /**
         * The origin is stored by enum name so that readArguments can rebuild it with valueOf. The
         * callback is set on the instance, not in the Bundle.
         */
        @JvmStatic
        fun launch(fragmentManger: FragmentManager, origin: Origin, eventSource: String, dismissCallback: (() -> Unit)? = null) {
            val popUp = PhoneVerifyGamificationFragment()
            val bundle = Bundle()
            bundle.putString("origin", origin.name)
            bundle.putString("event_source", eventSource)
            popUp.arguments = bundle
            popUp.setDismissCallback(dismissCallback)
            popUp.show(fragmentManger, BOTTOM_SHEET_FRAGMENT_TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LordeTorUploadBottomSheetTheme)
        injectDependencies()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBinding.inflate(inflater, container, false)
        // binding is assigned first because layoutListener reads binding.root when it fires.
        addLayoutListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before binding the view model, so the first onState call already sees
        // the real origin.
        readArguments()
        setClickListeners()
        observeViewModel()
    }

    override fun onState(state: PhoneVerifyGamificationState) {
        when (state) {
            is GamificationContentState -> {
                binding.textViewGamificationHeader.text = getHeaderText(origin, state.count)
                binding.textViewGamificationMessage.text = getMessageText(origin, state.count)
            }
        }
    }

    override fun onEvent(event: PhoneVerifyGamificationEffect) {
    }

    fun setDismissCallback(callback: (() -> Unit)?) {
        this.dismissCallback = callback
    }

    /**
     * onCancel runs on back press or a touch outside the sheet, but not on dismiss(), so the
     * button handlers call dismissCallback themselves.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Detaches the listener in case the sheet is cancelled before any layout pass has run.
        removeLayoutListener()
        dismissCallback?.invoke()
    }

    private fun addLayoutListener() {
        binding.root.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    private fun removeLayoutListener() {
        binding.root.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    private fun injectDependencies() {
        InjectorHolder.getInjector().inject(this)
    }

    private fun observeViewModel() {
        ViewBinder(
            view = this,
            vm = viewModel
        ).bind(this.viewLifecycleOwner)
    }

    private fun readArguments() {
        // valueOf throws IllegalArgumentException for a name that is not an Origin constant. Names
        // written by launch always parse back.
        origin = Origin.valueOf(arguments?.getString("origin", "DEFAULT_CONNECT") ?: "DEFAULT_CONNECT")
        // Falls back to an empty event source when no value was passed.
        eventSource = arguments?.getString("event_source", "") ?: ""
    }

    private fun setClickListeners() {
        binding.buttonVerify.setOnClickListener {
            viewModel.handleAction(GamificationAction.VerifyClickAction(eventSource))
            // dismiss() does not trigger onCancel, so the callback is invoked explicitly on the
            // next line.
            dismiss()
            dismissCallback?.invoke()
        }
        binding.buttonReject.setOnClickListener {
            viewModel.handleAction(GamificationAction.SkipAction(eventSource))
            dismiss()
            dismissCallback?.invoke()
        }
        binding.buttonVerifyNow.setOnClickListener {
            // If the fragment has no context, nothing happens: no action is sent and the sheet
            // stays open.
            context?.let {
                viewModel.handleAction(GamificationAction.NumberVerifyAction(eventSource))
                dismiss()
                // Unlike the other two buttons, this path does not invoke dismissCallback.
                startNumberVerification(it)
            }
        }
    }

    private fun startNumberVerification(context: Context) {
        val intent: Intent = numberVerificationIntentHandler.createIntent()
        // Launched on the activity, so the activity, not this fragment, receives the result. If
        // the context is not an AppCompatActivity, nothing is started.
        intent.putExtra("number_verification_reg_type", 1006)
        (context as? AppCompatActivity)?.startActivityForResult(intent, 257)
    }

    // Opens the sheet fully expanded and reports once it has reached that state.
    private fun setupBottomSheet(view: View) {
        // The parent is the sheet container inside the dialog's CoordinatorLayout. Without a
        // BottomSheetBehavior on it, nothing changes.
        val parent = view.parent as View?
        val params = (parent?.layoutParams as? CoordinatorLayout.LayoutParams)
        val behavior = params?.behavior
        if (behavior is BottomSheetBehavior<*>) {
            with(behavior) {
                // A peek height of zero leaves no collapsed stop while the sheet opens straight to
                // expanded.
                peekHeight = 0
                state = BottomSheetBehavior.STATE_EXPANDED
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            (behavior as BottomSheetBehavior<*>).peekHeight = -1
                            viewModel.handleAction(GamificationAction.SheetExpandedAction(this@PhoneVerifyGamificationFragment.eventSource))
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            }
        }
    }

    private fun getHeaderText(popUpOrigin: Origin, count: Int): String {
        return when (popUpOrigin) {
            Origin.BULK_INTEREST -> getString(R.string.header_gamification_layer_bulk_interest)
            Origin.INITIAL_CONNECT_AT_PROFILE -> getString(R.string.header_gamification_layer_initial_connect)
            // Only this origin formats the count into the header; for example, count 3 passes "3"
            // as the format argument.
            Origin.DEFAULT_CONNECT -> getString(R.string.header_gamification_layer_default_connect, count.toString())
        }
    }

    private fun getMessageText(popUpOrigin: Origin, count: Int): String {
        return when (popUpOrigin) {
            Origin.BULK_INTEREST -> (
                if (count > 1) {
                    getString(R.string.message_gamification_layer_bulk_interest_multiple)
                } else {
                    getString(
                        R.string.message_gamification_layer_bulk_interest_single,
                    )
                }
                )
            Origin.INITIAL_CONNECT_AT_PROFILE -> getString(R.string.message_gamification_layer_initial_connect)
            Origin.DEFAULT_CONNECT -> getString(R.string.message_gamification_layer_default_connect)
        }
    }
}
