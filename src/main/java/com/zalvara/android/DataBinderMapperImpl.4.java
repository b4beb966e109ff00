package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.NewEvriNor2Binding2;
import app.databinding.NotContactedDrBinding2;
import app.databinding.NotificationCenterNoResultCaseBinding;
import app.databinding.PhotoRequestStatusStackBinding;
import app.databinding.NewEvriNor3Binding;
import app.databinding.NotContactedDrAlneLixBinding;
import app.databinding.NudgeBottomSheetBinding;
import app.databinding.PostAlneLixSentDrTagBinding;
import app.databinding.NewEvriNorBinding2;
import app.databinding.NotContactedFreeAccessDrBinding;
import app.databinding.OnboardingEventStartingLayerBinding2;
import app.databinding.PostAlneLixSentOverlayBinding;
import app.databinding.NewWaitExtendedSceneBinding2;
import app.databinding.NotContactedFreeAccessDrAlneLixBinding;
import app.databinding.OnboardingFinalStepLayerBinding;
import app.databinding.PostAlneLixSentProfileDetailsTagBinding;
import app.databinding.NoMoreMatchesBinding;
import app.databinding.NotContactedIgnoredVipBinding;
import app.databinding.OnboardingTimerBinding;
import app.databinding.DrameVioAppbarAboutToLapseBinding;
import app.databinding.NoRecommendationBinding;
import app.databinding.NotContactedProfileView2Binding;
import app.databinding.OnlineMemberSceneEmptyBinding;
import app.databinding.DrameVioAppbarAboutToLapseCompactBinding;
import app.databinding.NoRecommendationWithSearchBinding;
import app.databinding.NotContactedProfileViewVip2Binding;
import app.databinding.OtherMessagesBinding;
import app.databinding.DrameVioAppbarLapsedBinding;
import app.databinding.NotContacted2Binding;
import app.databinding.NotContactedVip2Binding;
import app.databinding.OtherMessagesStackBinding;
import app.databinding.DrameVioAppbarLapsedCompactBinding;
import app.databinding.NotContactedAlbumView2Binding;
import app.databinding.NotContactedVipBinding;
import app.databinding.IxbeNorNriWarningBottomSheetBinding;
import app.databinding.DrameVioAppbarPremiumBinding;
import app.databinding.NotContactedAlbumViewPremium2Binding;
import app.databinding.NotContactedVipDrBinding;
import app.databinding.IxbeNorSaveChangesBottomSheetBinding;
import app.databinding.DrameVioAppbarPremiumCompactBinding;
import app.databinding.NotContactedAlbumViewPremiumVip2Binding;
import app.databinding.NotContactedVipPremium2RedesignBinding;
import app.databinding.IxbeNorSelectionWarningBottomSheetBinding;
import app.databinding.NotContactedAlbumViewVip2Binding;
import app.databinding.NotContactedVipPremiumProfileView2RedesignBinding;
import app.databinding.PaytmModeDummyBinding;
import app.databinding.NewMatchesRedirectMainBinding;
import app.databinding.NotContactedBinding;
import app.databinding.NotContactedVipPremiumTwoCtaBinding;
import app.databinding.PhonebookBinding;

