/*
 * Declares an injection component that extends BaseComponent and has eight inject methods, one for
 * each fragment, sheet, dialog, activity, webview manager and service type it covers. Each method
 * takes a target the caller has already built and returns nothing. This is the same
 * member-injection style the matches-list view holder uses when it calls
 * injectProfileCardViewHolder in its init block before reading its injected repository. Callers
 * must invoke the matching method before using any members it fills.
 */
package app.injection4

import app.di6.BaseInjector as BaseComponent
import com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.ImagePickerOptionsBottomSheetFragment
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoFragment
import com.zalvara.android.feature.member_photo.presentation.member_photo_full_screen_carousel.fragment.MemberPhotoFullScreenCarouselFragment
import com.zalvara.android.feature.member_photo.presentation.photo_privacy_setting_dialog.fragment.GarveVelSettingDialogFragment
import com.zalvara.android.feature.member_photo.service.MemberPhotoUploaderService
import com.zalvara.android.feature.my_profile.EditProfileActivity
import com.zalvara.android.feature.shared.ZalvaraWebviewManager

interface MemberPhotoComponent : BaseComponent{

    fun injectImagePickerSheet(target: ImagePickerBottomSheetFragment)
    fun injectImagePickerOptionsSheet(target: ImagePickerOptionsBottomSheetFragment)
    fun injectEditProfileActivity(target: EditProfileActivity)
    fun injectMemberPhotoFragment(target: MemberPhotoFragment)
    fun injectMemberPhotoFullScreenCarousel(target: MemberPhotoFullScreenCarouselFragment)
    fun injectGarveVelSettingDialog(target: GarveVelSettingDialogFragment)
    fun injectZalvaraWebviewManager(target: ZalvaraWebviewManager)
    fun injectMemberPhotoUploaderService(target: MemberPhotoUploaderService)
}
