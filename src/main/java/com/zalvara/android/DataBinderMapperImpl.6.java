package com.zalvara.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ProfileContactedVipProfileView2Binding;
import app.databinding.ProfilePicOverlapBinding;
import app.databinding.ProfilePicOverlapInverseLightBinding;
import app.databinding.ProfilePicOverlapLightBinding;
import app.databinding.ProfilePicOverlapLight46dpBinding;
import app.databinding.ProfileRecentlyJoinedBinding;
import app.databinding.ProfileRecentlyJoinedNewUiBinding;
import app.databinding.ProfileRecentlyJoinedNewUiAlbumViewBinding;
import app.databinding.ProfileRecentlyJoinedNewUiProfileViewBinding;
import app.databinding.ProfileWithoutEducationDetailsBinding;
import app.databinding.ProfileWithoutEmployerDetailsBinding;
import app.databinding.ProfileWithoutEmploymentDetailsBinding;
import app.databinding.RecentlyJoinedPropositionBinding;
import app.databinding.RefineSectionListBinding;
import app.databinding.TipsDetailsRowBinding;
import app.databinding.TipsHeadingRowBinding;
import app.databinding.GatedProfileBinding;
import app.databinding.GatingProfileDetailFragmentBinding;
import app.databinding.SearchMatchesBinding;
import app.databinding.FenteRioConnectingScreenBinding;
import app.databinding.FenteRioEventPassesDetailsCardBinding;
import app.databinding.FenteRioEventPassesDetailsCardV28Binding;
import app.databinding.FenteRioEventsConductedDetailsCardBinding;
import app.databinding.FenteRioEventsConductedDetailsCardV28Binding;
import app.databinding.FenteRioNeedMoreHelpBinding;
import app.databinding.FenteRioWidgetCardBinding;
import app.databinding.ZalvaraMeetActivateVideoCallBinding;
import app.databinding.ZalvaraMeetIntroducingVoiceCallV28Binding;
import app.databinding.ZalvaraMeetIntroducingVoiceCallBinding;
import app.databinding.ZalvaraMeetOnlineSheetBinding;
import app.databinding.ZalvaraMeetPermissionBannerVoiceBinding;
import app.databinding.ShareFeedbackBottomsheetBinding;
import app.databinding.SimpleMessageSheetBinding;
import app.databinding.StackConnectedListBottomsheetBinding;
import app.databinding.StackConnectedListBottomsheetContainerBinding;
import app.databinding.StackConnectedListBottomsheetContainerRevampedBinding;
import app.databinding.StackConnectedListBottomsheetRevampedBinding;
import app.databinding.AcceptDeclineBinding;
import app.databinding.StackDragOverlayBinding;
import app.databinding.StackEmptyFilterCaseBinding;
import app.databinding.StackEmptyMovingNowBinding;
import app.databinding.StackInboxV3Binding;
import app.databinding.StackRefineEmptyFilterBinding;
import app.databinding.StackRefineEmptyMovingNowBinding;
import app.databinding.TechnicalIssuesBinding;
import app.databinding.TitleMessageBinding;
import app.databinding.TitleMessageSameGenderBinding;
import app.databinding.UpgradeBannerQuickResponseBinding;
import app.databinding.UpgradeCardConnectsStackDelegateBinding;
import app.databinding.UpgradeCardStackItemBinding;
import app.databinding.UpiPaymentBinding;
import app.databinding.VerifyPhoneCtaViewBinding;
import app.databinding.VerifyPhoneDetailCtaViewBinding;

