/*
 * Runs the first stage of the redesigned sign-up as one activity holding a series of fragment
 * pages. onCreate reads the experiment bucket, then either plays a MotionLayout intro scene that
 * ends by opening the registration scene, or opens the registration scene at once. Opening that
 * scene copies the launch extras into the shared RegInputDataHolder first, because choosing the
 * first page (mobile number or page 1_1) reads the signup type stored there. Each page change goes
 * through showFragment, which records currentFragmentName; screen tracking and the hand-made back
 * navigation both branch on that name. When the profile is created, an experiment check picks
 * which page-2 activity to start, and this one finishes.
 */
package com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.transition.Scene
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_2.fragment.RegistrationPage1_2Fragment
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_3.fragment.RegistrationPage1_3Fragment
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_4.fragment.RegistrationPage1_4Fragment
import com.zalvara.android.feature.registration_redesign.presentation.signup_with_mobile.SignupWithMobileFragment
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tooltip.ToolTip
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.registration.data.model.MetaData
import com.zalvara.kmm.members.registration.data.model.RegInputData
import com.zalvara.kmm.members.registration.domain.usecase.register_profile.SignupType
import com.evvitix.helpers.activity.BaseActivity
import com.yadavshaadi.android.R
import databinding.IntroSceneBinding
import databinding.RegSceneBinding
import databinding.RegistrationPage1Binding
import app.di4.InjectorHolder
import app.experiments2.Reg2ExperimentChecker
import app.guest.GuestRepository
import navigation.RegistrationNavigator
import app.profile.ui.ProfileEffect
import registration.AutoSmsListener
import registration.RegInputDataHolder
import app.tracking8.AppSession
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegistrationPage1Activity : BaseActivity<RegistrationPage1Binding>(),
    RegistrationNavigator, AutoSmsListener {

    companion object {
        private const val SOURCE_TAG = "android_reg_redesign"

        // The page-2 activities are named, not referenced, while their view models' graphs are
        // outside the build.
        const val REGISTRATION_PAGE_2_REDESIGN =
            "com.zalvara.android.feature.registration_redesign_2.presentation.registration_redesign_page2_1.activity.RegistrationRedesignPage2Activity"
        const val REGISTRATION_PAGE_2_CASE_B =
            "com.zalvara.android.feature.registration_case_b.presentation.registration_2.activity.RegistrationPage2CaseBActivity"

        /**
         * Builds and shows a tooltip anchored to v, with white text on a colorTextPrimary
         * background. The tooltip is dismissed by a touch outside, and i is passed through as its
         * gravity.
         */
        @SuppressLint("ResourceType")
        fun showTooltip(text: CharSequence, v: View, i: Int) {
            ToolTip(v.context)
                .setLayoutResourceId(R.layout.layout_tip_image_text, text, ContextCompat.getColor(v.context, `in`.juspay.hypersdk.R.color.white))
                .setGravity(i)
                .setBackgroundColor(ContextCompat.getColor(v.context, R.color.colorTextPrimary))
                .setLocationByAttachedView(v)
                .setTouchOutsideDismiss(true, v)
                .setMatchParent(false)
                .setStatusBarColorForPayment(v.context.getString(R.color.grey_7))
                .show()
        }
    }

    @Inject
    lateinit var regInputDataHolder: RegInputDataHolder

    @Inject
    lateinit var guestRepository: GuestRepository


    /**
     * Set only when the intro is shown, so it must not be read on the path that goes straight to
     * registration.
     */
    lateinit var introScene: Scene
    lateinit var regScene: Scene
    private var introSceneBinding: IntroSceneBinding? = null
    private var regSceneBinding: RegSceneBinding? = null
    /**
     * Read in onCreate before any scene opens; initFromIntent uses it and falls back to bucket A
     * when the extra is absent.
     */
    private var experimentBucket: ExperimentBucket? = null

    @Inject
    lateinit var reg2Case: Reg2ExperimentChecker

    private var currentFragmentName: String? = null
    /**
     * Each page is created once and the same instance is reused by every replace, so going back to
     * a page shows that same fragment object again.
     */
    private var signupWithMobileFragment: SignupWithMobileFragment = SignupWithMobileFragment()
    private var page11Fragment: RegistrationPage1_1Fragment = RegistrationPage1_1Fragment()
    private var page12Fragment: RegistrationPage1_2Fragment = RegistrationPage1_2Fragment()
    private var page13Fragment: RegistrationPage1_3Fragment = RegistrationPage1_3Fragment()
    private var page14Fragment: RegistrationPage1_4Fragment = RegistrationPage1_4Fragment()

    override fun getLayoutId(): Int = R.layout.activity_registration_page1

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState
        )
        InjectorHolder.injector.inject(
            this
        )
        // The portrait lock is applied on every API level except Oreo (API 26).
        if (Build.VERSION.SDK_INT != VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // ExperimentBucket.valueOf throws IllegalArgumentException for a name that is not one of
        // the enum's constants; a missing extra leaves the bucket null.
        experimentBucket = intent.extras?.getString("bucket")?.let { ExperimentBucket.valueOf(it) }
        openIntroOrRegScene(intent.extras?.getBoolean("showIntro") ?: false)
    }

    private fun openIntroOrRegScene(showIntroAnim: Boolean) {
        if (showIntroAnim) {
            openIntroScene()
        } else {
            openRegScene(true)
        }
    }

    private fun openIntroScene() {
        // The intro layout replaces the root's content, so child 0 of the root is the intro view;
        // the bind must come after enter().
        introScene = inflateScene(R.layout.activity_registration_intro_scene)
        introScene.enter()
        introSceneBinding =
            IntroSceneBinding.bind((binding.root as ViewGroup).getChildAt(0))
        introSceneBinding?.motionLayout?.setTransitionListener(object :
            MotionLayout.TransitionListener {
            override fun onTransitionChange(
                motionLayout: MotionLayout,
                i: Int,
                i2: Int,
                f2: Float
            ) {
            }

            override fun onTransitionCompleted(
                motionLayout: MotionLayout?,
                i: Int
            ) {
                when (i) {
                    // When the text finishes showing, it stays on screen for 1.2 s and is then
                    // animated to hideText. The coroutine is tied to the activity lifecycle, so it
                    // is cancelled if the activity is destroyed first.
                    R.id.showText -> {
                        lifecycleScope.launch {
                            delay(1200L)
                            motionLayout?.transitionToState(R.id.hideText)
                        }
                    }
                    // The registration scene follows the intro's last state with a plain enter(),
                    // so there is no second slide-in animation.
                    R.id.expandLayer -> openRegScene(false)
                }
            }

            override fun onTransitionStarted(
                motionLayout: MotionLayout,
                i: Int,
                i2: Int
            ) {
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout,
                i: Int,
                b: Boolean,
                v: Float
            ) {
            }
        })
    }

    /**
     * isIntroReqd is true only on the direct path from onCreate, and there the scene slides in
     * bottom_to_top; after the intro it is false.
     */
    private fun openRegScene(isIntroReqd: Boolean) {
        // This must run before the signupType check below; otherwise getMetaData() still holds
        // nothing from this launch.
        initFromIntent()
        // launchWhenCreated keeps the token fetch from running while the lifecycle is below
        // CREATED.
        lifecycleScope.launchWhenCreated { guestRepository.fetchGuestToken() }

        regScene = inflateScene(R.layout.activity_registration_reg_scene)
        if (isIntroReqd) {
            val anim = TransitionInflater.from(this).inflateTransition(R.transition.bottom_to_top)
            TransitionManager.go(regScene, anim)
        } else {
            regScene.enter()
        }

        // As with the intro, the scene's view is child 0 of the root only after the transition or
        // enter() above.
        regSceneBinding =
            RegSceneBinding.bind((binding.root as ViewGroup).getChildAt(0))
        // First page, so it fades in rather than sliding. A mobile sign-up starts on the mobile
        // number, then goes on to page 1_1 once it is done with (onAutoSmsDone).
        if (regInputDataHolder.getMetaData()?.signupType == SignupType.MOBILE) showFragment(signupWithMobileFragment, false, true)
        else showPage1_1(false, true)
        regSceneBinding?.let {
            setupToolbar(it.toolbar)
        }
    }

    private fun inflateScene(@LayoutRes layoutRes: Int): Scene {
        // Scene.getSceneForLayout caches scenes per layout id for this root, so repeated calls
        // return the same Scene.
        return Scene.getSceneForLayout(binding.root as ViewGroup, layoutRes, this)
    }

    private fun adjustToolbarLayout() {
        findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).apply {
            val layoutParams = layoutParams as AppBarLayout.LayoutParams
            // scroll | enterAlwaysCollapsed
            layoutParams.scrollFlags = 9
            requestLayout()
        }
    }

    private fun showFragment(
        fragment: Fragment,
        isBackPressed: Boolean,
        isFirstFragment: Boolean
    ) {
        // Set before the transaction is committed, so onRegistrationRedesigntracking and
        // onBackPressed see the new page as soon as this returns.
        currentFragmentName = fragment.javaClass.name
        supportFragmentManager.beginTransaction().apply {
            // Going back slides in from the left. The first page fades in, and any forward step
            // slides in from the right.
            if (isBackPressed) {
                setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
            } else {
                if (isFirstFragment) {
                    setCustomAnimations(android.R.anim.fade_in, R.anim.exit_to_left)
                } else {
                    setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                }
            }
            replace(R.id.fl_container, fragment)
            // The mobile-number page is kept off the back stack, so popping the stack never lands
            // on it.
            if (fragment !is SignupWithMobileFragment) {
                addToBackStack(currentFragmentName)
            }
            commit()
        }

        if (isBackPressed && fragment is SignupWithMobileFragment) {
            // When the mobile page is shown by a back press, the top back-stack entry is popped as
            // well, and the fragment's own start() is called.
            supportFragmentManager.popBackStack()
            fragment.start()
        }
    }

    override fun showPage1_1(isBackPressed: Boolean, isFirstFragment: Boolean) {
        // Page 1_1 switches the collapsing toolbar to enterAlwaysCollapsed and shows the app bar.
        // The later pages leave whatever state 1_1 set.
        adjustToolbarLayout()
        regSceneBinding?.appBar?.visibility = View.VISIBLE
        showFragment(page11Fragment, isBackPressed, isFirstFragment)
        onRegistrationRedesigntracking()
    }

    override fun expandAndScrollTo(top: Int?) {
        regSceneBinding?.appBar?.setExpanded(true, true)
        regSceneBinding?.scrollView?.apply {
            // With a null top, the scroll view scrolls to its own top coordinate within its
            // parent, not to 0.
            scrollTo(0, top?.toInt() ?: this.top)
        }
    }

    /** Reports the page now shown as a screen view: RegistrationRedesign1_1 to RegistrationRedesign1_4. */
    private fun onRegistrationRedesigntracking() {
        // currentFragmentName holds the class name of the last fragment shown. For example, after
        // showPage1_3 it matches page13Fragment and the event sent is "RegistrationRedesign1_3".
        // Page 1_1, the mobile page and a null name all fall into else.
        val page = when (currentFragmentName) {
            page12Fragment.javaClass.name -> "1_2"
            page13Fragment.javaClass.name -> "1_3"
            page14Fragment.javaClass.name -> "1_4"
            else -> "1_1"
        }
        ZalvaraUtils.gaTracker(this, "RegistrationRedesign$page")
    }

    /** The mobile number is verified (or left to verify later): registration goes on at page 1_1. */
    override fun onAutoSmsDone(isError: Boolean, isPopBackStack: Boolean) {
        // Both flags are ignored: every result moves forward to page 1_1 with a slide from the
        // right, not the first-page fade.
        showPage1_1(false, false)
    }

    //RegistrationRedesign1_2
    override fun showPage1_2(isBackPressed: Boolean) {
        showFragment(page12Fragment, isBackPressed, false)
        onRegistrationRedesigntracking()
    }

    //RegistrationRedesign1_3
    override fun showPage1_3(isBackPressed: Boolean) {
        showFragment(page13Fragment, isBackPressed, false)
        onRegistrationRedesigntracking()
    }

    //RegistrationRedesign1_4
    override fun showPage1_4(isBackPressed: Boolean) {
        showFragment(page14Fragment, isBackPressed, false)
        onRegistrationRedesigntracking()
    }

    //NewLoginActivity
    override fun openLogin() {
        startActivity(Intent(this, NewLoginActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, this one
            // included, so back from login does not return to registration.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }
    private fun setupToolbar(toolbar: androidx.appcompat.widget.Toolbar){
        // toolbar
        setSupportActionBar(toolbar)
        // The title is blanked, and the home button is turned into an up arrow that
        // onOptionsItemSelected routes to onBackPressed.
        title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun initFromIntent(){
        val extras = intent.extras

        // Missing extras become null fields, since every read goes through extras?.
        regInputDataHolder.setRegInputData(
            RegInputData(
                firstName = extras?.getString("firstName"),
                lastName = extras?.getString("lastName"),
                emailId = extras?.getString("email"),
                mobileCountryCode = extras?.getString("mobile_country_code"),
                mobileNumber = extras?.getString("mobile_number")
            )
        )

        val token = extras?.getString("token")
        // MetaData is built from positional arguments, so their order must match its constructor.
        regInputDataHolder.setMetaData(
            MetaData(
                token,
                AppSession.sessionTag,
                null,
                experimentBucket ?: ExperimentBucket.A,
                extras?.getString("sessionId") ?: "",
                "https://www.matrimony.example/",
                "NA",
                SOURCE_TAG,
                if(token.isNullOrBlank().not()) SignupType.GOOGLE else resolveSignupType(extras),
                AppConstants.DEVICE_ID
            ))


        val isFromTrueCaller = regInputDataHolder.getMetaData()?.signupType == SignupType.TRUECALLER
        // The TrueCaller flag is handed to page 1_2 as arguments here, before that page is ever
        // shown.
        page12Fragment.arguments = Bundle().apply {
            putBoolean("is_from_trueCaller", isFromTrueCaller)
        }
    }

    private fun resolveSignupType(bundle: Bundle?): SignupType {
        // Matching is case-insensitive against the enum names. A missing extra, or a value such as
        // "fax" that matches no constant, gives EMAIL.
        if (bundle?.getString("signupType") == null) return SignupType.EMAIL

            return bundle.getString("signupType")?.let { type ->
                SignupType.values().find { it.name.equals(type, ignoreCase = true) }
            } ?: SignupType.EMAIL
    }

    override fun onBackPressed() {
        // Back navigation is driven by currentFragmentName, not by the fragment back stack. Each
        // page steps to the one before it with the left-slide animation, and page 1_1 finishes the
        // activity.
        when (currentFragmentName) {
            page11Fragment.javaClass.name -> finish()
            page12Fragment.javaClass.name -> {
                showPage1_1(true, false)
            }
            page13Fragment.javaClass.name -> {
                showPage1_2(true)
            }
            page14Fragment.javaClass.name -> {
                showPage1_3(true)
            }
            // The mobile page decides for itself what back does, through its own callback.
            signupWithMobileFragment.javaClass.name -> signupWithMobileFragment.backCallback.handleOnBackPressed()
            else -> super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home press is handled as back, but the method still returns the superclass
            // result instead of true.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item)
    }
    // Page2 open
    override fun goToPage2(event: ProfileEffect.ProfileCreated) {
        lifecycleScope.launch{
            // canShowReg2Redesign is awaited inside the coroutine. The page-2 activity is then
            // started by class name, and this activity finishes only after startActivity has been
            // called.
            reg2Case.canShowReg2Redesign().let { if (it) startActivity(Intent().setClassName(this@RegistrationPage1Activity, REGISTRATION_PAGE_2_REDESIGN) ) else
                startActivity(Intent().setClassName(this@RegistrationPage1Activity, REGISTRATION_PAGE_2_CASE_B) ) }
            finish()
        }
    }
}
