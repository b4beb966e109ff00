/*
 * Shows a full-screen bottom sheet that asks the user to rate the app. When its view is created,
 * it saves the shown time, logs a display event and loads the partner's photo in a coroutine.
 * After 1000 ms it also asks the launcher to start the Google in-app rating flow. Three buttons
 * open the store rating page, close the sheet or defer the rating, and each one logs its own
 * event. Callers must set partnerProfileId and trackingData before the view is created, and
 * injection in onCreate must run before onViewCreated reads the injected fields.
 */
package com.zalvara.android.feature.app_rating.congratulation_dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.di4.InjectorHolder
import app.rating.AppRatingController
import rating.AppRatingLauncher
import app.rating.photo.PhotoFetcher
import app.databinding.ProfileGuidelineBinding
import app.tracking8.EventContext
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.StoreUtils
import com.evvitix.helpers.fragment.BaseBottomSheetDialogFragment
import com.squareup.picasso.Picasso
import com.yadavshaadi.android.R
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CongratulationAppRatingDialog : BaseBottomSheetDialogFragment<ProfileGuidelineBinding>() {

    /**
     * Read once in onViewCreated and passed unchanged to fetchProfilePhoto, so it must be assigned
     * before the view is created.
     */
    var partnerProfileId:String = ""
    /**
     * Attached to every trackEvent call this dialog makes: displayed, rate five star, closed and
     * not now.
     */
    var trackingData: EventContext = EventContext()

    @Inject lateinit var congratulationAppRatingRepo: PhotoFetcher
    @Inject lateinit var iPreferenceHelper: IPreferenceHelper
    @Inject lateinit var iAppRatingTriggerRepo: AppRatingController
    @Inject lateinit var appRatingLauncher: AppRatingLauncher


    /**
     * Full display height in pixels, used as the peek height so the collapsed state is as tall as
     * the screen.
     */
    private fun getScreenHeight(): Int {
        return resources.displayMetrics.heightPixels
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.ConnectBottomSheetTheme
        )
        // Fills the lateinit fields, which are first read in onViewCreated; if injection ran
        // later, those reads would throw UninitializedPropertyAccessException.
        InjectorHolder.getInjector().inject(this)
    }

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the Material container that holds the dialog content; setting its
        // height to MATCH_PARENT makes the sheet fill the screen.
        val bottomSheet =
            this.dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet!!.layoutParams.height = CoordinatorLayout.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.setPeekHeight(getScreenHeight())
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // Not hideable, so dragging down cannot hide the sheet.
        behavior.setHideable(false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // The timestamp is saved as soon as the view exists, whether or not the user then taps
        // anything.
        iPreferenceHelper.setAppRatingLayerShownTimeStamp(System.currentTimeMillis())
        iAppRatingTriggerRepo.trackEvent("dual_app_rating_displayed", trackingData)
        lifecycleScope.launch {
            val result = congratulationAppRatingRepo.fetchProfilePhoto(partnerProfileId)
            // An empty result shows the fallback image and hides both the avatar and the count
            // badge; any other value is loaded by Picasso as an image path.
            if (result == ""){
                binding.secondImage.visibility = View.VISIBLE
                binding.avatarImage.visibility = View.GONE
                binding.nameText.visibility = View.GONE
            }else{
                binding.secondImage.visibility = View.GONE
                binding.avatarImage.visibility = View.VISIBLE
                binding.nameText.visibility = View.VISIBLE
                // The placeholder and error drawables are those of the opposite gender to the
                // user's stored gender; for any other value the avatar is shown with nothing
                // loaded into it.
                when (iPreferenceHelper.getGender()){
                    GenderEnum.MALE -> {
                        Picasso.with(binding.avatarImage.context).load(result)
                            .placeholder(R.drawable.ic_female_round_placeholder_150dp)
                            .error(R.drawable.ic_female_round_placeholder_150dp)
                            .into(binding.avatarImage)
                    }
                    GenderEnum.FEMALE -> {
                        Picasso.with(binding.avatarImage.context).load(result)
                            .placeholder(R.drawable.ic_male_round_placeholder_150dp)
                            .error(R.drawable.ic_male_round_placeholder_150dp)
                            .into(binding.avatarImage)
                    }
                    else -> {

                    }
                }
            }

        }
        // Runs apart from the photo coroutine; after 1000 ms it requests the review flow only if
        // the fragment still has an activity, and lifecycleScope cancels the wait if the fragment
        // is destroyed first.
        lifecycleScope.launch {
            delay(1000)
            activity?.let {
                appRatingLauncher.launchGoogleInAppRating(it)
            }
        }

        // Any gender other than male or female leaves the layout's own subtext.
        when (iPreferenceHelper.getGender()) {
            GenderEnum.MALE -> {
                binding.ageText.text = getString(R.string.app_rating_subtext_male)
            }
            GenderEnum.FEMALE -> {
                binding.ageText.text = getString(R.string.app_rating_subtext_female)
            }
            else -> {

            }
        }

        // Displays one less than the configured count, so a config of 5 shows "+4"; this badge is
        // visible only when a photo came back.
        val matchCount = iPreferenceHelper.appRatingConfig.required_accept_sent_gender - 1
        binding.nameText.text = "+$matchCount"
        // firstImage closes, professionText defers and statusText rates, and each handler
        // dismisses the sheet and logs its own event.
        binding.firstImage.setOnClickListener { onCloseClick(this, it) }
        binding.professionText.setOnClickListener { onNotNowClick(this, it) }
        binding.statusText.setOnClickListener { onRateFiveStarClick(this, it) }
    }



    override fun getLayoutId(): Int {
        return R.layout.bottomsheet_congratulation_app_rating
    }

    private fun onRateFiveStarClick(
        dialog: CongratulationAppRatingDialog,
        view: View,
    ) {
        // dismissAllowingStateLoss avoids an exception if the tap lands after the fragment state
        // has been saved.
        StoreUtils.redirectToPlayStoreRatingPage(dialog.context)
        iAppRatingTriggerRepo.trackEvent("dual_app_rating_rate_five_star_clicked",trackingData)
        dialog.dismissAllowingStateLoss()
    }

    private fun onCloseClick(
        dialog: CongratulationAppRatingDialog,
        view: View,
    ) {
        dialog.dismissAllowingStateLoss()
        iAppRatingTriggerRepo.trackEvent("dual_app_rating_closed", trackingData)
    }

    private fun onNotNowClick(
        dialog: CongratulationAppRatingDialog,
        view: View,
    ) {
        dialog.dismissAllowingStateLoss()
        iAppRatingTriggerRepo.trackEvent("dual_app_rating_not_now_clicked", trackingData)
    }
}
