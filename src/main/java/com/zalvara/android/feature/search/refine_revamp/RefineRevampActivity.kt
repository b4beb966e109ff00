/*
 * Hosts the refine screen: it shows a root refine fragment in a frame layout under a toolbar that
 * carries a "more matches" on/off badge, and opens single-selection dialogs or multi-selection
 * fragments when navigation events arrive. Three view models are built lazily from injected
 * providers, so injection in onCreate must come before anything reads them. renderState and
 * onEvent are the FlowViewCallbacks entry points, and the connector built from this activity and
 * the navigation view model is started during onCreate. The activity's own intent extras act as
 * shared state: "pg_searchresults_id" and "evt_ref" are read whenever Init or ApplyFacets is
 * dispatched, and "pg_searchresults_id" is rewritten when results reload or the toggle screen
 * returns a new key.
 */
package com.zalvara.android.feature.search.refine_revamp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import app.advsearch.flow.FlowViewCallbacks
import app.databinding.CoordinatorToolbarBinding
import app.di4.InjectorHolder
import app.extensions.titleCaseWords
import app.refine2.FilterAction
import filter.FilterViewModel
import app.viewmodel3.ViewModelFactory

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.search.more_matches.MoreMatchesToggleActivity
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.engagement.refine.presentation.mapper.SelectionType
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding

import javax.inject.Inject
import javax.inject.Provider

import refinescreen.RefineScreenIntent
import refinescreen.RefineScreenViewModel

import mapper.toKmmProfileType

import refine.RefineContent
import refine.RefineViewModel
import refine.RefineState

