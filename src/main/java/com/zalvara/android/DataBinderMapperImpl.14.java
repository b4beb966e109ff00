package com.zalvara.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.FragmentRegistrationPage1_4Binding;
import app.databinding.FragmentSearchByCriteriaBinding;
import databinding.FragmentLivePastReasonsSubmissionBottomSheetBinding;
import app.databinding.FragmentThirdNudgeWithoutPhotoBottomSheetBinding;
import app.databinding.FragmentRegistrationPage2_1Binding;
import app.databinding.FragmentSearchByIdBinding;
import databinding.FragmentLivePaymentInfoBottomSheetBinding;
import app.databinding.FragmentUpgradePlanSoaBinding;
import app.databinding.FragmentRegistrationPage2_2Binding;
import app.databinding.FragmentSelectIdToVerifyLayerBinding;
import databinding.FragmentLivePremiumPitchBinding;
import app.databinding.FragmentVerifyProfileBinding;
import app.databinding.FragmentRegistrationPage2_2CaseBBinding;
import databinding.FragmentLiveBinding;
import databinding.FragmentLiveTipsBinding;
import app.databinding.FragmentWelcomeLayerScreenBinding;
import app.databinding.FragmentRegistrationPage2_3Binding;
import databinding.FragmentLiveCallLogBinding;
import databinding.FragmentLiveVideoPlaybackWithControlsBinding;
import app.databinding.HobbiesSectionHeaderBinding;
import app.databinding.FragmentRegistrationPage2_3CaseBBinding;
import databinding.FragmentLiveCancelParticipationConfirmationBottomSheetBinding;
import databinding.FragmentMeetSettingsBottomsheetBinding;
import app.databinding.FragmentRegistrationRedesignPage2_1Binding;
import databinding.FragmentLiveContainerBinding;
import databinding.FragmentVideoPlaybackBinding;
import app.databinding.FragmentRefineSelectionsBinding;
import app.databinding.FragmentRegistrationRedesignPage2_2Binding;
import databinding.FragmentLiveEventCardWidgetStubBinding;
import app.databinding.FragmentSignupWithMobileBinding;
import app.databinding.FragmentRegistrationBlueTickBinding;
import app.databinding.FragmentRegistrationRedesignPage2_3Binding;
import databinding.FragmentLiveEventListingBinding;
import app.databinding.FragmentAlneLixPremiumProposalBottomSheetBinding;
import app.databinding.FragmentRegistrationBlueTickOrderSummaryBinding;
import app.databinding.FragmentRegistrationRedesignPage2_4Binding;
import databinding.FragmentLiveEventOnboardingContainerBinding;
import app.databinding.FragmentSwipeMatchesContainerBinding;
import app.databinding.FragmentRegistrationPage1_1Binding;
import app.databinding.FragmentRegistrationRedesignPage2_5Binding;
import databinding.FragmentLiveHelpBinding;
import databinding.FragmentSwipeMatchesOnboardingBinding;
import app.databinding.FragmentRegistrationPage1_2Binding;
import app.databinding.FragmentRogDeadEndFragmentBinding;
import databinding.FragmentLiveNewContainerBinding;
import app.databinding.FragmentSwitcherListingStackBinding;
import app.databinding.FragmentRegistrationPage1_3Binding;
import app.databinding.FragmentGalteTecBinding;
import databinding.FragmentLiveOptInSuccessBottomSheetBinding;
import app.databinding.FragmentThirdNudgeWithPhotoBottomSheetBinding;