/**
 * Maps a layout index to the binding class for that layout. Each index accepts only the view tags
 * listed under it, and any other tag is rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the internal layout indices 651..700, checking the view's layout tag.
  private  final ViewDataBinding getBindingForLayoutTag(DataBindingComponent binding,
      View view, int layoutId, Object tag) {
    // Each case compares the tag against fixed strings by calling equals on the literal, so a null
    // tag never causes a NullPointerException. It matches nothing and reaches the case's throw
    // instead.
    switch(layoutId) {
      case  651: {
        // A tag has the form "<resource folder>/<layout name>_0", and the match must be exact.
        // Renaming the layout, or moving it to another folder such as "layout-v28", means updating
        // this string, the case's error message and the binding class together.
        if ("layout/layout_profile_contacted_vip_profile_view_2_0".equals(tag)) {
          return   new ProfileContactedVipProfileView2Binding(binding, view);
        }
        // The message concatenates the tag as received, so a null tag reads "Received: null". The
        // switch does not fall through: every case either returns a binding or throws.
        throw new IllegalArgumentException("The tag for layout_profile_contacted_vip_profile_view_2 is invalid. Received: " + tag);
      }
      case  652: {
        if ("layout/layout_profile_pic_overlap_0".equals(tag)) {
          return   new ProfilePicOverlapBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap is invalid. Received: " + tag);
      }
      case  653: {
        if ("layout/layout_profile_pic_overlap_inverse_light_0".equals(tag)) {
          return   new ProfilePicOverlapInverseLightBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap_inverse_light is invalid. Received: " + tag);
      }
      case  654: {
        if ("layout/layout_profile_pic_overlap_light_0".equals(tag)) {
          return   new ProfilePicOverlapLightBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap_light is invalid. Received: " + tag);
      }
      case  655: {
        if ("layout/layout_profile_pic_overlap_light_46dp_0".equals(tag)) {
          return   new ProfilePicOverlapLight46dpBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap_light_46dp is invalid. Received: " + tag);
      }
      case  656: {
        if ("layout/layout_profile_recently_joined_0".equals(tag)) {
          return   new ProfileRecentlyJoinedBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined is invalid. Received: " + tag);
      }
      case  657: {
        if ("layout/layout_profile_recently_joined_new_ui_0".equals(tag)) {
          return   new ProfileRecentlyJoinedNewUiBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined_new_ui is invalid. Received: " + tag);
      }
      case  658: {
        if ("layout/layout_profile_recently_joined_new_ui_album_view_0".equals(tag)) {
          return   new ProfileRecentlyJoinedNewUiAlbumViewBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined_new_ui_album_view is invalid. Received: " + tag);
      }
      case  659: {
        if ("layout/layout_profile_recently_joined_new_ui_profile_view_0".equals(tag)) {
          return   new ProfileRecentlyJoinedNewUiProfileViewBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined_new_ui_profile_view is invalid. Received: " + tag);
      }
      case  660: {
        if ("layout/layout_profile_without_education_details_0".equals(tag)) {
          return   new ProfileWithoutEducationDetailsBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_without_education_details is invalid. Received: " + tag);
      }
      case  661: {
        if ("layout/layout_profile_without_employer_details_0".equals(tag)) {
          return   new ProfileWithoutEmployerDetailsBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_without_employer_details is invalid. Received: " + tag);
      }
      case  662: {
        if ("layout/layout_profile_without_employment_details_0".equals(tag)) {
          return   new ProfileWithoutEmploymentDetailsBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_without_employment_details is invalid. Received: " + tag);
      }
      case  663: {
        if ("layout/layout_recently_joined_proposition_0".equals(tag)) {
          return   new RecentlyJoinedPropositionBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_recently_joined_proposition is invalid. Received: " + tag);
      }
      case  664: {
        if ("layout/layout_refine_section_list_0".equals(tag)) {
          return   new RefineSectionListBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_refine_section_list is invalid. Received: " + tag);
      }
      case  665: {
        if ("layout/layout_row_tips_details_0".equals(tag)) {
          return   new TipsDetailsRowBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_tips_details is invalid. Received: " + tag);
      }
      case  666: {
        if ("layout/layout_row_tips_heading_0".equals(tag)) {
          return   new TipsHeadingRowBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_tips_heading is invalid. Received: " + tag);
      }
      case  667: {
        if ("layout/layout_rv_gated_profile_0".equals(tag)) {
          return   new GatedProfileBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_gated_profile is invalid. Received: " + tag);
      }
      case  668: {
        if ("layout/layout_rv_gating_profile_detail_fragment_0".equals(tag)) {
          return   new GatingProfileDetailFragmentBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_gating_profile_detail_fragment is invalid. Received: " + tag);
      }
      case  669: {
        if ("layout/layout_search_matches_0".equals(tag)) {
          return   new SearchMatchesBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_matches is invalid. Received: " + tag);
      }
      case  670: {
        if ("layout/layout_zalvara_live_connecting_screen_0".equals(tag)) {
          return   new FenteRioConnectingScreenBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_live_connecting_screen is invalid. Received: " + tag);
      }
      case  671: {
        // This index has two variants, and the folder named in the tag decides which binding class
        // is built. A view inflated from "layout-v28" gets the V28 binding. A view from the plain
        // "layout" folder gets the default binding below.
        if ("layout-v28/layout_zalvara_live_event_passes_details_card_0".equals(tag)) {
          return   new FenteRioEventPassesDetailsCardV28Binding(binding, view);
        }
        // The two tags are distinct exact strings, so the order of these checks does not change
        // which binding is returned.
        if ("layout/layout_zalvara_live_event_passes_details_card_0".equals(tag)) {
          return   new FenteRioEventPassesDetailsCardBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_live_event_passes_details_card is invalid. Received: " + tag);
      }
      case  672: {
        // Here the default variant is checked before the "layout-v28" one, the reverse of the case
        // above. Because the matches are exact, either order yields the same result.
        if ("layout/layout_zalvara_live_events_conducted_details_card_0".equals(tag)) {
          return   new FenteRioEventsConductedDetailsCardBinding(binding, view);
        }
        // Only these two folder prefixes are accepted for this layout. A tag from any other
        // qualified folder throws, even when the layout name matches.
        if ("layout-v28/layout_zalvara_live_events_conducted_details_card_0".equals(tag)) {
          return   new FenteRioEventsConductedDetailsCardV28Binding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_live_events_conducted_details_card is invalid. Received: " + tag);
      }
      case  673: {
        if ("layout/layout_zalvara_live_need_more_help_0".equals(tag)) {
          return   new FenteRioNeedMoreHelpBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_live_need_more_help is invalid. Received: " + tag);
      }
      case  674: {
        if ("layout/layout_zalvara_live_widget_card_0".equals(tag)) {
          return   new FenteRioWidgetCardBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_live_widget_card is invalid. Received: " + tag);
      }
      case  675: {
        if ("layout/layout_zalvara_meet_activate_video_call_0".equals(tag)) {
          return   new ZalvaraMeetActivateVideoCallBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_meet_activate_video_call is invalid. Received: " + tag);
      }
      case  676: {
        // Same two-variant rule as above. "layout-v28" maps to
        // ZalvaraMeetIntroducingVoiceCallV28Binding and plain "layout" maps to
        // ZalvaraMeetIntroducingVoiceCallBinding.
        if ("layout-v28/layout_zalvara_meet_introducing_voice_call_0".equals(tag)) {
          return   new ZalvaraMeetIntroducingVoiceCallV28Binding(binding, view);
        }
        if ("layout/layout_zalvara_meet_introducing_voice_call_0".equals(tag)) {
          return   new ZalvaraMeetIntroducingVoiceCallBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_meet_introducing_voice_call is invalid. Received: " + tag);
      }
      case  677: {
        if ("layout/layout_zalvara_meet_online_sheet_0".equals(tag)) {
          return   new ZalvaraMeetOnlineSheetBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_meet_online_sheet is invalid. Received: " + tag);
      }
      case  678: {
        if ("layout/layout_zalvara_meet_permission_banner_voice_0".equals(tag)) {
          return   new ZalvaraMeetPermissionBannerVoiceBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_meet_permission_banner_voice is invalid. Received: " + tag);
      }
      case  679: {
        if ("layout/layout_share_feedback_bottomsheet_0".equals(tag)) {
          return   new ShareFeedbackBottomsheetBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_feedback_bottomsheet is invalid. Received: " + tag);
      }
      case  680: {
        // Only the "layout-v24" tag is accepted for this layout. A tag beginning
        // "layout/layout_simple_message_sheet_0" would not match and would throw.
        if ("layout-v24/layout_simple_message_sheet_0".equals(tag)) {
          return   new SimpleMessageSheetBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_message_sheet is invalid. Received: " + tag);
      }
      case  681: {
        if ("layout/layout_stack_connected_list_bottomsheet_0".equals(tag)) {
          return   new StackConnectedListBottomsheetBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_connected_list_bottomsheet is invalid. Received: " + tag);
      }
      case  682: {
        if ("layout/layout_stack_connected_list_bottomsheet_container_0".equals(tag)) {
          return   new StackConnectedListBottomsheetContainerBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_connected_list_bottomsheet_container is invalid. Received: " + tag);
      }
      case  683: {
        if ("layout/layout_stack_connected_list_bottomsheet_container_revamped_0".equals(tag)) {
          return   new StackConnectedListBottomsheetContainerRevampedBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_connected_list_bottomsheet_container_revamped is invalid. Received: " + tag);
      }
      case  684: {
        if ("layout/layout_stack_connected_list_bottomsheet_revamped_0".equals(tag)) {
          return   new StackConnectedListBottomsheetRevampedBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_connected_list_bottomsheet_revamped is invalid. Received: " + tag);
      }
      case  685: {
        // The binding class name does not follow the layout name here: layout_stack_cta_2_buttons
        // maps to AcceptDeclineBinding. Find this case by layout name or by index, not by class
        // name.
        if ("layout/layout_stack_cta_2_buttons_0".equals(tag)) {
          return   new AcceptDeclineBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_cta_2_buttons is invalid. Received: " + tag);
      }
      case  686: {
        if ("layout/layout_stack_drag_overlay_0".equals(tag)) {
          return   new StackDragOverlayBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_drag_overlay is invalid. Received: " + tag);
      }
      case  687: {
        if ("layout/layout_stack_empty_filter_case_0".equals(tag)) {
          return   new StackEmptyFilterCaseBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_empty_filter_case is invalid. Received: " + tag);
      }
      case  688: {
        if ("layout/layout_stack_empty_moving_now_0".equals(tag)) {
          return   new StackEmptyMovingNowBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_empty_moving_now is invalid. Received: " + tag);
      }
      case  689: {
        // Only the "layout-v21" tag is accepted for this layout. A view whose tag uses the plain
        // "layout" folder throws here.
        if ("layout-v21/layout_stack_inbox_v3_0".equals(tag)) {
          return   new StackInboxV3Binding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_inbox_v3 is invalid. Received: " + tag);
      }
      case  690: {
        if ("layout/layout_stack_refine_empty_filter_0".equals(tag)) {
          return   new StackRefineEmptyFilterBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_refine_empty_filter is invalid. Received: " + tag);
      }
      case  691: {
        if ("layout/layout_stack_refine_empty_moving_now_0".equals(tag)) {
          return   new StackRefineEmptyMovingNowBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_refine_empty_moving_now is invalid. Received: " + tag);
      }
      case  692: {
        if ("layout/layout_technical_issues_0".equals(tag)) {
          return   new TechnicalIssuesBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_technical_issues is invalid. Received: " + tag);
      }
      case  693: {
        if ("layout/layout_title_message_0".equals(tag)) {
          return   new TitleMessageBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_message is invalid. Received: " + tag);
      }
      case  694: {
        if ("layout/layout_title_message_same_gender_0".equals(tag)) {
          return   new TitleMessageSameGenderBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_message_same_gender is invalid. Received: " + tag);
      }
      case  695: {
        if ("layout/layout_upgrade_banner_quick_response_0".equals(tag)) {
          return   new UpgradeBannerQuickResponseBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_banner_quick_response is invalid. Received: " + tag);
      }
      case  696: {
        if ("layout/layout_upgrade_card_connects_stack_delegate_0".equals(tag)) {
          return   new UpgradeCardConnectsStackDelegateBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_card_connects_stack_delegate is invalid. Received: " + tag);
      }
      case  697: {
        if ("layout/layout_upgrade_card_stack_item_0".equals(tag)) {
          return   new UpgradeCardStackItemBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_card_stack_item is invalid. Received: " + tag);
      }
      case  698: {
        // Another case where the class name differs from the layout name: layout_upi_mode_dummy
        // maps to UpiPaymentBinding.
        if ("layout/layout_upi_mode_dummy_0".equals(tag)) {
          return   new UpiPaymentBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_upi_mode_dummy is invalid. Received: " + tag);
      }
      case  699: {
        if ("layout/layout_verify_phone_cta_view_0".equals(tag)) {
          return   new VerifyPhoneCtaViewBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_phone_cta_view is invalid. Received: " + tag);
      }
      case  700: {
        if ("layout/layout_verify_phone_detail_cta_view_0".equals(tag)) {
          return   new VerifyPhoneDetailCtaViewBinding(binding, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_phone_detail_cta_view is invalid. Received: " + tag);
      }
    }
    // Any layoutId outside 651..700 returns null rather than throwing. A null result therefore
    // means "no entry for this index", while an IllegalArgumentException means the index is known
    // but the tag does not match.
    return null;
  }
}
