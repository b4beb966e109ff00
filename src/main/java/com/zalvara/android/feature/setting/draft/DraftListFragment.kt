/*
 * Shows the user's drafts in a vertical RecyclerView and handles the adapter's four callbacks.
 * Editing opens EditDraftFragment, the auto-send toggle and the default-draft choice go to the
 * view model, and upgrade starts a payment flow. Injection must run in onCreateView before the
 * view model is fetched, because the factory is an injected field. The view model comes from the
 * activity's store, so it outlives this fragment. Each list state it emits replaces the adapter's
 * items.
 */
package com.zalvara.android.feature.setting.draft

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.DraftListBinding
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.utils.PaymentUtils
import com.yadavshaadi.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import app.payment.launch.PaymentFlowLauncher
import app.dravorix.DraftSelectionDialog
import app.di4.InjectorHolder
import javax.inject.Inject

class DraftListFragment : BaseFragment() {

    private lateinit var draftViewModel: DraftSettingsViewModel
    private lateinit var binding: DraftListBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var paymentsFlowLauncher: PaymentFlowLauncher

    /**
     * Built at construction with method references; these use draftViewModel and the activity only
     * when the adapter invokes them, after onCreateView has set both up.
     */
    private val draftListAdapter = DraftListAdapter(::gotoEditDraft, ::toggleAutoSend, ::upgradeNow, ::changeDraft)


    /**
     * When a draft is picked, the caller's callback gets its content first, and then the view
     * model stores it as the default draft.
     */
    private fun changeDraft(drafts: List<DraftItem>, onDraftSelected: (selectedDraft: String?) -> Unit) {
        DraftSelectionDialog.showDraftSelectionDialog(
            requireActivity(),
            drafts,
            { dialog: DialogInterface, selectedDraft: DraftItem ->
                lifecycleScope.launchWhenCreated {
                    onDraftSelected.invoke(selectedDraft.content)
                    //update setting
                    draftViewModel.updateDefaultDraft(selectedDraft)
                    // The dialog stays on screen for 500 ms after the choice is applied and is
                    // then dismissed.
                    delay(500L)
                    dialog.dismiss()
                }
            }
        )
    }



    private fun gotoEditDraft(type: DraftViewType) {
        // Added to the back stack so Back returns to this list; the four animations are enter,
        // exit, pop-enter and pop-exit in that order.
        requireActivity().supportFragmentManager.beginTransaction().addToBackStack(null).setCustomAnimations(
                R.anim.slide_in_right_default,
                R.anim.slide_out_left_default,
                R.anim.slide_in_left_default,
                R.anim.slide_out_right_default)
                .replace(R.id.fragment_container, EditDraftFragment.newInstance(toDraftItem(type).type) )
                .commit()

    }


    private fun toggleAutoSend(autoSentToAllConnectStatus: Boolean) {
        draftViewModel.setAsDefaultForEveryConnect(autoSentToAllConnectStatus)
    }



    private fun upgradeNow(productID: String) {
        with(paymentsFlowLauncher) { requireContext().launchPaymentFlow(productID, PaymentUtils.getPaymentReferralModel(prinoVan)) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        InjectorHolder.getInjector().inject(this)

        // Scoped to the activity's ViewModelStore, so any screen that fetches
        // DraftSettingsViewModel from this activity gets the same instance.
        draftViewModel = ViewModelProvider(requireActivity().viewModelStore, viewModelFactory).get(DraftSettingsViewModel::class.java)
        binding = DraftListBinding.inflate(inflater,container, false)

        binding.messagesList.adapter = draftListAdapter
        binding.messagesList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is set only when the host is DraftSettingsActivity; other hosts keep their own
        // title.
        when(val parentActivity = requireActivity()) {
            is DraftSettingsActivity -> {
                parentActivity.setToolbarTitle("Messages")
            }

        }

        // launchWhenStarted pauses collection while the view is stopped, and viewLifecycleOwner
        // ends it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            draftViewModel.subscribeToState().collect {
                when(it) {
                    is DraftsListState -> {
                        draftListAdapter.setItems(it.list)
                    }
                    is EmptyDraftState -> {

                    }
                }
            }
        }

    }



}