/**
 * Maps a numeric layout id and the tag on a layout's root view to the matching ViewDataBinding
 * subclass. The lookup is split into numbered blocks of ids, and createLayoutBinding5 covers the
 * block from 201 to 250. Each id is paired with exactly one tag string and one binding class.
 * Changing any of the three without the others produces a wrong binding or an exception at
 * inflation time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding for ids 201 to 250 when the tag matches, and null for any id outside
   * that range. It throws IllegalArgumentException when the id is known but the tag does not
   * match. The caller can therefore tell an id this block does not own (null) apart from a view
   * whose tag disagrees with its id (exception). The component and view are passed to the binding
   * constructor unchanged.
   */
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    // The case values follow the alphabetical order of the layout names, not of the binding class
    // names. For example, 222 is fragment_select_id_to_verify_layer and 223 is the next name in
    // sort order. A new layout that sorts into the middle of this list needs a number consistent
    // with that order, together with its own tag string.
    switch(localizedLayoutId) {
      case 201: {
        // The literal is the receiver of equals, so a null tag never causes a
        // NullPointerException. It simply fails the match and reaches the throw below, whose
        // message then ends in "Received: null". The match is exact and case-sensitive. A tag that
        // names the same layout under any prefix other than "layout/", or with any suffix other
        // than "_0", is rejected.
        if ("layout/fragment_refine_selections_0".equals(tag)) {
          return new FragmentRefineSelectionsBinding(component, view);
        }
        // Every case ends in either a return or a throw, so control never falls through to the
        // next case. It also never reaches the final return null from a known id. A new case needs
        // the same shape, or a mismatched tag would silently yield null instead of an error.
        throw new IllegalArgumentException("The tag for fragment_refine_selections is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_registration_blue_tick_0".equals(tag)) {
          return new FragmentRegistrationBlueTickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_blue_tick is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_registration_blue_tick_order_summary_0".equals(tag)) {
          return new FragmentRegistrationBlueTickOrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_blue_tick_order_summary is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_registration_page1_1_0".equals(tag)) {
          return new FragmentRegistrationPage1_1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page1_1 is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_registration_page1_2_0".equals(tag)) {
          return new FragmentRegistrationPage1_2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page1_2 is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_registration_page1_3_0".equals(tag)) {
          return new FragmentRegistrationPage1_3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page1_3 is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_registration_page1_4_0".equals(tag)) {
          return new FragmentRegistrationPage1_4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page1_4 is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_registration_page2_1_0".equals(tag)) {
          return new FragmentRegistrationPage2_1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page2_1 is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_registration_page2_2_0".equals(tag)) {
          return new FragmentRegistrationPage2_2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page2_2 is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_registration_page2_2_case_b_0".equals(tag)) {
          return new FragmentRegistrationPage2_2CaseBBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page2_2_case_b is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_registration_page2_3_0".equals(tag)) {
          return new FragmentRegistrationPage2_3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page2_3 is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_registration_page2_3_case_b_0".equals(tag)) {
          return new FragmentRegistrationPage2_3CaseBBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page2_3_case_b is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_registration_redesign_page2_1_0".equals(tag)) {
          return new FragmentRegistrationRedesignPage2_1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_1 is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_registration_redesign_page2_2_0".equals(tag)) {
          return new FragmentRegistrationRedesignPage2_2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_2 is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_registration_redesign_page2_3_0".equals(tag)) {
          return new FragmentRegistrationRedesignPage2_3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_3 is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_registration_redesign_page2_4_0".equals(tag)) {
          return new FragmentRegistrationRedesignPage2_4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_4 is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_registration_redesign_page2_5_0".equals(tag)) {
          return new FragmentRegistrationRedesignPage2_5Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_5 is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_rog_dead_end_fragment_0".equals(tag)) {
          return new FragmentRogDeadEndFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rog_dead_end_fragment is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_rog_id_proof_0".equals(tag)) {
          return new FragmentGalteTecBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rog_id_proof is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_search_by_criteria_0".equals(tag)) {
          return new FragmentSearchByCriteriaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_by_criteria is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_search_by_id_0".equals(tag)) {
          return new FragmentSearchByIdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_by_id is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_select_id_to_verify_layer_0".equals(tag)) {
          return new FragmentSelectIdToVerifyLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_id_to_verify_layer is invalid. Received: " + tag);
      }
      // The binding class names do not always mirror the layout names. Case 223 pairs a layout
      // named fragment_..._live with FragmentLiveBinding, and cases 223 to 239 follow the same
      // pattern. The tag string, not the class name, decides whether the view is accepted.
      // Renaming a class alone does not change which tag is expected.
      case 223: {
        // The classes in cases 223 to 239 are imported from the databinding package, while the
        // other cases use app.databinding. Moving a layout between those packages changes the
        // import here, not the id or the tag.
        if ("layout/fragment_zalvara_live_0".equals(tag)) {
          return new FragmentLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_zalvara_live_call_log_0".equals(tag)) {
          return new FragmentLiveCallLogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_call_log is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_zalvara_live_cancel_participation_confirmation_bottom_sheet_0".equals(tag)) {
          return new FragmentLiveCancelParticipationConfirmationBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_cancel_participation_confirmation_bottom_sheet is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_zalvara_live_container_0".equals(tag)) {
          return new FragmentLiveContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_container is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/fragment_zalvara_live_event_card_widget_stub_0".equals(tag)) {
          return new FragmentLiveEventCardWidgetStubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_event_card_widget_stub is invalid. Received: " + tag);
      }
      // Only the layout's own name with the "_0" suffix is accepted, even for long bottom sheet
      // names. The error message repeats the layout name without the "layout/" prefix or the
      // suffix, so it can be matched directly to the resource.
      case 228: {
        if ("layout/fragment_zalvara_live_event_listing_0".equals(tag)) {
          return new FragmentLiveEventListingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_event_listing is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_zalvara_live_event_onboarding_container_0".equals(tag)) {
          return new FragmentLiveEventOnboardingContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_event_onboarding_container is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_zalvara_live_help_0".equals(tag)) {
          return new FragmentLiveHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_help is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_zalvara_live_new_container_0".equals(tag)) {
          return new FragmentLiveNewContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_new_container is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_zalvara_live_opt_in_success_bottom_sheet_0".equals(tag)) {
          return new FragmentLiveOptInSuccessBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_opt_in_success_bottom_sheet is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_zalvara_live_past_reasons_submission_bottom_sheet_0".equals(tag)) {
          return new FragmentLivePastReasonsSubmissionBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_past_reasons_submission_bottom_sheet is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_zalvara_live_payment_info_bottom_sheet_0".equals(tag)) {
          return new FragmentLivePaymentInfoBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_payment_info_bottom_sheet is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/fragment_zalvara_live_premium_pitch_0".equals(tag)) {
          return new FragmentLivePremiumPitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_premium_pitch is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/fragment_zalvara_live_tips_0".equals(tag)) {
          return new FragmentLiveTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_tips is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/fragment_zalvara_live_video_playback_with_controls_0".equals(tag)) {
          return new FragmentLiveVideoPlaybackWithControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_video_playback_with_controls is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_zalvara_meet_settings_bottomsheet_0".equals(tag)) {
          return new FragmentMeetSettingsBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_meet_settings_bottomsheet is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/fragment_zalvara_video_playback_0".equals(tag)) {
          return new FragmentVideoPlaybackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_video_playback is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/fragment_signup_with_mobile_0".equals(tag)) {
          return new FragmentSignupWithMobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_with_mobile is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_super_connect_premium_proposal_bottom_sheet_0".equals(tag)) {
          return new FragmentAlneLixPremiumProposalBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_connect_premium_proposal_bottom_sheet is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/fragment_swipe_matches_container_0".equals(tag)) {
          return new FragmentSwipeMatchesContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swipe_matches_container is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_swipe_matches_onboarding_0".equals(tag)) {
          return new FragmentSwipeMatchesOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swipe_matches_onboarding is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/fragment_switcher_listing_stack_0".equals(tag)) {
          return new FragmentSwitcherListingStackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switcher_listing_stack is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/fragment_third_nudge_with_photo_bottom_sheet_0".equals(tag)) {
          return new FragmentThirdNudgeWithPhotoBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_nudge_with_photo_bottom_sheet is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/fragment_third_nudge_without_photo_bottom_sheet_0".equals(tag)) {
          return new FragmentThirdNudgeWithoutPhotoBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_nudge_without_photo_bottom_sheet is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/fragment_upgrade_plan_soa_0".equals(tag)) {
          return new FragmentUpgradePlanSoaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upgrade_plan_soa is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/fragment_verify_profile_0".equals(tag)) {
          return new FragmentVerifyProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_profile is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/fragment_welcome_layer_screen_0".equals(tag)) {
          return new FragmentWelcomeLayerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_layer_screen is invalid. Received: " + tag);
      }
      // The last id in this block is 250. An id of 251 or above, like one of 200 or below, is not
      // handled here and falls through to return null.
      case 250: {
        if ("layout/hobbies_section_header_0".equals(tag)) {
          return new HobbiesSectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hobbies_section_header is invalid. Received: " + tag);
      }
    }
    // Only an id outside 201 to 250 reaches this line, because every case in the switch returns or
    // throws. A null result means "not in this block", never "tag mismatch".
    return null;
  }
}
