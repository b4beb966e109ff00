package com.zalvara.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.MeetSettingsFreeAllSetBinding;
import bindings.MemberAcceptedVipCtaFreeProfileViewBinding;
import bindings.MemberContactedProfileView2Binding;
import bindings.StackNotContactedCtaRevampedBinding;
import bindings.MeetSettingsFreeSuccessContentBinding;
import bindings.MemberAcceptedVipCtaPremiumBinding;
import app.databinding.ConnectButtonsBinding;
import bindings.MeetSettingsNewUsersBinding;
import bindings.MemberAcceptedVipPremiumBinding;
import bindings.StackRecentlyJoinedCtaRevampedBinding;
import bindings.MeetSettingsPremiumAllSetBinding;
import bindings.MemberAcceptedVipWhatsappCtaPremiumDrBinding;
import app.databinding.LocationSearchBinding;
import app.databinding.VipConnectBinding;
import bindings.MeetSettingsStoppageContentBinding;
import bindings.MemberAcceptedVipWhatsappCtaPremiumProfileViewBinding;
import bindings.MatchesPreferencesRefineOptionsBinding;
import bindings.StackVipCtaRevampedBinding;
import bindings.MeetSettingsSuccessBinding;
import bindings.MemberBlockedBinding;
import bindings.MatchesPreferencesRefineOptionsV2Binding;
import bindings.MatchpoolNriPreferenceBinding;
import bindings.MeetSettingsSuccessNewUsersBinding;
import bindings.MemberCancelled2Binding;
import app.databinding.MatchesToolbarBinding;
import app.databinding.WarningDialogBinding;
import bindings.MeetSettingsStoppageBinding;
import bindings.MemberCancelledBinding;
import bindings.StackInboxReceivedContactedCtaBinding;
import bindings.MatchpoolWarningBottomSheetBinding;
import bindings.MeetStoppageNewUsersBinding;
import bindings.MemberCancelledProfileView2Binding;
import bindings.StackInboxReceivedContactedCtaRevampedBinding;
import bindings.MeetFragmentBinding;
import bindings.MeetStoppageSetupBinding;
import bindings.MemberContacted2Binding;
import app.databinding.VipAcceptDeclineBinding;
import app.databinding.CallDetailsBinding;
import bindings.MemberAcceptedVipBinding;
import bindings.MemberContactedFreeAccessAlbumView2Binding;
import app.databinding.VipAcceptDeclineBinding2;
import app.databinding.TextViewOnlyBinding;
import bindings.MemberAcceptedVipCtaFreeBinding;
import bindings.MemberContactedFreeAlbumView2Binding;
import bindings.StackMemberHiddenCtaBinding;
import bindings.MeetSettingsBottomsheet1Binding;
import bindings.MemberAcceptedVipCtaFreeDrBinding;
import bindings.MemberContactedPremiumAlbumView2Binding;
import bindings.StackNotContactedCtaBinding;
import bindings.MeetSettingsBottomsheet2Binding;

