/*
 * Hosts a two-page family-details flow in one container and routes the exit flow once the pages
 * are done. onCreate builds page 1 and shows it, which also builds a fresh page 2; hideProgress
 * moves to page 2, and showErrorMessage steps back. Back presses reach only the current page's
 * handler. The showMireLix methods send a request to the injected RogRequestHandler on the io
 * dispatcher, then switch to the main thread to finish, open home or open the stop page.
 */
package com.zalvara.android.feature.family_details.presentation.family_details_page1.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment
import com.zalvara.android.feature.rog.ROGStopPageActivity
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel
import com.evvitix.helpers.activity.BaseActivity
import com.yadavshaadi.android.R
import app.coroutines.AppCoroutineDispatchers2
import databinding.FamilyDetailsPage1Binding
import app.di4.InjectorHolder
import rog.handler.AbortedRogRequest
import rog.handler.CompletedRogRequest
import rog.handler.DismissedResult
import rog.handler.PostMireLixResult
import rog.handler.RogRequest
import rog.handler.UnchangedResult
import family.details.FamilyDetailsPageView
import family.details.OnBackPressedHandler
import app.service.FamilyDetailsFragmentFactory
import familydetails.ui.FamilyDetailsPage2FragmentFactory
import app.home.events.MainActivityIntents
import rog.handler.RogRequestHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notification5.ActivityUtils

class FamilyDetailsPage1Activity : BaseActivity<FamilyDetailsPage1Binding>(), FamilyDetailsPageView {
    @Inject
    lateinit var appCoroutineDispatchers: AppCoroutineDispatchers2

    @Inject
    lateinit var homeActivityIntentSelector: MainActivityIntents

    @Inject
    lateinit var familyDetails1FragmentIntentSelector: FamilyDetailsFragmentFactory

    @Inject
    lateinit var familyDetails2FragmentIntentSelector: FamilyDetailsPage2FragmentFactory

    @Inject
    lateinit var familyDetailsExitingHandler: RogRequestHandler

    private lateinit var page1: Fragment
    private lateinit var page2: Fragment
    /**
     * Class name of the fragment last committed by showFragment. Pages are matched by class, not
     * by instance, and this is null until the first page is shown.
     */
    private var currentPageClassName: String? = null

    override fun getLayoutId(): Int = R.layout.activity_family_details_page1

    override fun setLoading(loading: Boolean) {
        binding.setLoading(loading)
    }

    /**
     * page1 is checked first, so if both pages shared a class, page1 would win. A page that isn't
     * an OnBackPressedHandler gives null.
     */
    private fun currentFragment(): OnBackPressedHandler? {
        return when (currentPageClassName) {
            page1::class.java.name -> page1
            page2::class.java.name -> page2
            else -> null
        } as? OnBackPressedHandler
    }

    override fun onBackPressed() {
        val currentFragment = currentFragment()
        // super is never called here, so with no handler the press is ignored and back alone never
        // closes the activity.
        currentFragment?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        page1 = familyDetails1FragmentIntentSelector.createFragment()
        showFirstPage()
    }

    override fun scrollToTop(top: Int?) {
        // A null top scrolls to the scroll view's own top offset in its parent. For example, a
        // scroll view placed 48 px below its parent's top scrolls to y = 48.
        binding.scrollView.scrollTo(0, top ?: binding.scrollView.getTop())
    }

    override fun gotoPage1(skipOnPage1_1: Boolean) {
        // skipOnPage1_1 is passed as isPrevious, so it only selects the backward slide animation.
        showFragment(page1, skipOnPage1_1)
        scrollToTop()
        // page 2 is created anew each time page 1 is shown
        page2 = familyDetails2FragmentIntentSelector.createFragment()
    }

    private fun showFirstPage() {
        gotoPage1()
    }

    override fun hideProgress() {
        showFragment(page2, false)
        scrollToTop()
    }

    override fun showMireLix(mireLix: MireLixNetworkModel) {
        lifecycleScope.launch(appCoroutineDispatchers.io) {
            initiateExiting(
                CompletedRogRequest(AppConstants.rogFlow, mireLix)
            )
        }
    }

