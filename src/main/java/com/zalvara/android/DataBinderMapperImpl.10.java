package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ProfileCardBinding2;
import app.databinding.ReactivateDialogBinding;
import app.databinding.RegPhotoUploadBinding2;
import app.databinding.RogMultipleProfileBinding;
import app.databinding.RogMultipleProfileWtngBinding;
import app.databinding.RowFaqBinding;
import app.databinding.RowPlanGroupBinding2;
import app.databinding.RowFenteRioFaqBinding;
import app.databinding.RowFenteRioTipBinding;
import app.databinding.SceneChatWindowListHiddenMessageBinding;
import app.databinding.SceneChatWindowUpgradeLayoutBinding;
import app.databinding.ProfileHiddenCardBinding;
import app.databinding.SceneMemberProfileDetailsHiddenBinding;
import app.databinding.RequestStatusBinding2;
import app.databinding.SceneRelationJustJoinedUpgradeV2Binding;
import app.databinding.SceneRelationMemberDeclinedBinding;
import app.databinding.SceneRelationNotContactedBinding;
import app.databinding.SceneRelationNotContactedV2Binding;
import app.databinding.SceneRelationProfileContactedBinding;
import app.databinding.SceneRelationProfileContactedV2Binding;
import app.databinding.SceneRelationStatusMessageBinding;
import app.databinding.SceneRelationStatusMessageV2Binding;
import app.databinding.SceneSpConnectBlockedBinding;
import app.databinding.SceneSpMemberBlockedBinding;
import app.databinding.RequestStatusBinding;
import app.databinding.SceneSpProfileContactedBinding;
import app.databinding.SceneSpStatusMessageBinding;
import app.databinding.ZalvaraHelpViewBinding;
import app.databinding.FenteRioCallScreenBinding;
import app.databinding.FenteRioCameraOffBinding;
import app.databinding.FenteRioDuringEventTipDetailsBinding;
import app.databinding.TipTitleCardBinding;
import app.databinding.FenteRioEndedScreenBinding;
import app.databinding.FenteRioEventListingDetailItemBinding;
import app.databinding.FenteRioEventNewWidgetFragmentBinding;
import app.databinding.GotItDialogBinding;
import binding.ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetV28Binding;
import app.databinding.FenteRioFyiStoppageBinding;
import app.databinding.FenteRioGlimpseOfPastEventItemV28Binding;
import app.databinding.ThumbnailOverlayBinding;
import app.databinding.VideoPagerBinding;
import app.databinding.FenteRioHelpActivityBinding;
import app.databinding.FenteRioHelpBottomOutOfHoursViewStubBinding;
import app.databinding.FenteRioHelpDelegateV28Binding;
import app.databinding.FenteRioHelpDelegateBinding;
import app.databinding.FenteRioHelpLoadingBinding;
import app.databinding.FenteRioHelpViewSmallBinding;
import app.databinding.FenteRioJoinNowStoppageBinding;
import app.databinding.FenteRioMatchesBannerFragmentBinding;
import app.databinding.FenteRioMatchesContainerFragmentBinding;
import app.databinding.FenteRioMatchesNewBannerBinding;
import app.databinding.CallScreenBinding;
import app.databinding.FenteRioMonetizationEventDetailsFragmentBinding;
import app.databinding.AgentBinding;

