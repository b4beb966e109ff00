/*
 * Shows hobby categories under a section header, lets the user toggle hobbies and submit them,
 * then tells the host activity to close. User actions become PersonalityTagsAction dispatches on a
 * view model. The fragment is handed to a FlowVMConnector as its FlowViewCallbacks, so state
 * arrives in renderState and one-off events in onEvent. renderState caches the latest state, which
 * the toggle and submit handlers read, so both see null until the first render. Injection runs in
 * onCreate, before onViewCreated first touches the lazy view model.
 */
package com.zalvara.android.feature.personality_tags.presentation.add_personality_tags.fragment

import adapter.PersonalityTagsAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import callbacks2.ActionCallback
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.evvitix.helpers.fragment.BaseFragment
import com.yadavshaadi.android.R
import databinding.FragmentAddPersonalityTagsBinding
import app.di4.InjectorHolder
import app.advsearch.flow.FlowViewCallbacks
import hobbies.ui.createHobbiesCategoryDelegate
import hobbies.ui.createHobbiesSectionHeaderDelegate
import adapter.DisplayableItem
import javax.inject.Inject
import javax.inject.Provider
import app.summary.mapper.toSummary
import model.SectionHeaderModel
import state.PersonalityTagsAction
import state.PersonalityTagsEvent
import state.PersonalityTagsViewModel
import app.profile.state.UIState as UiState
import app.viewmodel3.ViewModelFactory

class AddDravoTroFragment : BaseFragment<FragmentAddPersonalityTagsBinding>(),
    FlowViewCallbacks<UiState, PersonalityTagsEvent> {
    override val TAG: String = AddDravoTroFragment::class.java.simpleName
    /**
     * Built at construction; the delegates hold bound references to this fragment's click and
     * toggle handlers.
     */
    private val adapter = PersonalityTagsAdapter(createAdapterDelegates(), AdapterDelegatesManager())
    private var state: UiState? = null


    private fun createAdapterDelegates(): List<AdapterDelegate<List<DisplayableItem>>> {
        return listOf(
            createHobbiesSectionHeaderDelegate(),
            createHobbiesCategoryDelegate(
                this::onCategoryClicked,
                this::onHobbyToggled
            )
        )
    }

    private fun onCategoryClicked(categoryId: String) {
        viewModel.dispatch(PersonalityTagsAction.CategoryClicked(categoryId))
    }

    /**
     * Returns true for a re-selected known hobby, false for any unselect, false for a new
     * selection when the limit flag is already set, and true otherwise.
     */
    private fun onHobbyToggled(categoryId: String, hobbyId: String, selected: Boolean): Boolean {
        // Re-selecting a hobby already in the last rendered selection returns true without
        // dispatching, so no duplicate toggle reaches the view model.
        if (selected && (state?.selectedHobbiesIds?.contains(hobbyId) == true)) return true
        viewModel.dispatch(
            PersonalityTagsAction.HobbyToggled(
                categoryId = categoryId,
                hobbyId = hobbyId,
                checked = selected
            )
        )
        // Reads the state rendered before this dispatch; e.g. selecting a sixth hobby when
        // hasEnoughHobbies is already true still dispatches, but returns false.
        if (selected && state?.hasEnoughHobbies == true) return false
        return selected
    }

    @Inject
    lateinit var viewModelProvider: Provider<PersonalityTagsViewModel>

    @Inject
    lateinit var preferenceHelper: IPreferenceHelper

    /**
     * ViewModelProvider keeps one instance per fragment, so the injected provider is only asked
     * when none exists yet; first access must follow injection or the lateinit throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory({ viewModelProvider.get() }))
            .get(PersonalityTagsViewModel::class.java)
    }

    private val connector by lazy { FlowVMConnector(this, viewModel) }

    private fun injectDependencies() {
        InjectorHolder.injector.injectAddDravoTroFragment(this)
    }

    private fun connectFlow() {
        connector.connect(lifecycleScope)
    }

    private fun setupViews() {
        with(binding.recycler) {
            adapter = this@AddDravoTroFragment.adapter
            setHasFixedSize(true)
        }
        // Disables the default item animator, so each setItems is applied without change
        // animations.
        binding.recycler.itemAnimator = null
        viewModel.dispatch(PersonalityTagsAction.Init)

        binding.submitButton.setOnClickListener { onSubmitClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }

        // Registered with enabled set to false and not kept in a variable, so back presses are not
        // intercepted here; it is removed along with the view lifecycle.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, false) {
            viewModel.dispatch(PersonalityTagsAction.BackPressed)
        }
    }

    private fun onSubmitClick(it: View) {
        // Does nothing before the first render; a rendered empty selection still submits an empty
        // list, copied so later renders don't alter it.
        state?.selectedHobbiesIds?.toList()?.let { selectedItems ->
            viewModel.dispatch(PersonalityTagsAction.Submit(selectedItems))
        }
    }

    private fun onCancelClick(it: View) {
        viewModel.dispatch(PersonalityTagsAction.CancelClicked)
    }

    var listener: ActionCallback? = null
        private set

    /**
     * The listener stays null unless the host implements ActionCallback, in which case every
     * listener?.run() call is skipped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActionCallback) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    /**
     * Dropped on detach so the fragment no longer holds the activity.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        connectFlow()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_personality_tags
    }

    override fun renderState(state: UiState) {
        log("render: $state")
        this.state = state

        val pronoun = state.pronoun
        val categories = state.categories
        // Items are replaced only when both values are present, otherwise the previous list stays;
        // the header comes first, then one summary per category.
        if (pronoun != null && categories != null) {
            adapter.setItems(listOf(SectionHeaderModel(pronoun)) + categories.map { it.toSummary() })
        }

        with(binding) {
            setSelectedCount(state.selectedHobbiesIds.size)
            setSubmitEnabled(state.contentLoading)

            // Loading is only started here; it is stopped or finished in onEvent, not when a later
            // state has submissionLoading false.
            if (state.submissionLoading) {
                submitButton.startLoading()
            }
        }
    }

    override fun onEvent(event: PersonalityTagsEvent) {
        log("event: $event")
        when (event) {
            is PersonalityTagsEvent.HobbyLimitReached -> {
                // The limit shown to the user is the literal "5", not a value from state.
                Toast.makeText(
                    activity,
                    context?.getString(R.string.can_not_choose_hobbies, "5"),
                    Toast.LENGTH_SHORT
                ).show()
            }

            is PersonalityTagsEvent.SubmissionFailed -> {
                binding.submitButton.stopLoading()
            }

            PersonalityTagsEvent.SubmissionSucceeded -> {
                // The host is told to close only after the button's finish callback runs.
                binding.submitButton.finishLoading { listener?.run() }
            }

            is PersonalityTagsEvent.Finished,
            is PersonalityTagsEvent.Cancelled -> {
                // Finished and Cancelled both call run straight away, so with AddDravoTroActivity
                // as host either one closes it with RESULT_OK.
                listener?.run()
            }
        }
    }
}