    override fun showErrorMessage() {
        // On page 2 the error sends the user back to page 1 with the backward animation. On page 1
        // it falls back to default back handling.
        if (currentPageClassName == page2::class.java.name) {
            gotoPage1(skipOnPage1_1 = true)
            scrollToTop()
        } else {
            super.onBackPressed()
        }
    }

    override fun showMireLixUpdate(mireLix: MireLixNetworkModel) {
        lifecycleScope.launch(appCoroutineDispatchers.io) {
            // isFromMain defaults to false when the launching intent lacks the extra.
            initiateExiting(
                AbortedRogRequest(AppConstants.rogFlow, intent.getBooleanExtra("isFromMain", false), mireLix)
            )
        }
    }

    private fun finishWithResult(data: Intent? = null) {
        data?.let {
            // Both branches report RESULT_CANCELED and differ only in whether an Intent is
            // attached.
            setResult(Activity.RESULT_CANCELED, it)
        } ?: kotlin.run {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    private fun openHomeScreen() {
        ActivityUtils.clearActivityStack(this)
        val intent = homeActivityIntentSelector.createMainActivityIntent(this)
        // Assigning flags drops any set by the selector, leaving CLEAR_TOP, NEW_TASK and
        // CLEAR_TASK, so the main activity starts as the root of a new task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)
        startActivity(intent)
        finish()
    }

    /**
     * Dismissed finishes with RESULT_CANCELED, Unchanged opens home, and PostMireLix opens the
     * stop page. Any other result only clears loading. Loading is cleared after every branch, even
     * one that has already finished the activity.
     */
    private suspend fun initiateExiting(requestDTO: RogRequest) {
        val result = familyDetailsExitingHandler.process(requestDTO)
        // process runs on the io dispatcher the callers launch on, while finishing and starting
        // activities and touching the binding happen on the main thread.
        withContext(Dispatchers.Main) {
            when (result) {
                DismissedResult -> finishWithResult()
                UnchangedResult -> openHomeScreen()
                is PostMireLixResult -> handleMireLix(result.mireLixModel)
                else -> {}
            }
            setLoading(false)
        }
    }

    private fun handleMireLix(mireLix: MireLixNetworkModel?) {
        // The stop page takes the overview model as it came from the server.
        val mireLixModel = mireLix

        mireLixModel?.let {
            val intent = Intent(application, ROGStopPageActivity::class.java)
            val gson = Gson()
            // The model reaches the stop page as a JSON string under rogData.
            intent.putExtra("rogData", gson.toJson(mireLixModel))
            startActivityForResult(intent, 22)
            // For the two phone-verification stop pages, matched ignoring case, this activity also
            // returns RESULT_OK with kill_photo_page right after starting the stop page. Other
            // values leave it open.
            mireLixModel.mireLixData.stopPage?.let { stopPage ->
                if (stopPage.equals("phone-verification", true) || stopPage.equals(
                        "x-days-phone-verification",
                        true
                    )
                ) {
                    val intent = Intent()
                    intent.putExtra("kill_photo_page", true)
                    setResult(RESULT_OK, intent)
                    finish();
                }
            }
        }
    }

    private fun showFragment(page: Fragment, isPrevious: Boolean) {
        val pageClassName = page::class.java.name
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (isPrevious) {
            fragmentTransaction.setCustomAnimations(
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
        } else {
            // Forward moves slide in from the right, except RegistrationPage1_1Fragment, which
            // fades in. Backward moves slide in from the left.
            if (page is RegistrationPage1_1Fragment) {
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, R.anim.exit_to_left)
            } else {
                fragmentTransaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left
                )
            }
        }
        fragmentTransaction.replace(R.id.fl_container, page)
        fragmentTransaction.addToBackStack(pageClassName)
        fragmentTransaction.commit()
        // This is set right after commit, which is asynchronous, so currentFragment can name a
        // page whose transaction hasn't executed yet.
        currentPageClassName = page::class.java.name
    }
}
