package com.zalvara.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import databinding.ActivityRegistrationRegSceneBinding;
import databinding.ActivityResetPasswordBinding;
import databinding.ActivityRogSelfieVerificationBinding;
import databinding.ActivitySearchBinding;
import databinding.ActivityShaadiLiveEventBinding;
import databinding.ActivityShaadiLiveEventPageBinding;
import databinding.ActivityShaadiLiveMultiEventListingBinding;
import databinding.ActivityShaadiLiveOnboardingBinding;
import databinding.ActivityShaadiMeetSettingsBinding;
import databinding.ActivityShaadiVoipSettingsBinding;
import databinding.ActivitySplashAchievementBinding;
import databinding.ActivitySuperConnectOnboardingAnimationBinding;
import databinding.ActivityVipAdEventPageBinding;
import databinding.ActivityVoiceCallBinding;
import databinding.AddBannerItemDelegateBinding;
import databinding.AddonItemPremiumBottomNavBinding;
import databinding.AlertPrivacySettingBinding;
import databinding.AppratingConclusionScreenV2Binding;
import databinding.AppratingUnsatisfiedScreenV2Binding;
import databinding.AppratingWelcomScreenV2Binding;
import databinding.AstroAnimationBinding;
import databinding.AstroCompatibilityBottomsheetBinding;
import databinding.AstroCompatibilityMainBinding;
import databinding.AstroManglikDoshaSelectionBinding;
import databinding.AstroNakshatraSelectionsBinding;
import databinding.AstroPlaceOfBirthBinding;
import databinding.AstroRashiSelectionBinding;
import databinding.AstroTimeOfBirthPickerBinding;
import databinding.BlueTickTermsConditionBottomsheetBinding;
import databinding.BlueTickTermsConditionItemBinding;
import databinding.BottomSheetProfileOptionBinding;
import databinding.BottomsheetCongratulationAppRatingBinding;
import databinding.BottomsheetDownloadBiodataBinding;
import databinding.BottomsheetFemalePrivacyBinding;
import databinding.BulkInterestActivityBinding;
import databinding.BulkInterestFragmentBinding;
import databinding.CardBannerPersnonalized2Binding;
import databinding.CardBannerPersnonalizedMainBinding;
import databinding.CarouselArrowsRedesignDrBinding;
import databinding.CarouselItemMemberPhotoFullScreenBinding;
import databinding.ChatMessageSectionV2Binding;
import databinding.ContactDetailsBinding;
import databinding.ContactDetailsViewBinding;
import databinding.ContactNotAvailableBinding;
import databinding.CreditCardModeDummyBinding;
import databinding.DebitCardModeDummyBinding;
import databinding.DialogBottomSheetUpiAppsBinding;
import databinding.DialogContactDetailsConfirmationBinding;
import databinding.DialogContactDetailsContainerBinding;
import databinding.DialogContactDetailsContentBinding;

