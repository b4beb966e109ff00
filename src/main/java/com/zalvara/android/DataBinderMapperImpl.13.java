package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.RensaToIncomeRangeBinding;
import app.databinding.RensaToIncomeSelectionBinding;
import app.databinding.RensaToRangeSelectionBinding;
import app.databinding.RensaToSelection2Binding;
import app.databinding.RensaToSelectionsBinding;
import app.databinding.RensaToSelectionsRedesignBinding;
import app.databinding.MatchPoolsBinding;
import app.databinding.MatchesFragmentBinding;
import app.databinding.MatchesNearMeBinding;
import app.databinding.MatchesStackComponentBinding;
import app.databinding.MatchesSwitcherBinding;
import app.databinding.MeetingTimeSlotBinding;
import app.databinding.MeetFeedbackBinding2;
import app.databinding.MeetPreferencesDialogBinding;
import app.databinding.BelleDexConfirmationBottomsheetBinding;
import app.databinding.MemberPhotoBinding;
import app.databinding.MemberPhotoFullScreenCarouselBinding;
import app.databinding.MobileCountryCodeOptionsLayerBinding;
import app.databinding.PrinoTixBinding;
import app.databinding.MoreL2TabsBinding;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.DorvaNiaBinding;
import app.databinding.NearMePermissionLayerBinding;
import app.databinding.NewPtpScreenXxhdpiBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.OrderSummaryBinding2;
import app.databinding.NotificationCenterBinding2;
import app.databinding.NotificationPermissionOnDrLandingBinding;
import app.databinding.NotificationPermissionOnInterestSentBinding;
import app.databinding.OrderSummaryBottomSheetDialogBinding;
import app.databinding.IxbeNorBinding;
import app.databinding.IxbeNorIncomeSelectionBinding;
import app.databinding.IxbeNorMultiSelectionBinding;
import app.databinding.IxbeNorRangeSelectionBinding;
import app.databinding.SelectionSheetBinding;
import app.databinding.PhoneVarifiedBinding;
import app.databinding.PhoneVerifyGamificationV28Binding;
import app.databinding.PhoneVerifyGamificationBinding;
import app.databinding.GarveVelSettingDialogBinding;
import app.databinding.DrameVioAboutLapsedBinding;
import app.databinding.DrameVioContainerBinding;
import app.databinding.DrameVioLapsedBinding;
import app.databinding.DrameVioPremiumBinding;
import app.databinding.DrameVioVipBinding;
import app.databinding.PremiumStopPageBinding;
import app.databinding.ProfileDetailPagerDrV2Binding;
import app.databinding.ProfileDetailPagerV2Binding;
import app.databinding.ProfileDetailV2Binding;
import app.databinding.ProfileListContainerBinding2;
import app.databinding.ReceivedL2TabsBinding;
import app.databinding.RecentChatBinding;
import app.databinding.RedirectionProfileDetailBinding;
import app.databinding.RefineRevampScreenBinding;

