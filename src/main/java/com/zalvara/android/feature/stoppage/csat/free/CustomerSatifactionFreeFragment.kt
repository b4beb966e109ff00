/*
 * Shows a star rating bar whose changes go to the presenter, which then calls back into this
 * fragment to set the header image and message, move to a happy or an average scene, show progress
 * or dialogs, or end the activity. The presenter is built in onCreate from the injected
 * preferences helper, stop-page API and both experiment buckets, and it is used again in
 * onCreateView. So onCreate must run before the view is built, because setupScenes and start()
 * need both the presenter and the loaded rating messages. Each submission goes through the
 * presenter's doSubmit with the request model from the arguments, the current bar value, the
 * feedback text or an empty string, and the default parameters.
 */
package com.zalvara.android.feature.stoppage.csat.free

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.TransitionManager
import app.databinding.FragmentCustomerSatisfationFreeBinding as FragmentCustomerSatisfactionFreeBinding
import app.di.injectors.CustomerSatisfactionFreePresenter
import app.di.injectors.CustomerSatisfactionFreePresenterImpl
import app.di.injectors.CustomerSatisfactionFreeView
import app.di4.InjectorHolder
import app.rating.AppRatingCase
import app.rating.GoogleInAppRatingPolicy
import app.rating2.launchInAppReview
import com.zalvara.android.data.network.models.RequestCsatStopPageModel
import com.zalvara.android.data.network.zend_api.stop_page.StopPageAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncherTracking
import com.zalvara.android.utils.DialogUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.StoreUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.yadavshaadi.android.R
import javax.inject.Inject

open class CustomerSatifactionFreeFragment : Fragment(), CustomerSatisfactionFreeView {

    /**
     * Loaded in onCreate from resources and read by index 0 to 4 for ratings one to five, so the
     * array needs at least five entries.
     */
    private lateinit var ratingMessageArray: Array<String>
    private lateinit var mPresenter: CustomerSatisfactionFreePresenter
    private lateinit var mSceneHappy: Scene
    private lateinit var mSceneAverage: Scene
    private lateinit var mSceneRoot: ViewGroup
    /**
     * Taken from the "csat_data" argument; it stays null when there are no arguments or no such
     * entry, and is passed to doSubmit either way.
     */
    private var requestModel: RequestCsatStopPageModel? = null
    /**
     * Replaced on every showProgress call, so dismissProgress closes the most recently created
     * dialog.
     */
    private var progressDialog: ProgressDialog? = null

    @Inject lateinit var googleInAppRatingLauncherTracking: GoogleInAppRatingLauncherTracking

    @Inject lateinit var  appRatingCase: AppRatingCase
    @Inject lateinit var googleAppRatingUseCase: GoogleInAppRatingPolicy

    /**
     * Passed to the presenter, and also decides the hunky image shown for the default rating.
     */
    @Inject lateinit var experimentBucketForCsat: ExperimentBucket

    @Inject lateinit var appPreferenceHelper: IPreferenceHelper

    @Inject lateinit var stopPageAPI: StopPageAPI
   /**
    * Used only as a presenter constructor argument here.
    */
   @Inject lateinit var experimentBucketForCsatRAT: ExperimentBucket
    companion object Factory {

        /**
         * Sets no arguments, so requestModel stays null for fragments made this way.
         */
        @JvmStatic
        fun newInstance(): CustomerSatifactionFreeFragment {
            val fragment = CustomerSatifactionFreeFragment()
            return fragment
        }


    }

    /**
     * The default rating gets the welcome image; ratings one to five map to images from very bad
     * up to amazing.
     */
    private fun doryImageResource(rating: ICustomerSatisfactionFreeContrat.Rating): Int {
        return when(rating) {
            ICustomerSatisfactionFreeContrat.Rating.default          -> R.drawable.ic_dory_welcome
            ICustomerSatisfactionFreeContrat.Rating.one              -> R.drawable.ic_dory_very_bad
            ICustomerSatisfactionFreeContrat.Rating.two              -> R.drawable.ic_dory_bad
            ICustomerSatisfactionFreeContrat.Rating.three            -> R.drawable.ic_dory_ok
            ICustomerSatisfactionFreeContrat.Rating.four             -> R.drawable.ic_dory_good
            ICustomerSatisfactionFreeContrat.Rating.five             -> R.drawable.ic_dory_amazing
        }
    }

    /**
     * Only the default rating depends on the experiment: bucket B shows the welcome image, and any
     * other bucket shows the same ok image as rating three.
     */
    private fun hunkyImageResource(rating: ICustomerSatisfactionFreeContrat.Rating): Int {
        return when(rating) {
            ICustomerSatisfactionFreeContrat.Rating.default          ->
                    if (ExperimentBucket.B == experimentBucketForCsat) R.drawable.ic_hunky_welcome
                    else R.drawable.ic_hunky_ok
            ICustomerSatisfactionFreeContrat.Rating.one              -> R.drawable.ic_hunky_very_bad
            ICustomerSatisfactionFreeContrat.Rating.two              -> R.drawable.ic_hunky_bad
            ICustomerSatisfactionFreeContrat.Rating.three            -> R.drawable.ic_hunky_ok
            ICustomerSatisfactionFreeContrat.Rating.four             -> R.drawable.ic_hunky_good
            ICustomerSatisfactionFreeContrat.Rating.five             -> R.drawable.ic_hunky_amazing
        }
    }