/**
 * A DataBinderMapper whose shown method resolves layout ids 551 to 600 into their generated
 * binding classes. It checks each view's tag before constructing the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for a layout id in the block 551 to 600. The int picks the case and obj,
   * the view's tag, must then match that case's string exactly. Each id, tag string and binding
   * class form a fixed triple. Moving a layout to another id without moving its tag check makes
   * every inflation of that layout throw. For example, i = 559 with
   * "layout/layout_not_contacted_0" returns a NotContactedBinding, but i = 559 with
   * "layout/layout_not_contacted_2_0" throws, even though that tag is valid for 560.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent bindingComponent, View view, int i, Object obj) {
    // The cases run without gaps from 551 to 600, one layout per id. A new layout placed here
    // needs an unused id and its own tag check.
    switch (i) {
      // Lower bound of this method's id range. Ids below 551 fall through to the null return.
      case 551:
        // The literal is the receiver of equals, so a null obj compares false instead of raising
        // NullPointerException. It then lands in the throw below with "Received: null".
        if ("layout/layout_new_matches_redirect_main_0".equals(obj))
          return new NewMatchesRedirectMainBinding(bindingComponent, view);
        // The message names the layout without the "layout/" prefix and the "_0" suffix, then
        // appends the received tag verbatim. Null or unexpected tag values therefore show up in
        // the exception text.
        throw new IllegalArgumentException("The tag for layout_new_matches_redirect_main is invalid. Received: " + obj);
      case 552:
        if ("layout/layout_new_premium_pitch_0".equals(obj))
          return new NewEvriNorBinding2(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_new_premium_pitch is invalid. Received: " + obj);
      case 553:
        if ("layout/layout_new_premium_pitch2_0".equals(obj))
          return new NewEvriNor2Binding2(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_new_premium_pitch2 is invalid. Received: " + obj);
      case 554:
        if ("layout/layout_new_premium_pitch3_0".equals(obj))
          return new NewEvriNor3Binding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_new_premium_pitch3 is invalid. Received: " + obj);
      case 555:
        if ("layout/layout_new_wait_extended_scene_0".equals(obj))
          return new NewWaitExtendedSceneBinding2(bindingComponent, view);
        // The binding class ends in "2" with no matching "2" in the tag. Keep the pairing as it
        // stands.
        throw new IllegalArgumentException("The tag for layout_new_wait_extended_scene is invalid. Received: " + obj);
      case 556:
        if ("layout/layout_no_more_matches_0".equals(obj))
          return new NoMoreMatchesBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_no_more_matches is invalid. Received: " + obj);
      case 557:
        if ("layout/layout_no_recommendation_0".equals(obj))
          return new NoRecommendationBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_no_recommendation is invalid. Received: " + obj);
      case 558:
        if ("layout/layout_no_recommendation_with_search_0".equals(obj))
          return new NoRecommendationWithSearchBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_no_recommendation_with_search is invalid. Received: " + obj);
      case 559:
        if ("layout/layout_not_contacted_0".equals(obj))
          return new NotContactedBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted is invalid. Received: " + obj);
      case 560:
        // The "_2" here belongs to the layout name, and only the trailing "_0" is the tag suffix.
        // "layout_not_contacted_2_0" and "layout_not_contacted_0" are distinct layouts with
        // distinct ids, not two variants of one.
        if ("layout/layout_not_contacted_2_0".equals(obj))
          return new NotContacted2Binding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_2 is invalid. Received: " + obj);
      case 561:
        if ("layout/layout_not_contacted_album_view_2_0".equals(obj))
          return new NotContactedAlbumView2Binding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_album_view_2 is invalid. Received: " + obj);
      case 562:
        if ("layout/layout_not_contacted_album_view_premium_2_0".equals(obj))
          return new NotContactedAlbumViewPremium2Binding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_album_view_premium_2 is invalid. Received: " + obj);
      case 563:
        if ("layout/layout_not_contacted_album_view_premium_vip_2_0".equals(obj))
          return new NotContactedAlbumViewPremiumVip2Binding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_album_view_premium_vip_2 is invalid. Received: " + obj);
      case 564:
        if ("layout/layout_not_contacted_album_view_vip_2_0".equals(obj))
          return new NotContactedAlbumViewVip2Binding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_album_view_vip_2 is invalid. Received: " + obj);
      case 565:
        if ("layout/layout_not_contacted_dr_0".equals(obj))
          return new NotContactedDrBinding2(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_dr is invalid. Received: " + obj);
      case 566:
        if ("layout/layout_not_contacted_dr_alnelix_0".equals(obj))
          return new NotContactedDrAlneLixBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_dr_alnelix is invalid. Received: " + obj);
      case 567:
        if ("layout/layout_not_contacted_free_access_dr_0".equals(obj))
          return new NotContactedFreeAccessDrBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_free_access_dr is invalid. Received: " + obj);
      case 568:
        if ("layout/layout_not_contacted_free_access_dr_super_connect_0".equals(obj))
          return new NotContactedFreeAccessDrAlneLixBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_free_access_dr_super_connect is invalid. Received: " + obj);
      case 569:
        if ("layout/layout_not_contacted_ignored_vip_0".equals(obj))
          return new NotContactedIgnoredVipBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_ignored_vip is invalid. Received: " + obj);
      case 570:
        if ("layout/layout_not_contacted_profile_view_2_0".equals(obj))
          return new NotContactedProfileView2Binding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_profile_view_2 is invalid. Received: " + obj);
      case 571:
        if ("layout/layout_not_contacted_profile_view_vip_2_0".equals(obj))
          return new NotContactedProfileViewVip2Binding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_profile_view_vip_2 is invalid. Received: " + obj);
      case 572:
        if ("layout/layout_not_contacted_vip_0".equals(obj))
          return new NotContactedVipBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_vip is invalid. Received: " + obj);
      case 573:
        if ("layout/layout_not_contacted_vip_2_0".equals(obj))
          return new NotContactedVip2Binding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_vip_2 is invalid. Received: " + obj);
      case 574:
        if ("layout/layout_not_contacted_vip_dr_0".equals(obj))
          return new NotContactedVipDrBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_vip_dr is invalid. Received: " + obj);
      case 575:
        if ("layout/layout_not_contacted_vip_premium_2_redesign_0".equals(obj))
          return new NotContactedVipPremium2RedesignBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_vip_premium_2_redesign is invalid. Received: " + obj);
      case 576:
        if ("layout/layout_not_contacted_vip_premium_profile_view_2_redesign_0".equals(obj))
          return new NotContactedVipPremiumProfileView2RedesignBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_vip_premium_profile_view_2_redesign is invalid. Received: " + obj);
      case 577:
        if ("layout/layout_not_contacted_vip_premium_two_cta_0".equals(obj))
          return new NotContactedVipPremiumTwoCtaBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_not_contacted_vip_premium_two_cta is invalid. Received: " + obj);
      case 578:
        if ("layout/layout_notification_center_no_result_case_0".equals(obj))
          return new NotificationCenterNoResultCaseBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_notification_center_no_result_case is invalid. Received: " + obj);
      case 579:
        if ("layout/layout_nudge_bottom_sheet_0".equals(obj))
          return new NudgeBottomSheetBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_nudge_bottom_sheet is invalid. Received: " + obj);
      case 580:
        if ("layout/layout_onboarding_event_starting_layer_0".equals(obj))
          return new OnboardingEventStartingLayerBinding2(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_onboarding_event_starting_layer is invalid. Received: " + obj);
      case 581:
        if ("layout/layout_onboarding_final_step_layer_0".equals(obj))
          return new OnboardingFinalStepLayerBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_onboarding_final_step_layer is invalid. Received: " + obj);
      case 582:
        if ("layout/layout_onboarding_timer_0".equals(obj))
          return new OnboardingTimerBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_onboarding_timer is invalid. Received: " + obj);
      case 583:
        if ("layout/layout_online_member_scene_empty_0".equals(obj))
          return new OnlineMemberSceneEmptyBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_online_member_scene_empty is invalid. Received: " + obj);
      case 584:
        if ("layout/layout_other_messages_0".equals(obj))
          return new OtherMessagesBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_other_messages is invalid. Received: " + obj);
      case 585:
        if ("layout/layout_other_messages_stack_0".equals(obj))
          return new OtherMessagesStackBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_other_messages_stack is invalid. Received: " + obj);
      case 586:
        if ("layout/layout_partner_preference_nri_warning_bottom_sheet_0".equals(obj))
          return new IxbeNorNriWarningBottomSheetBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_partner_preference_nri_warning_bottom_sheet is invalid. Received: " + obj);
      case 587:
        if ("layout/layout_partner_preference_save_changes_bottom_sheet_0".equals(obj))
          return new IxbeNorSaveChangesBottomSheetBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_partner_preference_save_changes_bottom_sheet is invalid. Received: " + obj);
      case 588:
        if ("layout/layout_partner_preference_selection_warning_bottom_sheet_0".equals(obj))
          return new IxbeNorSelectionWarningBottomSheetBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_partner_preference_selection_warning_bottom_sheet is invalid. Received: " + obj);
      case 589:
        if ("layout/layout_paytm_mode_dummy_0".equals(obj))
          return new PaytmModeDummyBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_paytm_mode_dummy is invalid. Received: " + obj);
      case 590:
        if ("layout/layout_phonebook_0".equals(obj))
          return new PhonebookBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_phonebook is invalid. Received: " + obj);
      case 591:
        if ("layout/layout_photo_request_status_stack_0".equals(obj))
          return new PhotoRequestStatusStackBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_photo_request_status_stack is invalid. Received: " + obj);
      case 592:
        if ("layout/layout_post_super_connect_sent_dr_tag_0".equals(obj))
          return new PostAlneLixSentDrTagBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_post_super_connect_sent_dr_tag is invalid. Received: " + obj);
      case 593:
        if ("layout/layout_post_super_connect_sent_overlay_0".equals(obj))
          return new PostAlneLixSentOverlayBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_post_super_connect_sent_overlay is invalid. Received: " + obj);
      case 594:
        if ("layout/layout_post_super_connect_sent_profile_details_tag_0".equals(obj))
          return new PostAlneLixSentProfileDetailsTagBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_post_super_connect_sent_profile_details_tag is invalid. Received: " + obj);
      case 595:
        if ("layout/layout_premium_bottom_nav_appbar_about_to_lapse_0".equals(obj))
          return new DrameVioAppbarAboutToLapseBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_about_to_lapse is invalid. Received: " + obj);
      case 596:
        if ("layout/layout_premium_bottom_nav_appbar_about_to_lapse_compact_0".equals(obj))
          return new DrameVioAppbarAboutToLapseCompactBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_about_to_lapse_compact is invalid. Received: " + obj);
      case 597:
        if ("layout/layout_premium_bottom_nav_appbar_lapsed_0".equals(obj))
          return new DrameVioAppbarLapsedBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_lapsed is invalid. Received: " + obj);
      case 598:
        if ("layout/layout_premium_bottom_nav_appbar_lapsed_compact_0".equals(obj))
          return new DrameVioAppbarLapsedCompactBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_lapsed_compact is invalid. Received: " + obj);
      case 599:
        if ("layout/layout_premium_bottom_nav_appbar_premium_0".equals(obj))
          return new DrameVioAppbarPremiumBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_premium is invalid. Received: " + obj);
      // Upper bound of this method's id range. Ids above 600 fall through to the null return.
      case 600:
        if ("layout/layout_premium_bottom_nav_appbar_premium_compact_0".equals(obj))
          return new DrameVioAppbarPremiumCompactBinding(bindingComponent, view);
        throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_premium_compact is invalid. Received: " + obj);
    }
    // Only an id outside 551 to 600 reaches this line. A null result therefore means this method
    // has no entry for the id. A known id with a wrong or missing tag never gets here, because it
    // throws instead.
    return null;
  }
}