class RefineRevampActivity :
    FirebasePerformanceBaseActivityDatabinding<CoordinatorToolbarBinding>(),
    FlowViewCallbacks<RefineContent, RefineState> {

    /**
     * Read only through the factory in refineViewModel, so it must be injected before that lazy is
     * first touched.
     */
    @Inject
    lateinit var refineViewModelProvider: Provider<RefineScreenViewModel>

    @Inject
    lateinit var refineSelectionViewModelProvider: Provider<FilterViewModel>

    @Inject
    lateinit var refineNavigationViewModelProvider: Provider<RefineViewModel>

    /**
     * Both this and mostPreferredToggle feed the same badge update in observeToggles, so a value
     * from either one redraws the badge.
     */
    @Inject
    lateinit var mostPreferredToggleTrigger: MutableLiveData<Boolean>

    @Inject
    lateinit var mostPreferredToggle: MutableLiveData<Boolean>

    val toolbar: Toolbar by lazy { getBinding().toolbar }

    /**
     * Built on first access, so this must not be read before injectDependencies has run.
     */
    private val refineViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { refineViewModelProvider.get() }).get(RefineScreenViewModel::class.java)
    }

    private val refineSelectionViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { refineSelectionViewModelProvider.get() }).get(
            FilterViewModel::class.java
        )
    }
    private val refineNavigationViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory { refineNavigationViewModelProvider.get() }).get(
            RefineViewModel::class.java
        )
    }

    /**
     * If the "profile_type" extra is missing, the type falls back to matches. A string that is not
     * a constant name makes valueOf throw IllegalArgumentException.
     */
    private val profileType by lazy {
        intent.getStringExtra(
            "profile_type"
        )?.let { ProfileTypeConstants.valueOf(it) } ?: ProfileTypeConstants.matches
    }

    /**
     * Connects this activity, as the FlowViewCallbacks receiver, to the navigation view model. It
     * becomes active only when startBrivaDor calls observe.
     */
    private val brivaDor by lazy {
        FlowVMConnector2(this, refineNavigationViewModel)
    }

    /**
     * Cached after the first read, so the show and hide helpers compare the profile type only
     * once.
     */
    private val matchesType by lazy {
        profileType == ProfileTypeConstants.matches
    }

    /**
     * A true value gives the blue background with the "on" text, and false gives the grey
     * background with the "off" text.
     */
    private fun updateMoreMatchesButton(isOn: Boolean) {
        getBinding().apply {
            if (isOn) {
                subtitleText.background =
                    ContextCompat.getDrawable(this@RefineRevampActivity, com.yadavshaadi.android.R.drawable.rounded_background_blue_on_state)
                subtitleText.text = getString(com.yadavshaadi.android.R.string.title_more_matches_on)
            } else {
                subtitleText.background =
                    ContextCompat.getDrawable(this@RefineRevampActivity, com.yadavshaadi.android.R.drawable.rounded_background_grey_off_state)
                subtitleText.text = getString(com.yadavshaadi.android.R.string.title_more_matches_off)
            }
        }
    }

    /**
     * For profile types other than matches, the badge visibility is left as it is.
     */
    private fun hideMoreMatchesButton() {
        if (isMatchesType()) {
            getBinding().contentLayout.visibility = View.GONE
        }
    }

    private fun showMoreMatchesButton() {
        if (isMatchesType()) {
            getBinding().contentLayout.visibility = View.VISIBLE
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }

    private fun isMatchesType(): Boolean {
        return matchesType
    }

    /**
     * The translucent flag is cleared and the bar-background flag is set so that statusBarColor
     * can take effect. The argument is a resolved colour value, not a resource id.
     */
    private fun setStatusBarColorForLollyPop(colorId: Int) {
        val window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = colorId
    }

    /**
     * Undoes a multi-selection push by restoring the badge and the "Refine" title and then popping
     * the back-stack entry that setFragmentWithBackStack added.
     */
    private fun navigateBackToRefine() {
        showMoreMatchesButton()
        getBinding().actionText.text = getString(com.yadavshaadi.android.R.string.title_refine)
        supportFragmentManager.popBackStack()
    }

    /**
     * The facet key is written into the activity intent, so it stays there and reaches any
     * fragment that later copies intent.extras. A single selection opens a dialog without touching
     * the back stack, while a multi selection replaces the root fragment.
     */
    private fun openSelection(selectionType: SelectionType, title: String, key: String) {
        intent.putExtra("facets_key", key)
        if (selectionType == SelectionType.SingleSelectionType) {
            intent.putExtra("toolbar_title", title)
            val refineRevampSingleSelectionsDialogFragment = RefineRevampSingleSelectionsDialogFragment().apply {
                arguments = intent.extras
            }
            refineRevampSingleSelectionsDialogFragment.show(supportFragmentManager, RefineRevampSingleSelectionsDialogFragment::class.simpleName)
        } else {
            getBinding().actionText.text = title.titleCaseWords()
            setFragmentWithBackStack(RefineRevampMultiSelectionsFragment(), getBinding().frameLayout.id, intent)
        }
    }

    private fun startBrivaDor() {
        brivaDor.observe(lifecycleScope)
    }

    private fun setupMoreMatchesClick() {
        getBinding().contentLayout.setOnClickListener { onMoreMatchesClicked(it) }
    }

    /**
     * Sends the current search key, or an empty string when none is set. Request code 313 is the
     * one onActivityResult checks for.
     */
    private fun onMoreMatchesClicked(v: View) {
        val intent = Intent(this, MoreMatchesToggleActivity::class.java)
        intent.putExtra("original_search_key", this.intent.extras?.getString("pg_searchresults_id") ?: "")
        startActivityForResult(intent, 313)
    }

    /**
     * A Reloaded result both requests the results view and saves the paginator key as the current
     * search key, so later Init and ApplyFacets dispatches use the reloaded search.
     */
    override fun renderState(content: RefineContent) {
        when (content) {
            is RefineContent.Empty -> Unit
            is RefineContent.Reloaded -> {
                refineViewModel.dispatch(RefineScreenIntent.ShowResults(profileType.toKmmProfileType(), content.facets, content.paginator))
                intent.putExtra("pg_searchresults_id", content.paginator.key)
            }
        }
    }

    /**
     * The root fragment is added without a back-stack entry, so Back from it finishes the
     * activity. It receives a copy of the extras in a fresh Intent, and missing extras become
     * empty strings in Init.
     */
    private fun setupInitialScreen() {
        supportActionBar?.setTitle(getString(com.yadavshaadi.android.R.string.btn_refine_search_text))
        getBinding().actionText.text = getString(com.yadavshaadi.android.R.string.title_refine)
        setFragment(RefineRevampScreenFragment(), getBinding().frameLayout.id, Intent().apply { intent.extras?.let { putExtras(it) } })
        refineViewModel.dispatch(RefineScreenIntent.Init(intent.extras?.getString("evt_ref") ?: "", intent.extras?.getString("pg_searchresults_id") ?: ""))
    }

    /**
     * The badge is shown only for the matches type, and the bottom layout is always made visible.
     */
    private fun setupToolbar() {
        showMoreMatchesButton()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        setStatusBarColorForLollyPop((ContextCompat.getColor(this, com.yadavshaadi.android.R.color.alpha_10p)))
        getBinding().bottomLayout.visibility= View.VISIBLE
        toolbar.context.setTheme(com.yadavshaadi.android.R.style.ToolbarTheme)
        toolbar.setBackgroundColor((ContextCompat.getColor(this, `in`.juspay.hypersdk.R.color.white)))
        setSupportActionBar(toolbar)
    }

    /**
     * Both observers use this activity as the lifecycle owner, so updates reach the badge only
     * while it is active and stop on destroy.
     */
    private fun observeToggles() {
        this.mostPreferredToggle.observe(this) {
            updateMoreMatchesButton(it)
        }
        this.mostPreferredToggleTrigger.observe(this) {
            updateMoreMatchesButton(it)
        }
    }

    /**
     * When the "IsSearch" extra is absent, it counts as false and the screen is logged as refine
     * matches.
     */
    private fun setScreenLogName() {
        if (intent.getBooleanExtra("IsSearch", false)) {
            TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.REFINE_SEARCH)
        } else {
            TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.REFINEMATCHES)
        }
    }

    override fun getLayoutId(): Int = com.yadavshaadi.android.R.layout.activity_refine_revamp

    /**
     * A result without "updated_search_key" does nothing, and this includes a null data intent.
     * With a key present, the stored search key is replaced and the screen is set up again for it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 313 is the request code used when opening MoreMatchesToggleActivity
        if (requestCode == 313) {
            data?.extras?.getString("updated_search_key")?.let {
                intent.putExtra("pg_searchresults_id", it)
                refineViewModel.dispatch(RefineScreenIntent.Init(intent.extras?.getString("evt_ref") ?: "", it))
            }
        }
    }

    /**
     * Both fragment helpers use the tag "label", so this finds whichever fragment is currently
     * shown. Only the multi-selection fragment turns Back into a return to the root; otherwise the
     * activity closes with RESULT_CANCELED.
     */
    override fun onBackPressed() {
        when (supportFragmentManager.findFragmentByTag("label")) {
            is RefineRevampMultiSelectionsFragment -> navigateBackToRefine()
            else -> {
                setResult(Activity.RESULT_CANCELED, Intent())
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        observeToggles()
        setScreenLogName()
        setupToolbar()
        setupMoreMatchesClick()
        startBrivaDor()
        setupInitialScreen()
    }

    /**
     * The toolbar up arrow is sent through onBackPressed, so it follows the same fragment-aware
     * rules as the hardware Back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * For the selection events, facets.first is the facet key and facets.second is the option
     * list. Its first element supplies the title, so an empty list would throw. The screen is
     * opened before the filter view model receives the options.
     */
    override fun onEvent(t: RefineState) {
        when (t) {
            is RefineState.SingleSelectionNavigation -> {
                openSelection(SelectionType.SingleSelectionType, t.facets.second[0].groupTitle, t.facets.first)
                refineSelectionViewModel.dispatch(FilterAction.LoadSelections(t.facets.second, true)) //Update Facets in refine state
            }
            is RefineState.MultiSelectionNavigation -> {
                openSelection(SelectionType.MultiSelectionType, t.facets.second[0].groupTitle, t.facets.first)
                hideMoreMatchesButton()
                refineSelectionViewModel.dispatch(FilterAction.LoadSelections(t.facets.second, true)) //Update Facets in refine state
            }
            // Finishes with result code 123 instead of the cancelled result that Back gives.
            RefineState.Reset -> {
                setResult(123, Intent())
                finish()
            }
            RefineState.Cleared -> {
                onBackPressed()
            }
            RefineState.Loading -> {
                navigateBackToRefine()
            }
            is RefineState.ApplyRefineSelections -> {
                navigateBackToRefine()
                refineViewModel.dispatch(RefineScreenIntent.ApplyFacets(intent.extras?.getString("pg_searchresults_id") ?: "", intent.extras?.getString("evt_ref") ?: "", t.facetKey, t.refinedOptions))
            }
            else -> Unit
        }

    }

    /**
     * A null fragment is ignored, and the arguments are set before the replace is committed.
     */
    private fun setFragment(fragment: Fragment?, containerId: Int, intent: Intent) {
        fragment?.apply {
            arguments = intent.extras
        }
        fragment?.let {
            supportFragmentManager.beginTransaction().replace(containerId, it, "label").commit()
        }
    }

    /**
     * The null-named back-stack entry is what navigateBackToRefine pops to bring back the root
     * fragment.
     */
    private fun setFragmentWithBackStack(fragment: Fragment?, containerId: Int, intent: Intent) {
        fragment?.apply {
            arguments = intent.extras
        }
        fragment?.let {
            supportFragmentManager.beginTransaction().replace(containerId, it, "label").addToBackStack(null).commit()
        }
    }
}
