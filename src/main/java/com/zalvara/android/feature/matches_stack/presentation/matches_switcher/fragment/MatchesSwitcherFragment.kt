/*
 * Hosts one child fragment in a single container and swaps it between the matches listing and the
 * swipe stack, based on state from MatchesSwitcherViewModel. Actions reach the view model from
 * lifecycle and interface calls: Initialize from run, Toggle and ShowListing from the switch
 * methods, and VisibilityChanged when the fragment becomes visible. Each emitted state goes to
 * onState, which replaces the container's child. Dependencies must be injected in onCreate before
 * the view model or the swipe case is touched.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.zalvara.android.feature.matches.revamp.ICanProvideCurrentTab
import com.zalvara.android.feature.matches.revamp.MatchesFragment2
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.evvitix.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.FlowVMConnector
import com.yadavshaadi.android.R
import app.databinding.MatchesSwitcherBinding as FragmentMatchesSwitcherBinding
import app.di4.InjectorHolder
import matchesswitcher.MatchesListingState
import matchesswitcher.MatchesSwitcherAction
import matchesswitcher.MatchesSwitcherEvent
import matchesswitcher.MatchesSwitcherState
import matchesswitcher.MatchesSwitcherViewModel
import matchesswitcher.StackState
import swipe.MyMatchesSwipeParadigmCase as SwipeParadigmCase
import app.events3.ActionCallback
import app.events3.EventListener
import app.state2.StateListener
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MatchesSwitcherFragment : BaseFragment<FragmentMatchesSwitcherBinding>(),
	StateListener<MatchesSwitcherState, MatchesSwitcherEvent>, ActionCallback, ICanProvideCurrentTab,
	ICanSwitchBetweenMatchesListingAndStack {

	override val TAG = "MatchesSwitcherFragment"

	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	/**
	 * Read once in onCreate to fix isSwipeStackEnabled for this instance.
	 */
	@Inject
	lateinit var myMatchesSwipeParadigmCase: SwipeParadigmCase

	// Decided once in onCreate and passed along whenever the fragment becomes visible
	private var isSwipeStackEnabled = false

	companion object {
		/**
		 * Static flag shared by every instance. When it is true at onCreate, the stack is disabled
		 * for that instance; it is cleared after one listing load.
		 */
		@JvmField
		var suppressTabLoad: Boolean = false
	}

	/**
	 * Lazily built from the injected factory, so the first access must come after
	 * injectDependencies.
	 */
	private val viewModel: MatchesSwitcherViewModel by viewModels { viewModelFactory }

	/**
	 * Guards childFragmentManager use, which throws IllegalStateException when the fragment is not
	 * attached.
	 */
	private var isAttached = false

	/* LIFECYCLE */

	// region
	override fun onAttach(context: Context) {
		super.onAttach(context)
		this.isAttached = true
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before the next line, otherwise reading the lateinit swipe case throws.
		injectDependencies()
		// For example, if isEnabled is true and suppressTabLoad is true, the result is false and
		// only the listing is requested.
		isSwipeStackEnabled = myMatchesSwipeParadigmCase.isEnabled && !suppressTabLoad
	}

	override fun onDetach() {
		super.onDetach()
		this.isAttached = false
	}
	// endregion

	// region
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupViews()
		observeState()
	}
	// endregion

	/* SETUP */

	// region
	private fun injectDependencies() {
		InjectorHolder.getInjector().inject(this)
	}

	private fun setupViews() {
	}
	// endregion

	private fun loadMatchesListing() {
		childFragmentManager.fragments.forEach { fragment: Fragment? ->
			if (fragment is SwipeMatchesContainerFragment) {
				childFragmentManager.beginTransaction().remove(fragment)
			}
		}

		val fragment = MatchesFragment2().apply {
			// The listing child gets the matches profile type under the "profile_type" key.
			arguments = Bundle().apply {
				putString("profile_type", ProfileTypeConstants.matches.toString())
			}
		}
		// replace drops whatever child currently sits in the container, and commit runs
		// asynchronously.
		childFragmentManager.beginTransaction()
			.replace(
				binding.container.id,
				fragment
			)
			.commit()

		// The 200 ms wait lets the async commit add the child first; if it is still absent,
		// firstOrNull gives null and no hint is set.
		lifecycleScope.launch {
			delay(200)
			childFragmentManager.fragments.firstOrNull { it is MatchesFragment2 }
				?.setUserVisibleHint(true)
		}

		// One-shot reset, so later onCreate calls can enable the stack again.
		if (suppressTabLoad) suppressTabLoad = false // reset
	}

	private fun loadStack() {
		childFragmentManager.fragments.forEach { fragment: Fragment? ->
			if (fragment is MatchesFragment2) {
				childFragmentManager.beginTransaction().remove(fragment)
			}
		}

		// The stack child is created without arguments.
		val fragment = SwipeMatchesContainerFragment()
		childFragmentManager.beginTransaction()
			.replace(
				binding.container.id,
				fragment
			)
			.commit()
		lifecycleScope.launch {
			delay(200)
			childFragmentManager.fragments.firstOrNull { it is SwipeMatchesContainerFragment }
				?.setUserVisibleHint(true)
		}
	}

	@JvmName("matchesSwitcherViewModel")
	fun getViewModel(): MatchesSwitcherViewModel = viewModel

	/**
	 * Only sends Toggle; the swap itself happens when the resulting state reaches onState.
	 */
	override fun switchBetweenListingAndStack() = getViewModel().onAction(MatchesSwitcherAction.Toggle)

	override fun switchToListing() = getViewModel().onAction(MatchesSwitcherAction.ShowListing)

	override fun getTab(): TabLayout.Tab? {
		// Delegates to the parent when it provides tabs, and returns null otherwise.
		return if (parentFragment is ICanProvideCurrentTab) {
			(parentFragment as ICanProvideCurrentTab).getTab()
		} else {
			null
		}
	}

	/* EVENTS */

	// region

	override fun onEvent(event: MatchesSwitcherEvent) {

	}

	private fun notifyChildrenHidden() {
		if (!isAttached) {
			return
		}
		childFragmentManager.fragments.forEach {
			(it as? EventListener)?.onParentHidden()
		}
	}

	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		// Hiding notifies the children and skips the view-model action entirely.
		if (!isVisibleToUser) {
			notifyChildrenHidden()
			return
		}
		lifecycleScope.launch {
			// The VisibilityChanged action is sent 50 ms after the fragment becomes visible, using
			// the flag fixed in onCreate.
			delay(50)
			if (isVisibleToUser) {
				getViewModel().onAction(MatchesSwitcherAction.VisibilityChanged(isSwipeStackEnabled))
			}
		}
	}

	private fun observeState() {
		// Passes this fragment as the state/event listener together with lifecycleScope and the
		// STARTED option.
		FlowVMConnector(this, getViewModel()).connect(
			lifecycleScope,
			FlowVMConnector.LaunchWhen.STARTED
		)
	}

	override fun onState(state: MatchesSwitcherState) {
		log("render: $state")
		// Every matching state replaces the child again, so a repeated state builds a fresh
		// fragment.
		when (state) {
			MatchesListingState -> loadMatchesListing()
			StackState -> loadStack()
		}
	}
	// endregion

	override fun run() {
		// Sends Initialize, which starts the first state emission.
		getViewModel().onAction(MatchesSwitcherAction.Initialize)
	}

	override fun getLayoutId() = R.layout.fragment_matches_switcher

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only the listing child receives forwarded activity results; the stack child gets none.
		childFragmentManager.fragments.forEach {
			if (it is MatchesFragment2) {
				it.onActivityResult(requestCode, resultCode, data)
			}
		}
	}
}
