/*
 * Listing screen that hosts MatchesFragment2 in fl_container and shows the total profile count in
 * the toolbar. onCreate binds the layout, injects its own fields, reads profile_id and
 * from_listing, sets up the toolbar and observes tab counts for the profile type. It then adds the
 * fragment along with the current EventContext. Activity results are forwarded to the fragment,
 * and a back press first offers the app rating sheet.
 */
package com.zalvara.android.feature.matches.revamp

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.extensions.toAnyMap as toMap
import com.yadavshaadi.android.R

import app.databinding.MatchesContainerBinding
import app.di4.InjectorHolder
import app.rating.AppRatingLauncher
import app.profile.tabs.TabCountViewModel
import app.profile.tabs.TabInfo

import javax.inject.Inject

class MatchesActivity2 : BaseActivity(), Observer<TabInfo> {

    lateinit var binding: MatchesContainerBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var profileTabViewModel: TabCountViewModel

    private var profileId: String? = null

    private var fromListing: Boolean = false

    lateinit var matchesFragment: Fragment

    @Inject
    lateinit var appRatingLauncher: AppRatingLauncher

    private val tag = "MA2"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil
            .setContentView(this, R.layout.activity_matches_2)

        // A second injection fills this class's own fields, viewModelFactory and
        // appRatingLauncher, which the ViewModelProvider call needs. extractData must run before
        // loadMatchesFragment, which passes profileId and fromListing on.
        InjectorHolder.injector.inject(this)

        profileTabViewModel = ViewModelProvider(this, viewModelFactory)
            .get(TabCountViewModel::class.java)

        extractData()
        setupToolbar()

        observeTabCounts()

        loadMatchesFragment()
    }

    private fun extractData() {
        log("extractData ${intent.extras?.toMap()}")

        profileId = intent.getStringExtra("profile_id")
        fromListing = intent.getBooleanExtra("from_listing", false)
    }

    private fun loadMatchesFragment() {
        matchesFragment = MatchesFragment2.newInstance(
            getProfileType(),
            profileId,
            fromListing
        )

        // Copies all activity extras into the fragment arguments after newInstance, so an extra
        // with the same key overwrites the value newInstance stored.
        matchesFragment.arguments?.putAll(intent?.extras)

        getPrinoVan().let { journey ->
            supportFragmentManager.beginTransaction().run {
                matchesFragment.also { fragment ->
                    BaseFragment.addPrinoVanToFragment(fragment, journey)
                }.also {
                    replace(R.id.fl_container, it)
                }
                commit()
            }
        }
    }

    private fun observeTabCounts() {
        // Without a profile_type extra nothing is observed, and the toolbar count never updates.
        getProfileType()?.let { prof ->
            profileTabViewModel.getTabCounts(
                listOf(prof)
            ).observe(
                this,
                this
            )
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.LISTING
    }

    /**
     * A positive totalCount becomes a label, so 12 gives "(12 Profiles)". Zero or less leaves the
     * count null, so ToolbarText receives the title without a count.
     */
    override fun onChanged(t: TabInfo) {
        t?.apply {
            t.totalCount.toInt().takeIf {
                it > 0
            }?.let {

                "($it Profiles)"
            }.let { count ->


                binding.setMatchesFilter(ToolbarText(title, count))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of requests started by this activity are also forwarded to the hosted fragment.
        matchesFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // When tryShowBottomSheet returns true, the rating sheet consumes the back press and the
        // activity stays open.
        if (!appRatingLauncher.tryShowBottomSheet(supportFragmentManager, getPrinoVan())) {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * Stores the profile type's string form under profile_type, the extra that getProfileType
         * parses with valueOf.
         */
        fun newIntent(context: Context, profileTypeConstants: ProfileTypeConstants) =
            Intent(context, MatchesActivity2::class.java).apply {
                putExtras(
                    Bundle().also {
                        it.putString("profile_type", profileTypeConstants.toString())
                    }
                )
            }
    }

}
