package com.zalvara.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.CenterProgressBinding;
import app.databinding.DelegateOnboardingCard1Binding;
import app.databinding.DelegateOnboardingCard2Binding;
import app.databinding.DelegateOnboardingCardBinding;
import app.databinding.DelegateOnboardingCardViewProfileBinding;
import app.databinding.DiscoverOverlappingImageviewBinding;
import app.databinding.DrEmptyMovingNowBinding;
import app.databinding.DraftAutoSendBinding;
import app.databinding.DraftChooseCannedDraftBinding;
import app.databinding.DraftConfirmationBinding;
import app.databinding.DraftDefaultFreeBinding;
import app.databinding.DraftEditBoxBinding;
import databinding.DraftItemBinding;
import app.databinding.DraftListBinding;
import app.databinding.EditDraftBinding;
import app.databinding.EditDraftForAutoSendBinding;
import app.databinding.EditMobileBinding;
import app.databinding.EmiPaymentsBinding;
import app.databinding.EmptySceneBinding;
import app.databinding.EndCallBinding;
import app.databinding.EndOfGeneralL2ListInboxBinding;
import app.databinding.EndOfListInboxBinding;
import app.databinding.EndOfRefineListInboxBinding;
import app.databinding.EndOfSearchListBinding;
import app.databinding.EnterMobileNumberBinding;
import app.databinding.EnterOtpBinding;
import app.databinding.EventCancelledScreenBinding;
import app.databinding.EventMainContentV28Binding;
import app.databinding.EventMainNewVideoOffContentBinding;
import app.databinding.EventMainNewVideoOffContentV28Binding;
import app.databinding.EventTipBottomsheetContentBinding;
import app.databinding.FilteredOutViewContactConnectUpdatedCommBottomSheetBinding;
import app.databinding.FinancialStatusSelectedBinding;
import app.databinding.FinancialStatusUnselectedBinding;
import app.databinding.DravoRixBottomsheetBinding;
import app.databinding.FreeMemberContactedPremiumProfileReminderActive2Binding;
import databinding.FreeMemberContactedPremiumProfileReminderActiveProfileView2Binding;
import databinding.FreeMemberContactedPremiumProfileReminderActiveProfileViewDr2Binding;
import databinding.InboxCardInfoStatusBinding;
import app.databinding.InboxCardInfoStatusV2Binding;
import app.databinding.InboxCardMemberCancelledBinding;
import app.databinding.InboxCardMemberCancelledV2Binding;
import app.databinding.InboxCardMemberDeclinedBinding;
import app.databinding.InboxCardMemberDeclinedV2Binding;
import app.databinding.InboxCardMemberHiddenBinding;
import app.databinding.InboxCardProfileContactedBinding;
import app.databinding.InboxCardProfileContactedV2Binding;
import app.databinding.InboxCardProfileContactedVipV2Binding;
import app.databinding.OnboardingSwipeUpBinding;
import app.databinding.RemindMessageBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.WhatsappDoDontsAlertBinding;