/**
 * Maps a data-binding layout id and the view's root tag to the matching binding class. Each case
 * ties three things together: the integer id, the tag string and the binding constructor. Changing
 * one without the other two makes that layout either throw here or come back as null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout indices 451..500; the view's tag must match the layout.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every id from 451 to 500 has exactly one case, and each case returns or throws, so no case
    // falls through into the next one.
    switch(layoutId) {
      case 451: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException, then reaches the IllegalArgumentException below with "Received:
        // null". Matching is exact and case-sensitive. Only the tag ending in _0 is accepted for
        // each id, so a view carrying any other suffix for the same layout is rejected.
        if ("layout/layout_matches_preferences_refine_near_me_options_0".equals(tag)) {
          return new LocationSearchBinding(component, view);
        }
        // The message gives the layout name without the "layout/" prefix and "_0" suffix. For
        // example, case 469 expects "layout/layout_meet_fragment_0" and its message says
        // layout_meet_fragment. A known id with a foreign tag means the view did not come from
        // this layout, so failing here keeps a binding off views it does not describe.
        throw new IllegalArgumentException("The tag for layout_matches_preferences_refine_near_me_options is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/layout_matches_preferences_refine_options_0".equals(tag)) {
          return new MatchesPreferencesRefineOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_preferences_refine_options is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/layout_matches_preferences_refine_options_v2_0".equals(tag)) {
          return new MatchesPreferencesRefineOptionsV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_preferences_refine_options_v2 is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/layout_matches_stack_filter_bar_0".equals(tag)) {
          return new MatchesToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_filter_bar is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/layout_matches_stack_inbox_recieved_contacted_cta_0".equals(tag)) {
          return new StackInboxReceivedContactedCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_inbox_recieved_contacted_cta is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/layout_matches_stack_inbox_recieved_contacted_cta_revamped_0".equals(tag)) {
          return new StackInboxReceivedContactedCtaRevampedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_inbox_recieved_contacted_cta_revamped is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/layout_matches_stack_inbox_recieved_vip_cta_0".equals(tag)) {
          return new VipAcceptDeclineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_inbox_recieved_vip_cta is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/layout_matches_stack_inbox_recieved_vip_cta_revamped_0".equals(tag)) {
          return new VipAcceptDeclineBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_inbox_recieved_vip_cta_revamped is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/layout_matches_stack_member_hidden_cta_0".equals(tag)) {
          return new StackMemberHiddenCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_member_hidden_cta is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/layout_matches_stack_not_contacted_cta_0".equals(tag)) {
          return new StackNotContactedCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_not_contacted_cta is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/layout_matches_stack_not_contacted_cta_revamped_0".equals(tag)) {
          return new StackNotContactedCtaRevampedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_not_contacted_cta_revamped is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/layout_matches_stack_recently_joined_cta_0".equals(tag)) {
          return new ConnectButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_recently_joined_cta is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/layout_matches_stack_recently_joined_cta_revamped_0".equals(tag)) {
          return new StackRecentlyJoinedCtaRevampedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_recently_joined_cta_revamped is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/layout_matches_stack_vip_cta_0".equals(tag)) {
          return new VipConnectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_vip_cta is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/layout_matches_stack_vip_cta_revamped_0".equals(tag)) {
          return new StackVipCtaRevampedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_vip_cta_revamped is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/layout_rensato_nri_preference_0".equals(tag)) {
          return new MatchpoolNriPreferenceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rensato_nri_preference is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/layout_rensato_save_changes_bottom_sheet_0".equals(tag)) {
          return new WarningDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rensato_save_changes_bottom_sheet is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/layout_rensato_warning_bottom_sheet_0".equals(tag)) {
          return new MatchpoolWarningBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rensato_warning_bottom_sheet is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/layout_meet_fragment_0".equals(tag)) {
          return new MeetFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_fragment is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/layout_meet_log_more_0".equals(tag)) {
          return new CallDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_log_more is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/layout_meet_log_more_item_0".equals(tag)) {
          return new TextViewOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_log_more_item is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/layout_meet_settings_bottomsheet_1_0".equals(tag)) {
          return new MeetSettingsBottomsheet1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_bottomsheet_1 is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/layout_meet_settings_bottomsheet_2_0".equals(tag)) {
          return new MeetSettingsBottomsheet2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_bottomsheet_2 is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/layout_meet_settings_free_all_set_0".equals(tag)) {
          return new MeetSettingsFreeAllSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_free_all_set is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/layout_meet_settings_free_success_content_0".equals(tag)) {
          return new MeetSettingsFreeSuccessContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_free_success_content is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/layout_meet_settings_new_users_0".equals(tag)) {
          return new MeetSettingsNewUsersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_new_users is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/layout_meet_settings_premium_all_set_0".equals(tag)) {
          return new MeetSettingsPremiumAllSetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_premium_all_set is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/layout_meet_settings_stoppage_content_0".equals(tag)) {
          return new MeetSettingsStoppageContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_stoppage_content is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/layout_meet_settings_success_0".equals(tag)) {
          return new MeetSettingsSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_success is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/layout_meet_settings_success_new_users_0".equals(tag)) {
          return new MeetSettingsSuccessNewUsersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_success_new_users is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/layout_meet_setttings_stoppage_0".equals(tag)) {
          return new MeetSettingsStoppageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_setttings_stoppage is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/layout_meet_stoppage_new_users_0".equals(tag)) {
          return new MeetStoppageNewUsersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_stoppage_new_users is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/layout_meet_stoppage_setup_0".equals(tag)) {
          return new MeetStoppageSetupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_stoppage_setup is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/layout_member_accepted_vip_0".equals(tag)) {
          return new MemberAcceptedVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/layout_member_accepted_vip_cta_free_0".equals(tag)) {
          return new MemberAcceptedVipCtaFreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_cta_free is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/layout_member_accepted_vip_cta_free_dr_0".equals(tag)) {
          return new MemberAcceptedVipCtaFreeDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_cta_free_dr is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/layout_member_accepted_vip_cta_free_profile_view_0".equals(tag)) {
          return new MemberAcceptedVipCtaFreeProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_cta_free_profile_view is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/layout_member_accepted_vip_cta_premium_0".equals(tag)) {
          return new MemberAcceptedVipCtaPremiumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_cta_premium is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/layout_member_accepted_vip_premium_0".equals(tag)) {
          return new MemberAcceptedVipPremiumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_premium is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/layout_member_accepted_vip_whatsapp_cta_premium_dr_0".equals(tag)) {
          return new MemberAcceptedVipWhatsappCtaPremiumDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_whatsapp_cta_premium_dr is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/layout_member_accepted_vip_whatsapp_cta_premium_profile_view_0".equals(tag)) {
          return new MemberAcceptedVipWhatsappCtaPremiumProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_whatsapp_cta_premium_profile_view is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/layout_member_blocked_0".equals(tag)) {
          return new MemberBlockedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_blocked is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/layout_member_cancelled_0".equals(tag)) {
          return new MemberCancelledBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_cancelled is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/layout_member_cancelled_2_0".equals(tag)) {
          return new MemberCancelled2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_cancelled_2 is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/layout_member_cancelled_profile_view_2_0".equals(tag)) {
          return new MemberCancelledProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_cancelled_profile_view_2 is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/layout_member_contacted_2_0".equals(tag)) {
          return new MemberContacted2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_2 is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/layout_member_contacted_free_access_album_view_2_0".equals(tag)) {
          return new MemberContactedFreeAccessAlbumView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_free_access_album_view_2 is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/layout_member_contacted_free_album_view_2_0".equals(tag)) {
          return new MemberContactedFreeAlbumView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_free_album_view_2 is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/layout_member_contacted_premium_album_view_2_0".equals(tag)) {
          return new MemberContactedPremiumAlbumView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_premium_album_view_2 is invalid. Received: " + tag);
      }
      case 500: {
        if ("layout/layout_member_contacted_profile_view_2_0".equals(tag)) {
          return new MemberContactedProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_profile_view_2 is invalid. Received: " + tag);
      }
    }
    // Ids outside 451..500 fall through the switch and return null rather than throwing. Only a
    // known id with a mismatched tag throws, so callers must treat null as "not handled by this
    // range" and not as a failed match.
    return null;
  }
}
