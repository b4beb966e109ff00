package com.zalvara.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.VerifyOtpLayoutBinding;
import app.databinding.ViewChatListBinding;
import app.databinding.ViewBravoZaCounterBinding;
import app.databinding.ViewDrConfirmEmailCtaBinding;
import app.databinding.ViewFinancialStatusBinding;
import app.databinding.ViewHobbiesCategoryBinding;
import app.databinding.ViewLayerConfirmEmailCtaBinding;
import app.databinding.ViewLoaderSubmissionCtaBinding;
import app.databinding.ViewLoaderSubmissionSubtextCtaBinding;
import app.databinding.ViewProfileChatListItemBinding;
import app.databinding.ViewProfileChatListItemV2Binding;
import app.databinding.ViewRecentMyMatchesCarouselBinding;
import app.databinding.ViewReg2StepBinding;
import app.databinding.ViewFenteRioCoachmarkBinding;
import app.databinding.ViewFenteRioEventCardNewWidgetBinding;
import app.databinding.ViewFenteRioEventCardWidgetBinding;
import app.databinding.ViewFenteRioWidgetBinding;
import app.databinding.ViewZalvaraMeetOptInBannerBinding;
import app.databinding.ViewUpdateEmailCtaBinding;
import app.databinding.ViewVerifyIdCtaBinding;
import app.databinding.WaitingTimeExtendedLayerSceneBinding;
import app.databinding.WidgetAvatarMelbeLixBinding;
import app.databinding.WidgetQuickInfoBinding2;
import app.databinding.DialogContactDetailsLoadingBinding;
import app.databinding.DialogJustJoinedEvriNorBinding;
import app.databinding.DialogNumberVerificationSuccessBinding;
import app.databinding.LinearContainerBindingImpl;
import app.databinding.DialogProgressBinding;
import app.databinding.DialogRegNoPhotosBinding;
import app.databinding.PhotoRetryBinding;
import app.databinding.EmailDialogBinding;
import app.databinding.DialogSettingsEmailEditEmailBinding;
import app.databinding.DialogSettingsEmailEnterPasswordBinding;
import app.databinding.DialogSettingsEmailForgotPasswordMessageBinding;
import app.databinding.DialogSettingsEmailUpdateCompletedBinding;
import app.databinding.DraftSettingsActivityBinding;
import app.databinding.EditNumberVerificationLayoutBinding;
import app.databinding.EmiCreditCardRowBinding;
import app.databinding.EmiOrderSummaryRowBinding;
import app.databinding.NoInvitationsBindingImpl;
import app.databinding.EventActionsTopBarBinding;
import app.databinding.FragmentRalteBexBinding;
import app.databinding.CameraOptionsBinding;
import app.databinding.FragmentAccountSettingsBinding;
import app.databinding.FragmentActiveChatBinding;
import app.databinding.FragmentEvtaLixBinding;
import app.databinding.FragmentAddDravoTroBinding;
import app.databinding.FragmentAdvancedSearchBinding;
import app.databinding.FragmentAlbumGamificationBinding;
import app.databinding.FragmentBecomeVerifiedMemberLayerBinding;
import app.databinding.FragmentBottomsheetFentarenBinding;
import app.databinding.FragmentChatContainerBinding;
import app.databinding.ChatUpgradeBindingImpl;
import app.databinding.FragmentChatWindowV2Binding;
import app.databinding.FragmentContactFiltersV2Binding;
import app.databinding.ContextualNudgeBottomSheetBinding;
import app.databinding.FragmentCustomerSatisfationFreeBinding;
import app.databinding.FragmentDrBinding;
import app.databinding.FragmentDrDigitalIdVerificationBinding;
import app.databinding.DrConfirmEmailCtaBinding;
import app.databinding.FragmentDrV2Binding;
import app.databinding.FragmentEditEmailBinding;
import app.databinding.FragmentEmailVerificationLayerBinding;
import app.databinding.FragmentEventJoinBinding;
import app.databinding.FragmentEventNewJoinVideoOffBinding;
import app.databinding.FragmentFamilyDetailsPage1Binding;
import app.databinding.FragmentFamilyDetailsPage2Binding;
import app.databinding.FragmentHideStatusBinding;
import app.databinding.TextFrameBinding;
import app.databinding.FragmentIdVerificationSuccessBinding;
import app.databinding.FragmentImagePickerOptionsBinding;
import app.databinding.FragmentImprovedThankYouBinding;
import app.databinding.ErrorLayoutBinding;
import app.databinding.FragmentLocationPermissionDeniedBottomSheetBinding;