/**
 * Data binding mapper. The lookup below creates a binding for an internal layout
 * index in the range 851 to 900, checking the supplied tag against the expected
 * layout name and throwing when it does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout index of this block and returns a new binding on every call;
   * nothing is cached here. The caller must pass the index and the root tag of the same inflated
   * view. A tag from another layout, a tag with different case, or a null tag never matches and
   * ends in IllegalArgumentException for any index from 851 to 900.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ends in a return or a throw, so no case falls through into the next index. A new
    // case without a trailing throw would fall through into the following one.
    switch(internalId) {
      case 851:
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. It then ends in the throw below with "Received: null".
        if ("layout/profile_dr_image_container3_0".equals(tag)) {
          // The binding class name need not follow the layout name. Index 851, layout
          // profile_dr_image_container3, builds ProfileCardBinding2. Renaming either the class or
          // the layout must keep this pairing intact.
          return new ProfileCardBinding2(component, view);
        }
        // The message names the layout without its folder prefix and trailing _0, and appends the
        // tag exactly as received, which may be null. For example, a wrong tag at index 852 is
        // reported against reactivate_dialog.
        throw new IllegalArgumentException("The tag for profile_dr_image_container3 is invalid. Received: " + tag);
      case 852:
        if ("layout/reactivate_dialog_0".equals(tag)) {
          return new ReactivateDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reactivate_dialog is invalid. Received: " + tag);
      case 853:
        if ("layout/reg_photo_upload_0".equals(tag)) {
          return new RegPhotoUploadBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for reg_photo_upload is invalid. Received: " + tag);
      case 854:
        if ("layout/rog_multiple_profile_0".equals(tag)) {
          return new RogMultipleProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rog_multiple_profile is invalid. Received: " + tag);
      case 855:
        if ("layout/rog_multiple_profile_wtng_0".equals(tag)) {
          return new RogMultipleProfileWtngBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rog_multiple_profile_wtng is invalid. Received: " + tag);
      case 856:
        // Only the layout-v21 folder tag is accepted for row_faq. A root tag of "layout/row_faq_0"
        // throws here, although the other single-variant indexes in this block expect the plain
        // layout folder.
        if ("layout-v21/row_faq_0".equals(tag)) {
          return new RowFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_faq is invalid. Received: " + tag);
      case 857:
        if ("layout/row_plan_group_0".equals(tag)) {
          return new RowPlanGroupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for row_plan_group is invalid. Received: " + tag);
      case 858:
        if ("layout/row_zalvara_live_faq_0".equals(tag)) {
          return new RowFenteRioFaqBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_zalvara_live_faq is invalid. Received: " + tag);
      case 859:
        if ("layout/row_zalvara_live_tip_0".equals(tag)) {
          return new RowFenteRioTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_zalvara_live_tip is invalid. Received: " + tag);
      case 860:
        if ("layout/scene_chat_window_list_hidden_message_0".equals(tag)) {
          return new SceneChatWindowListHiddenMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_chat_window_list_hidden_message is invalid. Received: " + tag);
      case 861:
        if ("layout/scene_chat_window_upgrade_layout_0".equals(tag)) {
          return new SceneChatWindowUpgradeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_chat_window_upgrade_layout is invalid. Received: " + tag);
      case 862:
        if ("layout/scene_member_deleted_0".equals(tag)) {
          // Layout scene_member_deleted is bound by ProfileHiddenCardBinding, not by a class named
          // after the layout.
          return new ProfileHiddenCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_member_deleted is invalid. Received: " + tag);
      case 863:
        if ("layout/scene_member_profile_details_hidden_0".equals(tag)) {
          return new SceneMemberProfileDetailsHiddenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_member_profile_details_hidden is invalid. Received: " + tag);
      case 864:
        if ("layout/scene_relation_just_joined_upgrade_0".equals(tag)) {
          // RequestStatusBinding2 belongs to scene_relation_just_joined_upgrade, while
          // RequestStatusBinding at index 875 belongs to scene_sp_not_contacted. Despite the
          // similar names, the two classes are not interchangeable.
          return new RequestStatusBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_just_joined_upgrade is invalid. Received: " + tag);
      case 865:
        if ("layout/scene_relation_just_joined_upgrade_v2_0".equals(tag)) {
          return new SceneRelationJustJoinedUpgradeV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_just_joined_upgrade_v2 is invalid. Received: " + tag);
      case 866:
        if ("layout/scene_relation_member_declined_0".equals(tag)) {
          return new SceneRelationMemberDeclinedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_member_declined is invalid. Received: " + tag);
      case 867:
        if ("layout/scene_relation_not_contacted_0".equals(tag)) {
          return new SceneRelationNotContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_not_contacted is invalid. Received: " + tag);
      case 868:
        if ("layout/scene_relation_not_contacted_v2_0".equals(tag)) {
          return new SceneRelationNotContactedV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_not_contacted_v2 is invalid. Received: " + tag);
      case 869:
        if ("layout/scene_relation_profile_contacted_0".equals(tag)) {
          return new SceneRelationProfileContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_profile_contacted is invalid. Received: " + tag);
      case 870:
        if ("layout/scene_relation_profile_contacted_v2_0".equals(tag)) {
          return new SceneRelationProfileContactedV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_profile_contacted_v2 is invalid. Received: " + tag);
      case 871:
        if ("layout/scene_relation_status_message_0".equals(tag)) {
          return new SceneRelationStatusMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_status_message is invalid. Received: " + tag);
      case 872:
        if ("layout/scene_relation_status_message_v2_0".equals(tag)) {
          return new SceneRelationStatusMessageV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_status_message_v2 is invalid. Received: " + tag);
      case 873:
        if ("layout/scene_sp_connect_blocked_0".equals(tag)) {
          return new SceneSpConnectBlockedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_sp_connect_blocked is invalid. Received: " + tag);
      case 874:
        if ("layout/scene_sp_member_blocked_0".equals(tag)) {
          return new SceneSpMemberBlockedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_sp_member_blocked is invalid. Received: " + tag);
      case 875:
        if ("layout/scene_sp_not_contacted_0".equals(tag)) {
          return new RequestStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_sp_not_contacted is invalid. Received: " + tag);
      case 876:
        if ("layout/scene_sp_profile_contacted_0".equals(tag)) {
          return new SceneSpProfileContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_sp_profile_contacted is invalid. Received: " + tag);
      case 877:
        if ("layout/scene_sp_status_message_0".equals(tag)) {
          return new SceneSpStatusMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_sp_status_message is invalid. Received: " + tag);
      case 878:
        if ("layout/zalvara_help_view_0".equals(tag)) {
          return new ZalvaraHelpViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_help_view is invalid. Received: " + tag);
      case 879:
        if ("layout/zalvara_live_call_screen_0".equals(tag)) {
          return new FenteRioCallScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_call_screen is invalid. Received: " + tag);
      case 880:
        if ("layout/zalvara_live_camera_off_0".equals(tag)) {
          return new FenteRioCameraOffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_camera_off is invalid. Received: " + tag);
      case 881:
        if ("layout/zalvara_live_during_event_tip_details_0".equals(tag)) {
          return new FenteRioDuringEventTipDetailsBinding(component, view);
        }
        // Index 881 has two folder variants with different binding classes. The plain layout
        // folder gives FenteRioDuringEventTipDetailsBinding and layout-v28 gives
        // TipTitleCardBinding. Both checks are exact string matches, so at most one can succeed
        // and their order carries no meaning.
        if ("layout-v28/zalvara_live_during_event_tip_details_0".equals(tag)) {
          return new TipTitleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_during_event_tip_details is invalid. Received: " + tag);
      case 882:
        if ("layout/zalvara_live_ended_screen_0".equals(tag)) {
          return new FenteRioEndedScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_ended_screen is invalid. Received: " + tag);
      case 883:
        if ("layout/zalvara_live_event_listing_detail_item_0".equals(tag)) {
          return new FenteRioEventListingDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_event_listing_detail_item is invalid. Received: " + tag);
      case 884:
        if ("layout/zalvara_live_event_new_widget_fragment_0".equals(tag)) {
          return new FenteRioEventNewWidgetFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_event_new_widget_fragment is invalid. Received: " + tag);
      case 885:
        // The v28 variant is tested first here, the reverse of index 881. The order is again
        // irrelevant because a tag string matches at most one branch. The v28 tag yields a class
        // from the binding package, and the plain tag yields GotItDialogBinding.
        if ("layout-v28/zalvara_live_free_trial_successful_confirmation_bottom_sheet_0".equals(tag)) {
          return new ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetV28Binding(component, view);
        }
        if ("layout/zalvara_live_free_trial_successful_confirmation_bottom_sheet_0".equals(tag)) {
          return new GotItDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_free_trial_successful_confirmation_bottom_sheet is invalid. Received: " + tag);
      case 886:
        if ("layout/zalvara_live_fyi_stoppage_0".equals(tag)) {
          return new FenteRioFyiStoppageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_fyi_stoppage is invalid. Received: " + tag);
      case 887:
        if ("layout-v28/zalvara_live_glimpse_of_past_event_item_0".equals(tag)) {
          return new FenteRioGlimpseOfPastEventItemV28Binding(component, view);
        }
        // The plain folder tag builds ThumbnailOverlayBinding, while layout-v28 builds its own V28
        // class. A view inflated from either folder must carry the tag of that folder to get the
        // matching class.
        if ("layout/zalvara_live_glimpse_of_past_event_item_0".equals(tag)) {
          return new ThumbnailOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_glimpse_of_past_event_item is invalid. Received: " + tag);
      case 888:
        if ("layout/zalvara_live_glimpse_of_past_events_0".equals(tag)) {
          // The plural layout zalvara_live_glimpse_of_past_events at index 888 is bound by
          // VideoPagerBinding. It is a separate layout from the single item at index 887.
          return new VideoPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_glimpse_of_past_events is invalid. Received: " + tag);
      case 889:
        if ("layout/zalvara_live_help_activity_0".equals(tag)) {
          return new FenteRioHelpActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_help_activity is invalid. Received: " + tag);
      case 890:
        if ("layout/zalvara_live_help_bottom_in_hours_view_stub_0".equals(tag)) {
          // The in-hours view stub is bound by AgentBinding, while the out-of-hours stub at index
          // 891 has its own class. The two stubs do not share a binding.
          return new AgentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_help_bottom_in_hours_view_stub is invalid. Received: " + tag);
      case 891:
        if ("layout/zalvara_live_help_bottom_out_of_hours_view_stub_0".equals(tag)) {
          return new FenteRioHelpBottomOutOfHoursViewStubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_help_bottom_out_of_hours_view_stub is invalid. Received: " + tag);
      case 892:
        if ("layout-v28/zalvara_live_help_delegate_0".equals(tag)) {
          return new FenteRioHelpDelegateV28Binding(component, view);
        }
        // The plain layout folder is used only when the tag is not the layout-v28 one. Any other
        // string, including a tag for a different layout, still reaches the throw below.
        if ("layout/zalvara_live_help_delegate_0".equals(tag)) {
          return new FenteRioHelpDelegateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_help_delegate is invalid. Received: " + tag);
      case 893:
        if ("layout/zalvara_live_help_loading_0".equals(tag)) {
          return new FenteRioHelpLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_help_loading is invalid. Received: " + tag);
      case 894:
        if ("layout/zalvara_live_help_view_small_0".equals(tag)) {
          return new FenteRioHelpViewSmallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_help_view_small is invalid. Received: " + tag);
      case 895:
        if ("layout/zalvara_live_join_now_stoppage_0".equals(tag)) {
          return new FenteRioJoinNowStoppageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_join_now_stoppage is invalid. Received: " + tag);
      case 896:
        if ("layout/zalvara_live_matches_banner_fragment_0".equals(tag)) {
          return new FenteRioMatchesBannerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_matches_banner_fragment is invalid. Received: " + tag);
      case 897:
        if ("layout/zalvara_live_matches_container_fragment_0".equals(tag)) {
          return new FenteRioMatchesContainerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_matches_container_fragment is invalid. Received: " + tag);
      case 898:
        if ("layout/zalvara_live_matches_new_banner_0".equals(tag)) {
          return new FenteRioMatchesNewBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_matches_new_banner is invalid. Received: " + tag);
      case 899:
        if ("layout/zalvara_live_migrated_call_screen_0".equals(tag)) {
          // The migrated call screen is bound by CallScreenBinding. The earlier call screen at
          // index 879 keeps FenteRioCallScreenBinding, so the two screens produce different
          // binding types.
          return new CallScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_migrated_call_screen is invalid. Received: " + tag);
      case 900:
        if ("layout/zalvara_live_monetization_event_details_fragment_0".equals(tag)) {
          return new FenteRioMonetizationEventDetailsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_monetization_event_details_fragment is invalid. Received: " + tag);
    }
    // Reached only for an index outside 851 to 900, because every listed case either returns or
    // throws. A null return means this block holds no binding for that index; it never means the
    // tag was wrong.
    return null;
  }

}
