/*
 * Drives the live help screen: it asks the injected view model for data, shows a shimmer while
 * loading, then renders a greeting, an expandable FAQ list and either an in-hours or an
 * out-of-hours bar. Dependencies are injected in onCreate, so the factory exists before viewModel
 * is first read in onViewCreated. States arrive in onState and one-off events in onEvent. Each
 * Content state also identifies the user with Freshchat and passes a newly found restore id to the
 * view model. A load error opens a dialog whose retry dispatches Load again.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.freshchat.consumer.sdk.Freshchat
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.adapter.delegates.ExpandableFenteRioFaqAdapter
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import databinding.FragmentShaadiLiveHelpBinding
import app.di4.InjectorHolder
import javax.inject.Inject
import shaadilivehelp.AppDatabase
import shaadilivehelp.CoreAction
import app.di.core.CoreService
import shaadilivehelp.LoginRepository
import shaadilivehelp.UserDetails
import app.state2.StateListener
import ui.binding.ViewBinder

class FenteRioHelpFragment :
    BaseFragment<FragmentShaadiLiveHelpBinding>(),
    StateListener<AppDatabase, LoginRepository> {

    /**
     * True once View more has expanded the list. It is reset on every render and read by the
     * adapter's scroll callback so the divider stays hidden after expansion.
     */
    private var viewMoreShown: Boolean = false

    @Inject
    lateinit var persistablePreferencesHelper: IPersistablePreferencesHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fenteRioRefundExperiement: ExperimentBucket

    override fun getLayoutId(): Int {
        return R.layout.fragment_zalvara_live_help
    }

    override val TAG: String get() {
        return "FenteRioHelpFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is touched, because the lazy viewModels delegate reads
        // viewModelFactory on first access.
        inject()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        observeEvents()
    }

    private fun observeEvents() {
        val viewBinder = ViewBinder(this, viewModel)
        viewBinder.bind(viewLifecycleOwner)
    }

    private fun bindClickListeners() {
        // Load is dispatched before the ViewBinder is bound in observeEvents, and it is dispatched
        // again from the error dialog's retry button.
        viewModel.dispatch(CoreAction.Load)
        // The shimmer dismiss button and the content dismiss button log the same event and close
        // the host activity.
        binding.shimmer.btnDismiss.setOnClickListener {
            viewModel.trackEvent("sl_faq_dismiss_click")
            requireActivity().finish()
        }
        binding.inHours.btnChat.setOnClickListener {
            viewModel.trackEvent("sl_faq_chatbot_click")
            openFreshchatConversations()
        }
    }

    private fun identifyFreshchatUser(content: AppDatabase.Content) {
        var currentFreshchatUserRestoreId = content.user.restoreId
        // A blank stored restore id falls back to the one the Freshchat SDK holds, and that value
        // is sent to the view model even if it is still blank.
        if (currentFreshchatUserRestoreId.isNullOrBlank()) {
            // Restore user from freshchat userRestoreId
            currentFreshchatUserRestoreId = Freshchat.getInstance(requireContext()).user.restoreId
            viewModel.dispatch(
                CoreAction.Identify(
                    content.user.memberId,
                    currentFreshchatUserRestoreId
                )
            )
        }

        // Still blank means no restore id was found in either place, so the user is identified
        // without one and the profile is pushed. Otherwise identifyUser gets the known id.
        if (currentFreshchatUserRestoreId.isNullOrBlank()) {
            Freshchat.getInstance(requireContext()).identifyUser(content.user.memberId, null)
            //update freshchat user only for first time
            updateFreshchatUser(content.user)
        } else {
            Freshchat.getInstance(requireContext())
                .identifyUser(content.user.memberId, currentFreshchatUserRestoreId)
        }
    }

    private fun updateFreshchatUser(user: UserDetails) {
        val freshChatUser = Freshchat.getInstance(requireContext()).user
        val properties = mapOf("member_login" to user.memberId)
        freshChatUser.setFirstName(user.name)
        freshChatUser.setEmail(user.email)
        freshChatUser.setPhone(user.phone, user.phoneCountryCode)
        // Failures from setUser or setUserProperties are caught and only printed, so a rejected
        // profile does not stop rendering.
        try {
            Freshchat.getInstance(requireContext()).setUser(freshChatUser)
            Freshchat.getInstance(requireContext()).setUserProperties(properties)
        } catch (is_ex: Exception) {
            is_ex.printStackTrace()
        }
    }

    /**
     * Runs for every Content state, building a fresh adapter over the initial FAQs and clearing
     * viewMoreShown. A repeated Content state therefore collapses the list again.
     */
    private fun renderContent(content: AppDatabase.Content) {
        binding.scrollView.isNestedScrollingEnabled = true
        viewMoreShown = false
        val faqsInitialList = content.faqs.initialList

        val faqsAdditionalList = content.faqs.additionalList
        val expandableAdapter = ExpandableFenteRioFaqAdapter(
            faqsInitialList,
            requireContext(),
            { eventName ->
                viewModel.trackEvent(eventName, FenteRioCTAReferrer.ZALVARA_CHAT_HELP)
            },
            { position: Int, isLastVisibleItem: Boolean ->
                // scroll to position
                binding.content.recyclerView.smoothScrollToPosition(position)
                // The divider is hidden once the list is expanded, or when the reported position
                // is the last initial item and isLastVisibleItem is true. With 5 initial FAQs,
                // that is position 4.
                binding.content.viewMainDivider.isVisible = !(isViewMoreShown() ||
                    (position == faqsInitialList.size - 1 && isLastVisibleItem))
            },
            fenteRioRefundExperiement,
            FenteRioCTAReferrer.ZALVARA_CHAT_HELP
        )
        /*Show a greeting with first name of user*/
        binding.content.tvGreeting.text = getString(
            R.string.zalvara_live_help_greeting_name,
            content.user.name.split(" ").first()
        )

        binding.content.tvDescription.setText(R.string.zalvara_live_help_description)
        binding.content.btnDismiss.setOnClickListener { onDismissClick() }

        binding.content.recyclerView.apply {
            // Disable nested scrolling
            isNestedScrollingEnabled = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            adapter = expandableAdapter
            // Disable fixed size
            setHasFixedSize(false)
        }

        // Hide View more button if there are no additional FAQs to show
        binding.content.btnViewMore.isVisible = faqsAdditionalList.isNotEmpty()
        binding.content.btnViewMore.setOnClickListener {
            viewModel.trackEvent(
                "sl_faq_viewmore_click",
                FenteRioCTAReferrer.ZALVARA_CHAT_HELP
            )
            // The flag is set before the notify calls, so the scroll callback keeps the divider
            // hidden for the expanded list.
            viewMoreShown = true
            it.isVisible = false
            binding.content.viewMainDivider.isVisible = false
            // The adapter's list is replaced with the concatenation before the notify calls, so
            // the positions reported to the RecyclerView match the new data.
            expandableAdapter.faqDataModelList = faqsInitialList + faqsAdditionalList
            // Refreshes the last initial item, then inserts the additional FAQs after it. With 5
            // initial and 3 additional FAQs, this is item 4 changed and 3 inserted from 5.
            expandableAdapter.notifyItemChanged(faqsInitialList.size - 1)
            expandableAdapter.notifyItemRangeInserted(
                faqsInitialList.size,
                faqsAdditionalList.size
            )
        }
        binding.content.root.isVisible = true
    }

    private fun onDismissClick() {
        viewModel.trackEvent("sl_faq_dismiss_click")
        requireActivity().finish()
    }

    fun isViewMoreShown(): Boolean = viewMoreShown

    /**
     * Loading only shows the shimmer. Any state other than Loading or Content is ignored.
     */
    override fun onState(state: AppDatabase) {
        when (state) {
            AppDatabase.Loading -> {
                binding.shimmer.container.isVisible = true
            }
            is AppDatabase.Content -> {
                // Freshchat identification runs before rendering on each Content state.
                identifyFreshchatUser(state)
                renderContent(state)
                // Only the matching bar is made visible here. The other bar is hidden.
                binding.inHours.bottomInOfHour.isVisible = state.inHours
                binding.outHours.bottomOutOfHour.isVisible = !state.inHours
                // The shimmer is hidden last, after renderContent has made the content root
                // visible.
                binding.shimmer.container.isVisible = false
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Only Error events get a response, which is the error dialog. Other events are ignored.
     */
    override fun onEvent(event: LoginRepository) {
        when (event) {
            is LoginRepository.Error -> {
                showErrorDialog(
                    R.string.zalvara_live_help_error_title,
                    R.string.zalvara_live_help_error_message
                )
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun showErrorDialog(
        title: Int,
        message: Int
    ) {
        // The dialog is not cancelable, so the user must pick retry or close. Retry dispatches
        // Load and relies on the positive button's default dismissal. Close dismisses the dialog
        // and finishes the activity.
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again) { dialog, _ ->
                onRetryClick(dialog)
            }
            .setNegativeButton(R.string.close) { dialog, _ ->
                onCloseDialogClick(dialog)
            }
            .show()
    }

    private fun onRetryClick(dialog: DialogInterface) {
        viewModel.dispatch(CoreAction.Load)
    }

    private fun onCloseDialogClick(dialog: DialogInterface) {
        dialog.dismiss()
        requireActivity().finish()
    }

    /**
     * Created lazily on first access from the injected factory and scoped to this fragment.
     */
    val viewModel: CoreService by viewModels { viewModelFactory }

    private fun openFreshchatConversations() {
        // Opens the Freshchat conversation screen from the host activity.
        Freshchat.showConversations(requireActivity())
    }

    private fun inject() {
        InjectorHolder.getInjector().inject(this)
    }
}