/**
 * Maps an internal layout id and the tag found on a view to the matching ViewDataBinding. The id
 * picks the layout, and the tag confirms that the view was inflated from it; where a layout exists
 * in more than one resource folder, the tag also picks which variant. A wrong tag throws, and an
 * id with no case yields null. Adding a layout means adding both its id case and its exact tag
 * string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 951..973 after checking the view's tag.
  private final ViewDataBinding bindViewLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids here run contiguously from 951 to 973, one layout each. Any id outside that span reaches
    // the default and returns null rather than failing.
    switch(internalId) {
      case 951: {
        // The literal is the receiver of equals, so a null tag does not throw
        // NullPointerException. It just fails the match and reaches the IllegalArgumentException
        // below as "Received: null". The folder prefix and the "_0" suffix are part of the
        // required string, so a tag that differs in either, such as
        // "layout-land/verify_otp_layout_0", is rejected.
        if ("layout/verify_otp_layout_0".equals(tag)) {
          // Each match builds a new binding object. Nothing is cached here, so two calls with the
          // same view return two distinct instances.
          return new VerifyOtpLayoutBinding(component, view);
        }
        // Throwing rather than returning null keeps a tag mismatch separate from an unknown id.
        // Null from this method only ever means the id has no case, never that the view was wrong.
        // The message names the layout without its folder prefix or "_0" suffix.
        throw new IllegalArgumentException("The tag for verify_otp_layout is invalid. Received: " + tag);
      }
      case 952: {
        if ("layout/view_chat_list_0".equals(tag)) {
          return new ViewChatListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_list is invalid. Received: " + tag);
      }
      case 953: {
        if ("layout/view_connected_profiles_counter_0".equals(tag)) {
          return new ViewBravoZaCounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_connected_profiles_counter is invalid. Received: " + tag);
      }
      case 954: {
        if ("layout/view_dr_confirm_email_cta_0".equals(tag)) {
          return new ViewDrConfirmEmailCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dr_confirm_email_cta is invalid. Received: " + tag);
      }
      case 955: {
        if ("layout/view_financial_status_0".equals(tag)) {
          return new ViewFinancialStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_financial_status is invalid. Received: " + tag);
      }
      case 956: {
        if ("layout/view_hobbies_category_0".equals(tag)) {
          return new ViewHobbiesCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hobbies_category is invalid. Received: " + tag);
      }
      case 957: {
        if ("layout/view_layer_confirm_email_cta_0".equals(tag)) {
          return new ViewLayerConfirmEmailCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_layer_confirm_email_cta is invalid. Received: " + tag);
      }
      case 958: {
        if ("layout/view_loader_submission_cta_0".equals(tag)) {
          return new ViewLoaderSubmissionCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loader_submission_cta is invalid. Received: " + tag);
      }
      case 959: {
        if ("layout/view_loader_submission_subtext_cta_0".equals(tag)) {
          return new ViewLoaderSubmissionSubtextCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loader_submission_subtext_cta is invalid. Received: " + tag);
      }
      case 960: {
        if ("layout/view_profile_chat_list_item_0".equals(tag)) {
          return new ViewProfileChatListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_chat_list_item is invalid. Received: " + tag);
      }
      case 961: {
        if ("layout/view_profile_chat_list_item_v2_0".equals(tag)) {
          return new ViewProfileChatListItemV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_chat_list_item_v2 is invalid. Received: " + tag);
      }
      case 962: {
        if ("layout/view_recent_my_matches_carousel_0".equals(tag)) {
          return new ViewRecentMyMatchesCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recent_my_matches_carousel is invalid. Received: " + tag);
      }
      case 963: {
        if ("layout/view_reg2_step_0".equals(tag)) {
          return new ViewReg2StepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reg2_step is invalid. Received: " + tag);
      }
      case 964: {
        if ("layout/view_zalvara_live_coachmark_0".equals(tag)) {
          return new ViewFenteRioCoachmarkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zalvara_live_coachmark is invalid. Received: " + tag);
      }
      case 965: {
        if ("layout/view_zalvara_live_event_card_new_widget_0".equals(tag)) {
          return new ViewFenteRioEventCardNewWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zalvara_live_event_card_new_widget is invalid. Received: " + tag);
      }
      case 966: {
        if ("layout/view_zalvara_live_event_card_widget_0".equals(tag)) {
          return new ViewFenteRioEventCardWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zalvara_live_event_card_widget is invalid. Received: " + tag);
      }
      case 967: {
        if ("layout/view_zalvara_live_widget_0".equals(tag)) {
          return new ViewFenteRioWidgetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zalvara_live_widget is invalid. Received: " + tag);
      }
      case 968: {
        if ("layout/view_zalvara_meet_opt_in_banner_0".equals(tag)) {
          return new ViewZalvaraMeetOptInBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zalvara_meet_opt_in_banner is invalid. Received: " + tag);
      }
      case 969: {
        if ("layout/view_update_email_cta_0".equals(tag)) {
          return new ViewUpdateEmailCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_update_email_cta is invalid. Received: " + tag);
      }
      case 970: {
        if ("layout/view_verify_id_cta_0".equals(tag)) {
          return new ViewVerifyIdCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_verify_id_cta is invalid. Received: " + tag);
      }
      case 971: {
        if ("layout/waiting_time_extended_layer_scene_0".equals(tag)) {
          return new WaitingTimeExtendedLayerSceneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for waiting_time_extended_layer_scene is invalid. Received: " + tag);
      }
      case 972: {
        if ("layout/widget_avatar_bulk_interest_0".equals(tag)) {
          return new WidgetAvatarMelbeLixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_avatar_bulk_interest is invalid. Received: " + tag);
      }
      case 973: {
        if ("layout/widget_quick_info_0".equals(tag)) {
          // widget_quick_info builds WidgetQuickInfoBinding2. The numbered name is the one tied to
          // this layout, so code expecting a class without the suffix will not receive it from
          // here.
          return new WidgetQuickInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_quick_info is invalid. Received: " + tag);
      }
      // Null, not an exception, for any id outside 951..973. This is how an uncovered id stays
      // distinguishable from a view with the wrong tag.
      default: {
        return null;
      }
    }
  }

  // Creates the binding for layout ids 101..150 after checking the view's tag.
  private final ViewDataBinding bindDialogOrFragmentLayout(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Same contract as bindViewLayout, for ids 101..150: an exact tag match builds the binding,
    // any other tag throws, and null comes only from ids with no case. Unlike that method, two
    // cases here depend on a resource-folder qualifier in the tag.
    switch(internalId) {
      case 101: {
        if ("layout/dialog_contact_details_loading_0".equals(tag)) {
          return new DialogContactDetailsLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_details_loading is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/dialog_just_joined_premium_pitch_0".equals(tag)) {
          return new DialogJustJoinedEvriNorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_just_joined_premium_pitch is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/dialog_number_verification_success_0".equals(tag)) {
          return new DialogNumberVerificationSuccessBinding(component, view);
        }
        // dialog_number_verification_success accepts two tags, one per resource folder, and each
        // builds a different class. The unqualified folder gives
        // DialogNumberVerificationSuccessBinding, and "layout-v28" gives
        // LinearContainerBindingImpl. The order of the two checks does not matter, because both
        // strings can never equal one tag. For id 103, a caller can rely only on the declared
        // ViewDataBinding type, not on either concrete class.
        if ("layout-v28/dialog_number_verification_success_0".equals(tag)) {
          return new LinearContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_number_verification_success is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/dialog_reg_no_photos_0".equals(tag)) {
          return new DialogRegNoPhotosBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reg_no_photos is invalid. Received: " + tag);
      }
      case 106: {
        // Binding class names here do not always follow the layout name: dialog_retry_photo_upload
        // builds PhotoRetryBinding. The id and the tag decide which class is built, so searching
        // by class name will not find the layout, and the reverse also fails.
        if ("layout/dialog_retry_photo_upload_0".equals(tag)) {
          return new PhotoRetryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_retry_photo_upload is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/dialog_settings_email_edit_0".equals(tag)) {
          // dialog_settings_email_edit builds EmailDialogBinding. The neighbouring
          // dialog_settings_email_edit_email (id 108) builds its own class, so the two layouts are
          // not interchangeable.
          return new EmailDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_email_edit is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/dialog_settings_email_edit_email_0".equals(tag)) {
          return new DialogSettingsEmailEditEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_email_edit_email is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/dialog_settings_email_enter_password_0".equals(tag)) {
          return new DialogSettingsEmailEnterPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_email_enter_password is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_settings_email_forgot_password_message_0".equals(tag)) {
          return new DialogSettingsEmailForgotPasswordMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_email_forgot_password_message is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_settings_email_update_completed_0".equals(tag)) {
          return new DialogSettingsEmailUpdateCompletedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_email_update_completed is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/draft_settings_activity_0".equals(tag)) {
          return new DraftSettingsActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for draft_settings_activity is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/edit_number_verification_layout_0".equals(tag)) {
          return new EditNumberVerificationLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_number_verification_layout is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/emi_credit_card_row_0".equals(tag)) {
          return new EmiCreditCardRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for emi_credit_card_row is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/emi_order_summary_row_0".equals(tag)) {
          return new EmiOrderSummaryRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for emi_order_summary_row is invalid. Received: " + tag);
      }
      case 116: {
        // empty_case builds NoInvitationsBindingImpl. This case is the only link between that
        // class and this layout.
        if ("layout/empty_case_0".equals(tag)) {
          return new NoInvitationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_case is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/event_actions_top_bar_0".equals(tag)) {
          return new EventActionsTopBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for event_actions_top_bar is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_aadhaar_verification_0".equals(tag)) {
          return new FragmentRalteBexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aadhaar_verification is invalid. Received: " + tag);
      }
      case 119: {
        // fragment_account_delete_add_photo_bottomsheet builds CameraOptionsBinding.
        if ("layout/fragment_account_delete_add_photo_bottomsheet_0".equals(tag)) {
          return new CameraOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_delete_add_photo_bottomsheet is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_account_settings_0".equals(tag)) {
          return new FragmentAccountSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_active_chat_0".equals(tag)) {
          return new FragmentActiveChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_chat is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_add_id_details_0".equals(tag)) {
          return new FragmentEvtaLixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_id_details is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_add_personality_tags_0".equals(tag)) {
          return new FragmentAddDravoTroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_personality_tags is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_advanced_search_0".equals(tag)) {
          return new FragmentAdvancedSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advanced_search is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_album_gamification_0".equals(tag)) {
          return new FragmentAlbumGamificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_gamification is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_become_verified_member_layer_0".equals(tag)) {
          return new FragmentBecomeVerifiedMemberLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_become_verified_member_layer is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_bottomsheet_fentaren_0".equals(tag)) {
          return new FragmentBottomsheetFentarenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottomsheet_fentaren is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_chat_container_0".equals(tag)) {
          return new FragmentChatContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_container is invalid. Received: " + tag);
      }
      case 129: {
        // fragment_chat_upgrade_stoppage builds ChatUpgradeBindingImpl.
        if ("layout/fragment_chat_upgrade_stoppage_0".equals(tag)) {
          return new ChatUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_upgrade_stoppage is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_chat_window_v2_0".equals(tag)) {
          return new FragmentChatWindowV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_window_v2 is invalid. Received: " + tag);
      }
      case 131: {
        // Only the "layout-v21" tag is accepted for this layout, and a view tagged
        // "layout/fragment_contact_filters_v2_0" throws. A copy of the layout in the unqualified
        // folder would need its own branch here before it could bind.
        if ("layout-v21/fragment_contact_filters_v2_0".equals(tag)) {
          return new FragmentContactFiltersV2Binding(component, view);
        }
        // The message drops the "-v21" qualifier, so it reads the same as for an unqualified
        // layout. Only the Received part shows the actual tag that failed.
        throw new IllegalArgumentException("The tag for fragment_contact_filters_v2 is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_contextual_nudge_bottom_sheet_0".equals(tag)) {
          return new ContextualNudgeBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contextual_nudge_bottom_sheet is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_customer_satisfation_free_0".equals(tag)) {
          return new FragmentCustomerSatisfationFreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_satisfation_free is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_dr_0".equals(tag)) {
          return new FragmentDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_dr_digital_id_verification_0".equals(tag)) {
          return new FragmentDrDigitalIdVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr_digital_id_verification is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_dr_email_verification_0".equals(tag)) {
          // fragment_dr_email_verification builds DrConfirmEmailCtaBinding.
          // view_dr_confirm_email_cta (id 954) builds the separate ViewDrConfirmEmailCtaBinding,
          // so despite the similar names one cannot stand in for the other.
          return new DrConfirmEmailCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr_email_verification is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_dr_v2_0".equals(tag)) {
          return new FragmentDrV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr_v2 is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_edit_email_0".equals(tag)) {
          return new FragmentEditEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_email is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_email_verification_layer_0".equals(tag)) {
          return new FragmentEmailVerificationLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_verification_layer is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_event_join_0".equals(tag)) {
          return new FragmentEventJoinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_join is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_event_new_join_video_off_0".equals(tag)) {
          return new FragmentEventNewJoinVideoOffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_new_join_video_off is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_family_details_page1_0".equals(tag)) {
          return new FragmentFamilyDetailsPage1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_details_page1 is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_family_details_page2_0".equals(tag)) {
          return new FragmentFamilyDetailsPage2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_details_page2 is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_hide_status_0".equals(tag)) {
          return new FragmentHideStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hide_status is invalid. Received: " + tag);
      }
      case 145: {
        // fragment_home builds TextFrameBinding. A lookup by class name will not lead here.
        if ("layout/fragment_home_0".equals(tag)) {
          return new TextFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_id_verification_success_0".equals(tag)) {
          return new FragmentIdVerificationSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_id_verification_success is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_image_picker_options_0".equals(tag)) {
          return new FragmentImagePickerOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_picker_options is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_improved_thank_you_0".equals(tag)) {
          return new FragmentImprovedThankYouBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_improved_thank_you is invalid. Received: " + tag);
      }
      case 149: {
        // fragment_load_rog_overview builds ErrorLayoutBinding. As with the other mismatched
        // names, only the id and tag connect the two.
        if ("layout/fragment_load_rog_overview_0".equals(tag)) {
          return new ErrorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_load_rog_overview is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_location_permission_denied_bottom_sheet_0".equals(tag)) {
          return new FragmentLocationPermissionDeniedBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_permission_denied_bottom_sheet is invalid. Received: " + tag);
      }
      // Null for any id outside 101..150. Ids from 151 to 950 have a case in neither method, so
      // both return null for them.
      default: {
        return null;
      }
    }
  }
}
