package panel

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.home.main.HomeNavigator
import app.home.main.MainTabFragmentFactory
import app.network.BackendUrl
import com.yadavshaadi.android.R
import com.zalvara.android.feature.contextual_photo.CapturePhotoType
import com.zalvara.android.feature.contextual_photo.PhotoUploadDelegateActivity
import com.zalvara.android.feature.horoscope.AstroDetailFragment
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment
import com.zalvara.android.feature.number_verification.NewNumberVerificationActivity
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import photoupload.PhotoUploadController

/**
 * The home screen's panel controller: the navigator's tabs and screens, plus the panels the home
 * screen opens from notifications and results (chat tab, verification, photos, notifications,
 * horoscope, profile lists). Panels shown inside the home screen go into its frame container.
 */
class PanelController(private val activity: FragmentActivity) : HomeNavigator(activity) {

    /** Opens the chat tab at the given sub tab; false when the screen can no longer change. */
    fun openChatTab(parentSource: Int, subTab: Int, data: Bundle?): Boolean {
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) return false
        val fragment = MainTabFragmentFactory.createTabFragment(subTab, TAB_CHAT, false)
        fragment.arguments?.let { args ->
            args.putInt("parent_source", parentSource)
            if (data != null) args.putBundle("data", data)
        }
        showInFrame(fragment, false)
        return true
    }

    fun openIdVerification() = launchIdVerification()

    /** The photo upload home lands on after registering; home goes on from its result (request code 207). */
    fun openPhotoUpload() {
        val intent = Intent(activity, PhotoUploadDelegateActivity::class.java)
        intent.putExtra("open", CapturePhotoType.gallery.name)
        activity.startActivityForResult(intent, 207)
    }

    /**
     * The member's photos screen, from the menu's profile photo, a notification or a layer; the
     * event reference travels with it, and openGallery opens the device picker on it at once.
     */
    fun openAddPhotos(fromRegistration: Boolean, eventRef: String?, eventLocation: String?, openGallery: Boolean) {
        val intent = Intent(activity, MemberPhotoActivity::class.java)
        intent.putExtra("IS_REGISTRATION", fromRegistration)
        if (!eventRef.isNullOrEmpty()) intent.putExtra("evt_ref", eventRef)
        if (!eventLocation.isNullOrEmpty()) intent.putExtra("evt_loc", eventLocation)
        if (openGallery) intent.putExtra("INTENT_SELECTION", PhotoUploadController.MODE_SELECT)
        activity.startActivity(intent)
    }

    fun showNoInternet() {
        Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show()
    }

    fun openPrivacyPolicy() {
        val url = BackendUrl.apply(PRIVACY_POLICY_URL)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    fun openNotifications() {
        showInFrame(NotificationCenterFragment(), true)
    }

    fun openAstroDetails(data: Bundle?) {
        val fragment = AstroDetailFragment()
        fragment.arguments = data?.let { Bundle(it) } ?: Bundle()
        showInFrame(fragment, true)
    }

    /** The profile is edited from My Zalvara; the bundle goes to that tab. */
    fun openEditProfile(data: Bundle?) {
        val fragment = MainTabFragmentFactory.createTabFragment(0, TAB_MENU, false)
        fragment.arguments?.let { args ->
            if (data != null) args.putBundle("data", data)
        }
        showInFrame(fragment, false)
    }

    /** A profile list of the given type in the matches tab. */
    fun openProfileList(profileType: ProfileTypeConstants) {
        val data = Bundle()
        data.putString("profile_type", profileType.name)
        openMatchesTab(0, 0, data)
    }

    /**
     * Number verification; its reg type comes back with the result (request 201), and the extras of
     * the intent that asked for it are passed on.
     */
    fun openNumberVerification(regType: Int, data: Bundle?, sourceIntent: Intent?) {
        val intent = Intent(activity, NewNumberVerificationActivity::class.java)
        sourceIntent?.extras?.let { intent.putExtras(it) }
        data?.let { intent.putExtras(it) }
        intent.putExtra("number_verification_reg_type", regType)
        activity.startActivityForResult(intent, REQUEST_NUMBER_VERIFICATION)
    }

    /** Registration continues with number verification, for the first time or not. */
    fun continueRegistration(host: Activity, isFirstTime: Boolean) {
        val intent = Intent(host, NewNumberVerificationActivity::class.java)
        intent.putExtra("number_verification_reg_type", REG_TYPE_CONTINUE)
        intent.putExtra("is_first_time_reg", isFirstTime)
        host.startActivityForResult(intent, REQUEST_NUMBER_VERIFICATION)
    }

    private fun showInFrame(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = activity.supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, fragment)
        if (addToBackStack) transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }

    private companion object {
        const val TAB_MENU = 0
        const val TAB_CHAT = 3
        const val REQUEST_NUMBER_VERIFICATION = 201
        const val REG_TYPE_CONTINUE = 1004
        const val PRIVACY_POLICY_URL = "https://ww4.matrimony.example/privacy-policy"
    }
}