/**
 * Maps a layout id and the tag on its root view to the generated binding class for that layout.
 * Each case pairs one id with the tag strings of its layout variants and the class each variant
 * needs. Adding or renaming a layout means keeping the id, the tag and the class in step here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


    // Builds the binding for layout ids 151 to 200, checking the view's tag against the expected layout.
    private final ViewDataBinding createLayoutBinding4(DataBindingComponent r, View v, int resId, Object tag) {
        // resId alone picks the layout, and tag picks among its resource variants. Ids outside 151
        // to 200 fall to the default branch and give null rather than an exception. A null result
        // therefore means this method does not cover the id, not that the view is bad.
        switch (resId) {
            case 151:
                // Calling equals on the literal keeps a null tag from raising
                // NullPointerException, so a null or mismatched tag reaches the throw below
                // instead. The trailing _0 is part of the expected tag and must match exactly.
                if ("layout/fragment_match_pool_income_range_0".equals(tag)) {
                    return new RensaToIncomeRangeBinding(r, v);
                }
                // The message names the layout and echoes the received tag. A view inflated from a
                // different layout than resId claims fails here, rather than getting a binding
                // wired to the wrong views.
                throw new IllegalArgumentException("The tag for fragment_match_pool_income_range is invalid. Received: " + tag);
            case 152:
                if ("layout/fragment_match_pool_income_selection_0".equals(tag)) {
                    return new RensaToIncomeSelectionBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_match_pool_income_selection is invalid. Received: " + tag);
            case 153:
                if ("layout/fragment_match_pool_range_selection_0".equals(tag)) {
                    return new RensaToRangeSelectionBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_match_pool_range_selection is invalid. Received: " + tag);
            case 154:
                if ("layout/fragment_match_pool_selection2_0".equals(tag)) {
                    return new RensaToSelection2Binding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_match_pool_selection2 is invalid. Received: " + tag);
            case 155:
                if ("layout/fragment_match_pool_selections_0".equals(tag)) {
                    return new RensaToSelectionsBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_match_pool_selections is invalid. Received: " + tag);
            case 156:
                if ("layout/fragment_match_pool_selections_redesign_0".equals(tag)) {
                    return new RensaToSelectionsRedesignBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_match_pool_selections_redesign is invalid. Received: " + tag);
            case 157:
                // This id accepts only the layout-v21 variant, so a tag beginning with plain
                // layout/ throws. Adding a default-folder copy of this layout needs a new check
                // here.
                if ("layout-v21/fragment_match_pools_0".equals(tag)) {
                    return new MatchPoolsBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_match_pools is invalid. Received: " + tag);
            case 158:
                if ("layout/fragment_matches_0".equals(tag)) {
                    return new MatchesFragmentBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_matches is invalid. Received: " + tag);
            case 159:
                if ("layout/fragment_matches_near_me_0".equals(tag)) {
                    return new MatchesNearMeBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_matches_near_me is invalid. Received: " + tag);
            case 160:
                if ("layout/fragment_matches_stack_component_0".equals(tag)) {
                    return new MatchesStackComponentBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_matches_stack_component is invalid. Received: " + tag);
            case 161:
                if ("layout/fragment_matches_switcher_0".equals(tag)) {
                    return new MatchesSwitcherBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_matches_switcher is invalid. Received: " + tag);
            case 162:
                if ("layout/fragment_meet_availability_dialog_0".equals(tag)) {
                    return new MeetingTimeSlotBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_meet_availability_dialog is invalid. Received: " + tag);
            case 163:
                if ("layout/fragment_meet_feedback_0".equals(tag)) {
                    return new MeetFeedbackBinding2(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_meet_feedback is invalid. Received: " + tag);
            case 164:
                if ("layout/fragment_meet_preferences_dialog_0".equals(tag)) {
                    return new MeetPreferencesDialogBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_meet_preferences_dialog is invalid. Received: " + tag);
            case 165:
                if ("layout/fragment_meet_settings_confirmation_bottomsheet_0".equals(tag)) {
                    return new BelleDexConfirmationBottomsheetBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_meet_settings_confirmation_bottomsheet is invalid. Received: " + tag);
            case 166:
                if ("layout/fragment_member_photo_0".equals(tag)) {
                    return new MemberPhotoBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_member_photo is invalid. Received: " + tag);
            case 167:
                if ("layout/fragment_member_photo_full_screen_carousel_0".equals(tag)) {
                    return new MemberPhotoFullScreenCarouselBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_member_photo_full_screen_carousel is invalid. Received: " + tag);
            case 168:
                if ("layout/fragment_mobile_country_code_options_layer_0".equals(tag)) {
                    return new MobileCountryCodeOptionsLayerBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_mobile_country_code_options_layer is invalid. Received: " + tag);
            case 169:
                if ("layout/fragment_mobile_number_verification_0".equals(tag)) {
                    return new PrinoTixBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_mobile_number_verification is invalid. Received: " + tag);
            case 170:
                if ("layout/fragment_more_l2_tabs_0".equals(tag)) {
                    return new MoreL2TabsBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_more_l2_tabs is invalid. Received: " + tag);
            case 171:
                if ("layout/fragment_more_matches_0".equals(tag)) {
                    // Here the binding class name does not follow the layout name, as in cases 162
                    // and 183. Searching by layout name finds this case, and searching by class
                    // name finds the constructor.
                    return new RecyclerRefreshBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_more_matches is invalid. Received: " + tag);
            case 172:
                if ("layout/fragment_my_zalvara_0".equals(tag)) {
                    return new DorvaNiaBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_my_zalvara is invalid. Received: " + tag);
            case 173:
                // As in case 157, only the layout-v24 variant is accepted and any other folder
                // prefix throws.
                if ("layout-v24/fragment_near_me_permission_layer_0".equals(tag)) {
                    return new NearMePermissionLayerBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_near_me_permission_layer is invalid. Received: " + tag);
            case 174:
                // This id has three folder variants, each with its own binding class. Tags are
                // matched exactly, so the order of these checks does not change the result. A tag
                // from a folder not listed here throws.
                if ("layout-xxhdpi/fragment_new_ptp_screen_0".equals(tag)) {
                    return new NewPtpScreenXxhdpiBinding(r, v);
                }
                // The plain layout folder variant builds OrderSummaryBinding, and the xxxhdpi
                // variant below builds OrderSummaryBinding2. Swapping them would bind each view
                // with the other variant's class.
                if ("layout/fragment_new_ptp_screen_0".equals(tag)) {
                    return new OrderSummaryBinding(r, v);
                }
                if ("layout-xxxhdpi/fragment_new_ptp_screen_0".equals(tag)) {
                    return new OrderSummaryBinding2(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_new_ptp_screen is invalid. Received: " + tag);
            case 175:
                if ("layout/fragment_notification_center_0".equals(tag)) {
                    return new NotificationCenterBinding2(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
            case 176:
                if ("layout/fragment_notification_permission_on_dr_landing_0".equals(tag)) {
                    return new NotificationPermissionOnDrLandingBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_permission_on_dr_landing is invalid. Received: " + tag);
            case 177:
                if ("layout/fragment_notification_permission_on_interest_sent_0".equals(tag)) {
                    return new NotificationPermissionOnInterestSentBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_permission_on_interest_sent is invalid. Received: " + tag);
            case 178:
                if ("layout/fragment_order_summary_bottom_sheet_dialog_0".equals(tag)) {
                    return new OrderSummaryBottomSheetDialogBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_order_summary_bottom_sheet_dialog is invalid. Received: " + tag);
            case 179:
                if ("layout/fragment_partner_preference_0".equals(tag)) {
                    return new IxbeNorBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_preference is invalid. Received: " + tag);
            case 180:
                if ("layout/fragment_partner_preference_income_selection_0".equals(tag)) {
                    return new IxbeNorIncomeSelectionBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_preference_income_selection is invalid. Received: " + tag);
            case 181:
                if ("layout/fragment_partner_preference_multi_selection_0".equals(tag)) {
                    return new IxbeNorMultiSelectionBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_preference_multi_selection is invalid. Received: " + tag);
            case 182:
                if ("layout/fragment_partner_preference_range_selection_0".equals(tag)) {
                    return new IxbeNorRangeSelectionBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_preference_range_selection is invalid. Received: " + tag);
            case 183:
                if ("layout/fragment_partner_preference_single_selection_0".equals(tag)) {
                    return new SelectionSheetBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_preference_single_selection is invalid. Received: " + tag);
            case 184:
                if ("layout/fragment_phone_varified_0".equals(tag)) {
                    return new PhoneVarifiedBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_phone_varified is invalid. Received: " + tag);
            case 185:
                // The v28 variant is checked before the default folder, but both comparisons are
                // exact, so at most one can match a given tag. Each variant gives its own binding
                // class.
                if ("layout-v28/fragment_phone_verify_gamification_0".equals(tag)) {
                    return new PhoneVerifyGamificationV28Binding(r, v);
                }
                if ("layout/fragment_phone_verify_gamification_0".equals(tag)) {
                    return new PhoneVerifyGamificationBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_phone_verify_gamification is invalid. Received: " + tag);
            case 186:
                if ("layout/fragment_photo_privacy_setting_dialog_0".equals(tag)) {
                    return new GarveVelSettingDialogBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_privacy_setting_dialog is invalid. Received: " + tag);
            case 187:
                if ("layout/fragment_premium_bottom_nav_about_lapsed_0".equals(tag)) {
                    return new DrameVioAboutLapsedBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_about_lapsed is invalid. Received: " + tag);
            case 188:
                if ("layout/fragment_premium_bottom_nav_container_0".equals(tag)) {
                    return new DrameVioContainerBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_container is invalid. Received: " + tag);
            case 189:
                if ("layout/fragment_premium_bottom_nav_lapsed_0".equals(tag)) {
                    return new DrameVioLapsedBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_lapsed is invalid. Received: " + tag);
            case 190:
                if ("layout/fragment_premium_bottom_nav_premium_0".equals(tag)) {
                    return new DrameVioPremiumBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_premium is invalid. Received: " + tag);
            case 191:
                if ("layout/fragment_premium_bottom_nav_vip_0".equals(tag)) {
                    return new DrameVioVipBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_vip is invalid. Received: " + tag);
            case 192:
                if ("layout/fragment_premium_stop_page_0".equals(tag)) {
                    return new PremiumStopPageBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_premium_stop_page is invalid. Received: " + tag);
            case 193:
                if ("layout/fragment_profile_detail_pager_dr_v2_0".equals(tag)) {
                    return new ProfileDetailPagerDrV2Binding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_detail_pager_dr_v2 is invalid. Received: " + tag);
            case 194:
                if ("layout/fragment_profile_detail_pager_v2_0".equals(tag)) {
                    return new ProfileDetailPagerV2Binding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_detail_pager_v2 is invalid. Received: " + tag);
            case 195:
                if ("layout/fragment_profile_detail_v2_0".equals(tag)) {
                    return new ProfileDetailV2Binding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_detail_v2 is invalid. Received: " + tag);
            case 196:
                if ("layout/fragment_profile_list_container_0".equals(tag)) {
                    return new ProfileListContainerBinding2(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_list_container is invalid. Received: " + tag);
            case 197:
                if ("layout/fragment_received_l2_tabs_0".equals(tag)) {
                    return new ReceivedL2TabsBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_received_l2_tabs is invalid. Received: " + tag);
            case 198:
                if ("layout/fragment_recent_chat_0".equals(tag)) {
                    return new RecentChatBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_recent_chat is invalid. Received: " + tag);
            case 199:
                if ("layout/fragment_redirection_profile_detail_0".equals(tag)) {
                    return new RedirectionProfileDetailBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_redirection_profile_detail is invalid. Received: " + tag);
            case 200:
                if ("layout/fragment_refine_revamp_screen_0".equals(tag)) {
                    return new RefineRevampScreenBinding(r, v);
                }
                throw new IllegalArgumentException("The tag for fragment_refine_revamp_screen is invalid. Received: " + tag);
            default:
                return null;
        }
    }

}