    /**
     * The presenter picks both the rating and the image set; the two-level lookup is done by
     * imageResource.
     */
    override fun setRatingImage(rating: ICustomerSatisfactionFreeContrat.Rating, imageType: ICustomerSatisfactionFreeContrat.ImageType) {
        mBinding.ivHeaderImage.setImageResource(imageResource(imageType, rating))

    }

    private fun imageResource(imageType: ICustomerSatisfactionFreeContrat.ImageType,  rating: ICustomerSatisfactionFreeContrat.Rating): Int {
        return when (imageType) {
            ICustomerSatisfactionFreeContrat.ImageType.hunky -> hunkyImageResource(rating)
            ICustomerSatisfactionFreeContrat.ImageType.dory  -> doryImageResource(rating)
        }
    }

    /**
     * The bar's float value truncated toward zero, for example 3.5 gives 3; it is read when the
     * user submits, not cached.
     */
    private val selectedRating: Int
        get() = mBinding.ratingBar.rating.toInt()

    /**
     * The default rating gives an empty string, which clears the message text view.
     */
    private fun getRatingMessage(rating: ICustomerSatisfactionFreeContrat.Rating): String {
        when (rating) {
            ICustomerSatisfactionFreeContrat.Rating.default -> return ""
            ICustomerSatisfactionFreeContrat.Rating.one -> return ratingMessageArray[0]
            ICustomerSatisfactionFreeContrat.Rating.two -> return ratingMessageArray[1]
            ICustomerSatisfactionFreeContrat.Rating.three -> return ratingMessageArray[2]
            ICustomerSatisfactionFreeContrat.Rating.four -> return ratingMessageArray[3]
            ICustomerSatisfactionFreeContrat.Rating.five -> return ratingMessageArray[4]
        }
    }

    private fun loadRatingMessages() {
        ratingMessageArray = resources.getStringArray(R.array.cs_array_rating_messages)
    }

    lateinit var mBinding: FragmentCustomerSatisfactionFreeBinding

