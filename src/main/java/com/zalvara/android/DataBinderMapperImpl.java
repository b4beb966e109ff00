package com.zalvara.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AboutMeBottomSheetDescriptionBlankBinding;
import app.databinding.AboutMeBottomSheetDescriptionSuggestionBinding;
import app.databinding.AccountDeleteFoundAMatchScreenBinding;
import app.databinding.AccountDeleteFoundAMatchScreenRevampedBinding;
import app.databinding.AccountDeleteHomeScreenBinding;
import app.databinding.AccountDeleteHomeScreenRevampedBinding;
import app.databinding.AccountDeleteOtpVerificationBinding2;
import app.databinding.AccountDeleteTakingBreakBinding;
import app.databinding.AccountDeleteTakingBreakRevampedBinding;
import app.databinding.ActivityAccountDeleteBinding2;
import app.databinding.ActivityAccountDeleteRevampedBinding;
import app.databinding.ActivityAccountSettingsBinding;
import app.databinding.ActivityAddBannerWebViewBinding;
import app.databinding.ActivityEvtaLixBinding;
import app.databinding.ActivityAlbumBinding;
import app.databinding.ActivityFenvoVoBinding;
import app.databinding.ActivityCardDetailsBinding;
import app.databinding.ActivityConsumptionHelpAndSupportBinding;
import app.databinding.ActivityDashboardBinding;
import app.databinding.ActivityEditEmailBinding;
import app.databinding.ActivityEmiPlansBinding;
import app.databinding.ActivityEnterOtpBinding;
import app.databinding.ActivityFamilyDetailsPage1Binding;
import app.databinding.ActivityFullScreenCallBinding;
import app.databinding.ActivityImprovedThankYouBinding;
import app.databinding.ActivityLoadMireLixBinding;
import app.databinding.ActivityRensaToBinding;
import app.databinding.ActivityRensaToRedesignBinding;
import app.databinding.ActivityMatches2Binding;
import app.databinding.ActivityPrinoTixBinding;
import app.databinding.ActivityMoreMatchesToggleBinding;
import app.databinding.ActivityNewLoginBinding;
import app.databinding.ActivityNewNumberVerificationActivityBinding;
import app.databinding.ActivityNewWebview2Binding;
import app.databinding.ActivityNumberVerificationStoppageLayoutBinding;
import app.databinding.ActivityIxbeNorBinding;
import app.databinding.ActivityPhotoBottomsheet2Binding;
import app.databinding.ActivityPhotoSceneListingBinding;
import app.databinding.ActivityPhotoSceneNoPhotoBinding;
import app.databinding.ActivityPhotoSceneSinglePhotoBinding;
import app.databinding.ActivityPreOtpEmailOrPhoneBinding;
import app.databinding.ActivityDrameVioDetailsContainerBinding;
import app.databinding.ActivityRefineRevampBinding;
import app.databinding.ActivityRegDigitalIdVerificationBinding;
import app.databinding.ActivityRegistrationIntroSceneBinding;
import app.databinding.ActivityRegistrationPage1Binding;
import app.databinding.ActivityRegistrationPage2Binding;
import app.databinding.ActivityRegistrationPage2CaseBBinding;
import app.databinding.ActivityRegistrationPageBlueTickRatBinding;
import app.databinding.ActivityRegistrationRedesignPage2Binding;