/**
 * Maps a layout index and the tag on a bound layout's root view to the binding class for that
 * layout. Each layout has exactly one tag string and one binding constructor here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // layoutId is the mapper's own layout index (51-100 handled here), not an R.layout id
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // No case has a break. Each one ends in either a return or a throw, so control never falls
    // into the next case. Any new case must also end that way.
    switch(layoutId) {
      // The index and the tag are checked separately. The index picks the case, but a binding is
      // built only when the tag also matches that case's layout.
      case 51: {
        // The match is an exact String.equals on the whole tag, including the "layout/" prefix and
        // the trailing "_0". A null tag makes equals return false, so it reaches the throw below
        // with "Received: null" rather than a NullPointerException.
        if ("layout/activity_registration_reg_scene_0".equals(tag)) {
          // The binding is created over the view passed in; no new view is inflated.
          return new ActivityRegistrationRegSceneBinding(bindingComponent, view);
        }
        // A known index with the wrong tag throws instead of returning null. This keeps a view
        // inflated from a different layout from being bound as this one, and the message names
        // both the expected layout and the tag received.
        throw new IllegalArgumentException("The tag for activity_registration_reg_scene is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_rog_selfie_verification_0".equals(tag)) {
          return new ActivityRogSelfieVerificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rog_selfie_verification is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_zalvara_live_event_0".equals(tag)) {
          return new ActivityShaadiLiveEventBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_zalvara_live_event is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_zalvara_live_event_page_0".equals(tag)) {
          return new ActivityShaadiLiveEventPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_zalvara_live_event_page is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_zalvara_live_multi_event_listing_0".equals(tag)) {
          return new ActivityShaadiLiveMultiEventListingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_zalvara_live_multi_event_listing is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_zalvara_live_onboarding_0".equals(tag)) {
          return new ActivityShaadiLiveOnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_zalvara_live_onboarding is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_zalvara_meet_settings_0".equals(tag)) {
          return new ActivityShaadiMeetSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_zalvara_meet_settings is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_zalvara_voip_settings_0".equals(tag)) {
          return new ActivityShaadiVoipSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_zalvara_voip_settings is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_splash_achievement_0".equals(tag)) {
          return new ActivitySplashAchievementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_achievement is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_super_connect_onboarding_animation_0".equals(tag)) {
          return new ActivitySuperConnectOnboardingAnimationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_connect_onboarding_animation is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_vip_ad_event_page_0".equals(tag)) {
          return new ActivityVipAdEventPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_ad_event_page is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_voice_call_0".equals(tag)) {
          return new ActivityVoiceCallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_call is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/add_banner_item_delegate_0".equals(tag)) {
          return new AddBannerItemDelegateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_banner_item_delegate is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/addon_item_premium_bottom_nav_0".equals(tag)) {
          return new AddonItemPremiumBottomNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for addon_item_premium_bottom_nav is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/alert_privacy_setting_0".equals(tag)) {
          return new AlertPrivacySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for alert_privacy_setting is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/apprating_conclusion_screen_v2_0".equals(tag)) {
          return new AppratingConclusionScreenV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apprating_conclusion_screen_v2 is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/apprating_unsatisfied_screen_v2_0".equals(tag)) {
          return new AppratingUnsatisfiedScreenV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apprating_unsatisfied_screen_v2 is invalid. Received: " + tag);
      }
      // The tag string, the layout name in the message, and the binding class must all use the
      // layout file's name exactly as it is spelled. Renaming only one of them makes this case
      // always throw.
      case 70: {
        if ("layout/apprating_welcom_screen_v2_0".equals(tag)) {
          return new AppratingWelcomScreenV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apprating_welcom_screen_v2 is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/astro_animation_0".equals(tag)) {
          return new AstroAnimationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for astro_animation is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/astro_compatibility_bottomsheet_0".equals(tag)) {
          return new AstroCompatibilityBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for astro_compatibility_bottomsheet is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/astro_compatibility_main_0".equals(tag)) {
          return new AstroCompatibilityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for astro_compatibility_main is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/astro_manglik_dosha_selection_0".equals(tag)) {
          return new AstroManglikDoshaSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for astro_manglik_dosha_selection is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/astro_nakshatra_selections_0".equals(tag)) {
          return new AstroNakshatraSelectionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for astro_nakshatra_selections is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/astro_place_of_birth_0".equals(tag)) {
          return new AstroPlaceOfBirthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for astro_place_of_birth is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/astro_rashi_selection_0".equals(tag)) {
          return new AstroRashiSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for astro_rashi_selection is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/astro_time_of_birth_picker_0".equals(tag)) {
          return new AstroTimeOfBirthPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for astro_time_of_birth_picker is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/blue_tick_terms_condition_bottomsheet_0".equals(tag)) {
          return new BlueTickTermsConditionBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for blue_tick_terms_condition_bottomsheet is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/blue_tick_terms_condition_item_0".equals(tag)) {
          return new BlueTickTermsConditionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for blue_tick_terms_condition_item is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/bottom_sheet_profile_option_0".equals(tag)) {
          return new BottomSheetProfileOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_profile_option is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/bottomsheet_congratulation_app_rating_0".equals(tag)) {
          return new BottomsheetCongratulationAppRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_congratulation_app_rating is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/bottomsheet_download_biodata_0".equals(tag)) {
          return new BottomsheetDownloadBiodataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_download_biodata is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/bottomsheet_female_privacy_0".equals(tag)) {
          return new BottomsheetFemalePrivacyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_female_privacy is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/bulk_interest_activity_0".equals(tag)) {
          return new BulkInterestActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bulk_interest_activity is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/bulk_interest_fragment_0".equals(tag)) {
          return new BulkInterestFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bulk_interest_fragment is invalid. Received: " + tag);
      }
      // Digits inside a layout name stay part of the name. For "card_banner_persnonalized_2", the
      // tag is "layout/card_banner_persnonalized_2_0": the "_2" belongs to the name and only the
      // final "_0" is the suffix. Any code that derives a tag by trimming at an underscore has to
      // keep this in mind.
      case 87: {
        if ("layout/card_banner_persnonalized_2_0".equals(tag)) {
          return new CardBannerPersnonalized2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_banner_persnonalized_2 is invalid. Received: " + tag);
      }
      // Cases 87 and 88 share the stem "card_banner_persnonalized". Because the match is exact, a
      // main-banner tag never matches case 87, and a "_2" tag never matches case 88.
      case 88: {
        if ("layout/card_banner_persnonalized_main_0".equals(tag)) {
          return new CardBannerPersnonalizedMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_banner_persnonalized_main is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/carousel_arrows_redesign_dr_0".equals(tag)) {
          return new CarouselArrowsRedesignDrBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for carousel_arrows_redesign_dr is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/carousel_item_member_photo_full_screen_0".equals(tag)) {
          return new CarouselItemMemberPhotoFullScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for carousel_item_member_photo_full_screen is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/chat_message_section_v2_0".equals(tag)) {
          return new ChatMessageSectionV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_section_v2 is invalid. Received: " + tag);
      }
      // "layout/contact_details_0" is not a prefix match. A view tagged
      // "layout/contact_details_view_0" that arrives with index 92 is rejected here rather than
      // bound as ContactDetailsBinding.
      case 92: {
        if ("layout/contact_details_0".equals(tag)) {
          return new ContactDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_details is invalid. Received: " + tag);
      }
      // Cases 92 and 93 differ only by the "_view" part of the name, so swapping their indices
      // would make both throw on every real view.
      case 93: {
        if ("layout/contact_details_view_0".equals(tag)) {
          return new ContactDetailsViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_details_view is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/contact_not_available_0".equals(tag)) {
          return new ContactNotAvailableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contact_not_available is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/credit_card_mode_dummy_0".equals(tag)) {
          return new CreditCardModeDummyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for credit_card_mode_dummy is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/debit_card_mode_dummy_0".equals(tag)) {
          return new DebitCardModeDummyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for debit_card_mode_dummy is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/dialog_bottom_sheet_upi_apps_0".equals(tag)) {
          return new DialogBottomSheetUpiAppsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_upi_apps is invalid. Received: " + tag);
      }
      // Cases 98 to 100 all begin "dialog_contact_details_". Each tag still has to match its own
      // case in full, so the order of these cases does not affect which binding is built.
      case 98: {
        if ("layout/dialog_contact_details_confirmation_0".equals(tag)) {
          return new DialogContactDetailsConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_details_confirmation is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/dialog_contact_details_container_0".equals(tag)) {
          return new DialogContactDetailsContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_details_container is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/dialog_contact_details_content_0".equals(tag)) {
          return new DialogContactDetailsContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_details_content is invalid. Received: " + tag);
      }
    }
    // Only indices with no case reach this line, so null here means "not handled by this switch"
    // and never "bad tag". Callers have to check for null before using the result, while a bad tag
    // for a known index always throws instead.
    return null;
  }

}