/**
 * Maps generated layout ids to binding classes. Each layout id accepts only the exact tag strings
 * listed under its case, and a tag is matched by full string equality, so a prefix or suffix that
 * differs by one character is rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 351 to 400 after checking the view's tag.
  private final ViewDataBinding createBinding6(DataBindingComponent mapper, View view,
      int layoutId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through into the next. Ids
    // outside 351 to 400 match no case and fall through to the null return below.
    switch (layoutId) {
      case  351:
        // The constant is the receiver of equals, so a null tag compares false instead of throwing
        // a NullPointerException. It then reaches the throw with "Received: null" in the message.
        if ("layout/layout_delegate_onboarding_card_0".equals(tag)) {
          return new DelegateOnboardingCardBinding(mapper, view);
        }
        // A wrong tag for a known id is treated as an error, not as "no binding", so callers see
        // an IllegalArgumentException here rather than a null.
        throw new IllegalArgumentException("The tag for layout_delegate_onboarding_card is invalid. Received: " + tag);
      case  352:
        if ("layout/layout_delegate_onboarding_card_1_0".equals(tag)) {
          return new DelegateOnboardingCard1Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_delegate_onboarding_card_1 is invalid. Received: " + tag);
      case  353:
        if ("layout/layout_delegate_onboarding_card_2_0".equals(tag)) {
          return new DelegateOnboardingCard2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_delegate_onboarding_card_2 is invalid. Received: " + tag);
      case  354:
        if ("layout/layout_delegate_onboarding_card_view_profile_0".equals(tag)) {
          return new DelegateOnboardingCardViewProfileBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_delegate_onboarding_card_view_profile is invalid. Received: " + tag);
      case  355:
        if ("layout/layout_discover_overlapping_imageview_0".equals(tag)) {
          return new DiscoverOverlappingImageviewBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_overlapping_imageview is invalid. Received: " + tag);
      case  356:
        if ("layout/layout_dr_empty_moving_now_0".equals(tag)) {
          return new DrEmptyMovingNowBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_dr_empty_moving_now is invalid. Received: " + tag);
      case  357:
        if ("layout/layout_draft_auto_send_0".equals(tag)) {
          return new DraftAutoSendBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_auto_send is invalid. Received: " + tag);
      case  358:
        if ("layout/layout_draft_choose_canned_draft_0".equals(tag)) {
          return new DraftChooseCannedDraftBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_choose_canned_draft is invalid. Received: " + tag);
      case  359:
        // This id accepts only the "layout-v24/" tag and has no plain "layout/" variant. A view
        // whose root carries "layout/layout_draft_confirmation_0" throws here.
        if ("layout-v24/layout_draft_confirmation_0".equals(tag)) {
          return new DraftConfirmationBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_confirmation is invalid. Received: " + tag);
      case  360:
        if ("layout/layout_draft_default_free_0".equals(tag)) {
          return new DraftDefaultFreeBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_default_free is invalid. Received: " + tag);
      case  361:
        if ("layout/layout_draft_edit_box_0".equals(tag)) {
          return new DraftEditBoxBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_edit_box is invalid. Received: " + tag);
      case  362:
        if ("layout/layout_draft_item_0".equals(tag)) {
          return new DraftItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_item is invalid. Received: " + tag);
      case  363:
        if ("layout/layout_draft_list_0".equals(tag)) {
          return new DraftListBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_list is invalid. Received: " + tag);
      case  364:
        if ("layout/layout_edit_draft_0".equals(tag)) {
          return new EditDraftBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_draft is invalid. Received: " + tag);
      case  365:
        if ("layout/layout_edit_draft_for_auto_send_0".equals(tag)) {
          return new EditDraftForAutoSendBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_draft_for_auto_send is invalid. Received: " + tag);
      case  366:
        if ("layout/layout_edit_mobile_0".equals(tag)) {
          return new EditMobileBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_mobile is invalid. Received: " + tag);
      case  367:
        if ("layout/layout_emi_payments_0".equals(tag)) {
          return new EmiPaymentsBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_emi_payments is invalid. Received: " + tag);
      case  368:
        if ("layout/layout_empty_scene_0".equals(tag)) {
          return new EmptySceneBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_scene is invalid. Received: " + tag);
      case  369:
        if ("layout/layout_end_call_0".equals(tag)) {
          return new EndCallBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_end_call is invalid. Received: " + tag);
      case  370:
        if ("layout/layout_end_of_general_l2_list_inbox_0".equals(tag)) {
          return new EndOfGeneralL2ListInboxBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_end_of_general_l2_list_inbox is invalid. Received: " + tag);
      case  371:
        if ("layout/layout_end_of_list_inbox_0".equals(tag)) {
          return new EndOfListInboxBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_end_of_list_inbox is invalid. Received: " + tag);
      case  372:
        if ("layout/layout_end_of_refine_list_inbox_0".equals(tag)) {
          return new EndOfRefineListInboxBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_end_of_refine_list_inbox is invalid. Received: " + tag);
      case  373:
        if ("layout/layout_end_of_search_list_0".equals(tag)) {
          return new EndOfSearchListBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_end_of_search_list is invalid. Received: " + tag);
      case  374:
        if ("layout/layout_enter_mobile_number_0".equals(tag)) {
          return new EnterMobileNumberBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_enter_mobile_number is invalid. Received: " + tag);
      case  375:
        if ("layout/layout_enter_otp_0".equals(tag)) {
          return new EnterOtpBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_enter_otp is invalid. Received: " + tag);
      case  376:
        if ("layout/layout_event_cancelled_screen_0".equals(tag)) {
          return new EventCancelledScreenBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_cancelled_screen is invalid. Received: " + tag);
      case  377:
        // This id accepts two tags. The plain "layout/" tag and the "layout-v28/" tag below each
        // map to their own binding class, so the prefix decides which class is built for the same
        // layout id.
        if ("layout/layout_event_main_content_0".equals(tag)) {
          return new OnboardingSwipeUpBinding(mapper, view);
        }
        // Checked after the plain "layout/" tag. The strings are distinct, so swapping these two
        // checks does not change which tag reaches which binding.
        if ("layout-v28/layout_event_main_content_0".equals(tag)) {
          return new EventMainContentV28Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_main_content is invalid. Received: " + tag);
      case  378:
        // Here the "layout-v28/" tag is tested first and the plain "layout/" tag second. As with
        // id 377, the order does not matter because at most one equality can hold.
        if ("layout-v28/layout_event_main_new_video_off_content_0".equals(tag)) {
          return new EventMainNewVideoOffContentV28Binding(mapper, view);
        }
        if ("layout/layout_event_main_new_video_off_content_0".equals(tag)) {
          return new EventMainNewVideoOffContentBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_main_new_video_off_content is invalid. Received: " + tag);
      case  379:
        if ("layout/layout_event_tip_bottomsheet_content_0".equals(tag)) {
          return new EventTipBottomsheetContentBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_tip_bottomsheet_content is invalid. Received: " + tag);
      case  380:
        // The tag and the exception text both hold the full layout name. Renaming the layout file
        // means changing both strings, or every view from it throws.
        if ("layout/layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet_0".equals(tag)) {
          return new FilteredOutViewContactConnectUpdatedCommBottomSheetBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet is invalid. Received: " + tag);
      case  381:
        if ("layout/layout_filtered_out_view_contact_updated_comm_bottom_sheet_0".equals(tag)) {
          return new WhatsappDoDontsAlertBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_filtered_out_view_contact_updated_comm_bottom_sheet is invalid. Received: " + tag);
      case  382:
        if ("layout/layout_financial_status_selected_0".equals(tag)) {
          return new FinancialStatusSelectedBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_financial_status_selected is invalid. Received: " + tag);
      case  383:
        if ("layout/layout_financial_status_unselected_0".equals(tag)) {
          return new FinancialStatusUnselectedBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_financial_status_unselected is invalid. Received: " + tag);
      case  384:
        if ("layout/layout_free_2_free_bottomsheet_0".equals(tag)) {
          return new DravoRixBottomsheetBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_2_free_bottomsheet is invalid. Received: " + tag);
      case  385:
        if ("layout/layout_free_access_badge_0".equals(tag)) {
          return new TextOnlyBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_access_badge is invalid. Received: " + tag);
      case  386:
        if ("layout/layout_free_member_contacted_premium_profile_reminder_active_2_0".equals(tag)) {
          return new FreeMemberContactedPremiumProfileReminderActive2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_member_contacted_premium_profile_reminder_active_2 is invalid. Received: " + tag);
      case  387:
        // Long layout names are compared in full. The trailing "_0" comes after the "_2" that
        // belongs to the name, so the expected tag ends in "_2_0".
        if ("layout/layout_free_member_contacted_premium_profile_reminder_active_profile_view_2_0".equals(tag)) {
          return new FreeMemberContactedPremiumProfileReminderActiveProfileView2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_member_contacted_premium_profile_reminder_active_profile_view_2 is invalid. Received: " + tag);
      case  388:
        if ("layout/layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2_0".equals(tag)) {
          return new FreeMemberContactedPremiumProfileReminderActiveProfileViewDr2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2 is invalid. Received: " + tag);
      case  389:
        if ("layout/layout_inactive_separator_transitioning_banner_0".equals(tag)) {
          return new CenterProgressBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_inactive_separator_transitioning_banner is invalid. Received: " + tag);
      case  390:
        if ("layout/layout_inbox_card_info_status_0".equals(tag)) {
          return new InboxCardInfoStatusBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_info_status is invalid. Received: " + tag);
      case  391:
        if ("layout/layout_inbox_card_info_status_v2_0".equals(tag)) {
          return new InboxCardInfoStatusV2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_info_status_v2 is invalid. Received: " + tag);
      case  392:
        if ("layout/layout_inbox_card_member_cancelled_0".equals(tag)) {
          return new InboxCardMemberCancelledBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_member_cancelled is invalid. Received: " + tag);
      case  393:
        if ("layout/layout_inbox_card_member_cancelled_v2_0".equals(tag)) {
          return new InboxCardMemberCancelledV2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_member_cancelled_v2 is invalid. Received: " + tag);
      case  394:
        if ("layout/layout_inbox_card_member_declined_0".equals(tag)) {
          return new InboxCardMemberDeclinedBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_member_declined is invalid. Received: " + tag);
      case  395:
        if ("layout/layout_inbox_card_member_declined_v2_0".equals(tag)) {
          return new InboxCardMemberDeclinedV2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_member_declined_v2 is invalid. Received: " + tag);
      case  396:
        if ("layout/layout_inbox_card_member_hidden_0".equals(tag)) {
          return new InboxCardMemberHiddenBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_member_hidden is invalid. Received: " + tag);
      case  397:
        if ("layout/layout_inbox_card_profile_contacted_0".equals(tag)) {
          return new InboxCardProfileContactedBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_profile_contacted is invalid. Received: " + tag);
      case  398:
        if ("layout/layout_inbox_card_profile_contacted_v2_0".equals(tag)) {
          return new InboxCardProfileContactedV2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_profile_contacted_v2 is invalid. Received: " + tag);
      case  399:
        if ("layout/layout_inbox_card_profile_contacted_vip_v2_0".equals(tag)) {
          return new InboxCardProfileContactedVipV2Binding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_profile_contacted_vip_v2 is invalid. Received: " + tag);
      case  400:
        if ("layout/layout_inbox_card_super_connect_profile_contacted_v2_0".equals(tag)) {
          return new RemindMessageBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_super_connect_profile_contacted_v2 is invalid. Received: " + tag);
    }
    // Reached only when layoutId is not 351 to 400. A null here means this method has no binding
    // for that id, which differs from the exception thrown for a known id with a bad tag.
    return null;
  }

}