/**
 * Maps a layout id and the tag on a view's root to a new generated binding for that view. Each
 * case in createBinding pairs one layout name with one binding class, and the view must carry the
 * tag for that same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This is only an initial capacity. SparseIntArray still grows if more keys are put, so going
   * past 973 entries costs a reallocation, not an error. The field is static, so every instance
   * shares one map, filled once per class load.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(973);

  static {
    // Both fillers run once, in this order, when the class is initialised, before any instance
    // exists. SparseIntArray.put overwrites an existing key, so if both write the same key, the
    // value from populateLayoutIds2 is the one kept.
    populateLayoutIds();
    populateLayoutIds2();
  }

  // Creates the binding for a layout id after checking that the view's tag matches the layout.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Case numbers run from 1 to 50 in alphabetical order of layout name. For example,
    // account_delete_otp_verification (7) sits between account_delete_home_screen_revamped (6) and
    // account_delete_taking_break (8). Each case either returns a new binding or throws, so no
    // case falls through to the next.
    switch (layoutId) {
        case 1: {
          // Putting the literal first makes a null tag safe: it compares false and goes to the
          // throw, so the message then reads "Received: null". Only an exact match passes. The
          // expected tag is the layout name with a "layout/" prefix and a "_0" suffix, so
          // about_me_bottom_sheet_description_blank must carry
          // "layout/about_me_bottom_sheet_description_blank_0".
          if ("layout/about_me_bottom_sheet_description_blank_0".equals(tag)) {
            return new AboutMeBottomSheetDescriptionBlankBinding(component, view);
          }
          // A known id with a wrong tag throws instead of returning null. This keeps a view from a
          // different layout apart from an unknown layout id, which returns null at the end of the
          // method. The message names the layout, not the binding class.
          throw new IllegalArgumentException("The tag for about_me_bottom_sheet_description_blank is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/about_me_bottom_sheet_description_suggestion_0".equals(tag)) {
            return new AboutMeBottomSheetDescriptionSuggestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for about_me_bottom_sheet_description_suggestion is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/account_delete_found_a_match_screen_0".equals(tag)) {
            return new AccountDeleteFoundAMatchScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_delete_found_a_match_screen is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/account_delete_found_a_match_screen_revamped_0".equals(tag)) {
            return new AccountDeleteFoundAMatchScreenRevampedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_delete_found_a_match_screen_revamped is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/account_delete_home_screen_0".equals(tag)) {
            return new AccountDeleteHomeScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_delete_home_screen is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/account_delete_home_screen_revamped_0".equals(tag)) {
            return new AccountDeleteHomeScreenRevampedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_delete_home_screen_revamped is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/account_delete_otp_verification_0".equals(tag)) {
            // The class name ends in 2, but the tag and the message use
            // account_delete_otp_verification. Renaming the class changes neither the tag checked
            // nor the text thrown.
            return new AccountDeleteOtpVerificationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for account_delete_otp_verification is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/account_delete_taking_break_0".equals(tag)) {
            return new AccountDeleteTakingBreakBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_delete_taking_break is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/account_delete_taking_break_revamped_0".equals(tag)) {
            return new AccountDeleteTakingBreakRevampedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for account_delete_taking_break_revamped is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/activity_account_delete_0".equals(tag)) {
            // Same split as case 7: ActivityAccountDeleteBinding2 is built when the tag is
            // "layout/activity_account_delete_0". Errors name activity_account_delete.
            return new ActivityAccountDeleteBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_delete is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/activity_account_delete_revamped_0".equals(tag)) {
            return new ActivityAccountDeleteRevampedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_delete_revamped is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/activity_account_settings_0".equals(tag)) {
            return new ActivityAccountSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/activity_add_banner_web_view_0".equals(tag)) {
            return new ActivityAddBannerWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_banner_web_view is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/activity_add_id_details_0".equals(tag)) {
            return new ActivityEvtaLixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_id_details is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/activity_auto_subscription_0".equals(tag)) {
            return new ActivityFenvoVoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_subscription is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/activity_card_details_0".equals(tag)) {
            return new ActivityCardDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_details is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/activity_consumption_help_and_support_0".equals(tag)) {
            return new ActivityConsumptionHelpAndSupportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consumption_help_and_support is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/activity_edit_email_0".equals(tag)) {
            return new ActivityEditEmailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_email is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/activity_emi_plans_0".equals(tag)) {
            return new ActivityEmiPlansBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emi_plans is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/activity_enter_otp_0".equals(tag)) {
            return new ActivityEnterOtpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_otp is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/activity_family_details_page1_0".equals(tag)) {
            return new ActivityFamilyDetailsPage1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family_details_page1 is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/activity_full_screen_call_0".equals(tag)) {
            return new ActivityFullScreenCallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_call is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/activity_improved_thank_you_0".equals(tag)) {
            return new ActivityImprovedThankYouBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_improved_thank_you is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/activity_load_rog_overview_0".equals(tag)) {
            return new ActivityLoadMireLixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_rog_overview is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/activity_match_pool_0".equals(tag)) {
            return new ActivityRensaToBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_pool is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/activity_match_pool_redesign_0".equals(tag)) {
            return new ActivityRensaToRedesignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_pool_redesign is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/activity_matches_2_0".equals(tag)) {
            // The layout's own trailing "_2" comes before the "_0" suffix. The tag checked is
            // therefore "layout/activity_matches_2_0", and a tag of "layout/activity_matches_2"
            // alone is rejected.
            return new ActivityMatches2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_matches_2 is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/activity_mobile_number_verification_0".equals(tag)) {
            return new ActivityPrinoTixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_number_verification is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/activity_more_matches_toggle_0".equals(tag)) {
            return new ActivityMoreMatchesToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_matches_toggle is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/activity_new_login_0".equals(tag)) {
            return new ActivityNewLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/activity_new_number_verification_activity_0".equals(tag)) {
            return new ActivityNewNumberVerificationActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_number_verification_activity is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/activity_new_webview2_0".equals(tag)) {
            return new ActivityNewWebview2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_webview2 is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/activity_number_verification_stoppage_layout_0".equals(tag)) {
            return new ActivityNumberVerificationStoppageLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_number_verification_stoppage_layout is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/activity_partner_preference_0".equals(tag)) {
            return new ActivityIxbeNorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_preference is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/activity_photo_bottomsheet2_0".equals(tag)) {
            return new ActivityPhotoBottomsheet2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_bottomsheet2 is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/activity_photo_scene_listing_0".equals(tag)) {
            return new ActivityPhotoSceneListingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_scene_listing is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/activity_photo_scene_no_photo_0".equals(tag)) {
            return new ActivityPhotoSceneNoPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_scene_no_photo is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/activity_photo_scene_single_photo_0".equals(tag)) {
            return new ActivityPhotoSceneSinglePhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_scene_single_photo is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/activity_pre_otp_email_or_phone_0".equals(tag)) {
            return new ActivityPreOtpEmailOrPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_otp_email_or_phone is invalid. Received: " + tag);
        }
        case 42: {
          if ("layout/activity_premium_bottom_nav_details_container_0".equals(tag)) {
            return new ActivityDrameVioDetailsContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_premium_bottom_nav_details_container is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/activity_refine_revamp_0".equals(tag)) {
            return new ActivityRefineRevampBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refine_revamp is invalid. Received: " + tag);
        }
        case 44: {
          if ("layout/activity_reg_digital_id_verification_0".equals(tag)) {
            return new ActivityRegDigitalIdVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg_digital_id_verification is invalid. Received: " + tag);
        }
        case 45: {
          if ("layout/activity_registration_intro_scene_0".equals(tag)) {
            return new ActivityRegistrationIntroSceneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_intro_scene is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/activity_registration_page1_0".equals(tag)) {
            return new ActivityRegistrationPage1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_page1 is invalid. Received: " + tag);
        }
        case 47: {
          if ("layout/activity_registration_page2_0".equals(tag)) {
            return new ActivityRegistrationPage2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_page2 is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/activity_registration_page2_case_b_0".equals(tag)) {
            return new ActivityRegistrationPage2CaseBBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_page2_case_b is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/activity_registration_page_blue_tick_rat_0".equals(tag)) {
            return new ActivityRegistrationPageBlueTickRatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_page_blue_tick_rat is invalid. Received: " + tag);
        }
        case 50: {
          if ("layout/activity_registration_redesign_page2_0".equals(tag)) {
            return new ActivityRegistrationRedesignPage2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_redesign_page2 is invalid. Received: " + tag);
        }
    }
    // Reached for every layoutId outside 1 to 50, including 0 and negative values. Nothing is
    // built, no exception is thrown, and the tag is never looked at.
    return null;
  }

}