    /**
     * Both scenes share one root, so entering one replaces the other's content. The listener
     * ignores fromUser, so changes made in code are also forwarded to the presenter, with the
     * value truncated to an int.
     */
    private fun setupScenes() {
        mSceneRoot = mBinding.sceneRootBottom
        mSceneAverage = Scene.getSceneForLayout(mSceneRoot, R.layout.layout_customer_satisfaction_free_scene_average, requireContext())
        mSceneHappy = Scene.getSceneForLayout(mSceneRoot, R.layout.layout_customer_satisfaction_free_scene_happy, requireContext())
        mBinding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                mPresenter.onRatingSelected(rating.toInt())
        }
    }

    override fun setPresenter(presenter: CustomerSatisfactionFreePresenter) {
        mPresenter = presenter
    }

    override fun onRatingSelected(rating: ICustomerSatisfactionFreeContrat.Rating) {
            showRatingMessage(rating)
    }

    /**
     * The button is looked up after TransitionManager.go because the scene's layout is inflated
     * into the root only when the scene is entered; the listener is attached again each time.
     */
    override fun setupHappyScene() {
        val transition = ChangeBounds()
        transition.setInterpolator(DecelerateInterpolator())
        TransitionManager.go(mSceneHappy, transition)
        val btnFinalise = mSceneHappy.sceneRoot.findViewById<Button>(R.id.layoutCustomerSatisfactionFreeScene_btnFinalize)
        btnFinalise.setOnClickListener {
            mPresenter.onHappyFinalizeClicked()
        }
    }

    /**
     * Same lookup order as the happy scene; here the feedback text typed into the scene is sent
     * along with the rating.
     */
    override fun setupAverageScene() {
        TransitionManager.go(mSceneAverage, ChangeBounds())
        val btnFinalise = mSceneAverage.sceneRoot.findViewById<Button>(R.id.layoutCustomerSatisfactionFreeScene_btnFinalize)
        val edtFeedback = mSceneAverage.sceneRoot.findViewById<EditText>(R.id.layoutCustomerSatisfactionFreeScene_edtFeedback)
        // Focusing or tapping the feedback field scrolls the outer scroll view to its bottom.
        edtFeedback.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) mBinding.scrollCustomerSatisfaction.fullScroll(View.FOCUS_DOWN)
        }
        edtFeedback.setOnClickListener {
            mBinding.scrollCustomerSatisfaction.fullScroll(View.FOCUS_DOWN)
        }
        btnFinalise.setOnClickListener {
            // Default parameters are added to a new empty map on every click.
            mPresenter.doSubmit(requestModel, selectedRating, edtFeedback.text.toString(), ZalvaraUtils.addDefaultParameter(activity, HashMap<String, String>()))
        }
    }

    /**
     * Submits with empty feedback and then calls launchRating on the rating policy;
     * onRateUsRequested calls it on both of its paths.
     */
    private fun submitRating() {
        mPresenter.doSubmit(requestModel, selectedRating, "", ZalvaraUtils.addDefaultParameter(activity, HashMap<String, String>()))
        googleAppRatingUseCase.launchRating()
    }

    private fun showRatingMessage(rating: ICustomerSatisfactionFreeContrat.Rating) {
        mBinding.tvRatingMessage.text = getRatingMessage(rating)
    }

    /**
     * A null or empty message falls back to the generic loading string.
     */
    override fun showProgress(message: String?) {
        var msg = message
        if (msg == null || msg.isEmpty()) {
            msg = getString(R.string.cs_loading)
        }
        progressDialog = DialogUtils.createProgressDialog(requireActivity(), msg)
        progressDialog?.show()
    }

    override fun dismissProgress() {
        progressDialog!!.dismiss()
    }


    /**
     * Pressing OK finishes the host activity, and touching outside does not close the dialog.
     */
    override fun showThankYouDialog() {
        val dialogForNegativeFeedback = DialogUtils.createSimpleInfoDialog(requireActivity(), "Thank You", getString(R.string.dialog_cs_thank_you_for_feedback), "OK",
                DialogInterface.OnClickListener { dialog, which -> requireActivity().finish() })
        dialogForNegativeFeedback.setCanceledOnTouchOutside(false)
        dialogForNegativeFeedback.show()
    }

    /**
     * No click listener is given here, so pressing OK triggers no action from this fragment.
     */
    override fun showRateUsDialog() {
        val rateUsDialog = DialogUtils.createSimpleInfoDialog(requireActivity(), getString(R.string.dialog_cs_rate_us), getString(R.string.dialog_cs_rate_us_proceeding), getString(R.string.dialog_ok), null)
        rateUsDialog.show()
    }

    override fun showMessage(message: Int) {
        val dialogForNegativeFeedback = DialogUtils.createSimpleInfoDialog(requireActivity(), getString(R.string.dialog_cs_header_title), getString(message), getString(R.string.dialog_ok), null)
        dialogForNegativeFeedback.setCanceledOnTouchOutside(false)
        dialogForNegativeFeedback.show()
    }

    override fun finishFlow() {
        requireActivity().finish()
    }

    /**
     * Casts the host to AppCompatActivity, so the fragment must sit in one; it shows the up arrow
     * with an empty title.
     */
    protected fun setupActionBar() {
        val compatActivity = activity as AppCompatActivity
        val actionBar = compatActivity.supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle("")
        }
    }

    /**
     * If the policy allows it, the screen is tracked and the in-app review is launched, with
     * submitRating passed as its callback. Otherwise the Play Store rating page is opened and
     * submitRating runs right away.
     */
    override fun onRateUsRequested() {
        if (googleAppRatingUseCase.isEligible()) {
            googleInAppRatingLauncherTracking.trackScreen(GoogleInAppRatingLauncherTracking.SCREEN.CUSTOMER_SATISFACTION)
            launchInAppReview(requireActivity(), appRatingCase.isEligible(), googleInAppRatingLauncherTracking) { submitRating() }
        } else {
            StoreUtils.redirectToPlayStoreRatingPage(context)
            submitRating()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, because the presenter built below reads the injected fields.
        InjectorHolder.injector.inject(this)
        if (arguments != null) {
            // The argument is read a second time for the cast, which happens only after the null
            // check passes.
            if (requireArguments().getSerializable("csat_data") != null)
                requestModel = requireArguments().getSerializable("csat_data") as RequestCsatStopPageModel
        }
        // The presenter gets this fragment as its view and holds it.
        setPresenter(CustomerSatisfactionFreePresenterImpl(this, appPreferenceHelper, stopPageAPI, experimentBucketForCsat, experimentBucketForCsatRAT))
        loadRatingMessages()
        // Without this call the skip menu would not be inflated and onOptionsItemSelected would
        // not receive its clicks.
        setHasOptionsMenu(true)

    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.skip_arrow_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a container, and setupScenes takes its scene root from this binding.
        mBinding = FragmentCustomerSatisfactionFreeBinding.inflate(inflater)
        setupActionBar()
        setupScenes()
        // Runs after the binding and scenes are set up, so any view callback it triggers finds
        // them ready.
        mPresenter.start()
        return mBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Skip ends the activity without submitting anything; the superclass result is still
        // returned.
        if (item.itemId == R.id.menu_skip) {
            finishFlow()
        }
        return super.onOptionsItemSelected(item)
    }
}
