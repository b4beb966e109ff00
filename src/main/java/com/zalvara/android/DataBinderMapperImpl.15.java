package com.zalvara.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.BenefitItemBinding;
import app.databinding.ConnectButtonsBinding2;
import databinding.ItemAstroCompatibilityBinding;
import databinding.ItemAstroMemberDetailsBinding;
import databinding.ItemCountryCodeOptionBinding;
import databinding.ItemIconChipBinding;
import databinding.ItemIconChipSmallFixedSelectionBinding;
import databinding.ItemMeetLogBinding;
import databinding.ItemMeetLogCollapsedBinding;
import databinding.ItemMyphotoLargeBinding;
import databinding.ItemMyphotoSmallBinding;
import databinding.ItemPaymentBenefitCBinding;
import databinding.ItemPhotoliteProfileStatusBinding;
import databinding.ItemPrivacySettingBinding;
import databinding.ItemRaashiAstroBinding;
import databinding.ItemRefineBinding;
import databinding.ItemSearchDrawerBinding;
import databinding.ItemSearchDrawerHeaderBinding;
import databinding.ItemSelectPlanRowBinding;
import databinding.ItemShaadiLiveDuringEventTipsBinding;
import databinding.ItemShaadiMeetPermissionBinding;
import databinding.ItemSimilarProfilesV2Binding;
import databinding.ItemStackcardShimmerBinding;
import databinding.IdSelectionLayoutBinding;
import databinding.IdSelectionLayoutNewBinding;
import app.databinding.IncludeSimpleFooterBinding;
import app.databinding.IncludeSimpleFooterV2Binding;
import app.databinding.IncludeSimpleListSectionDataAstroV2Binding;
import app.databinding.IncludeSimpleListSectionDataV2Binding;
import databinding.IncludeToolbarBinding;
import databinding.LayoutAboutMeHelperDialogBinding;
import databinding.LayoutAcceptedRequestBannerBinding;
import databinding.LayoutAchievementInputsContainerBinding;
import databinding.LayoutAddPersonalityShimmerItemBinding;
import databinding.LayoutAlbumAcceptFreeAccessBinding;
import databinding.LayoutAlbumMemberContactedBinding;
import databinding.LayoutAlbumNotContactedBinding;
import databinding.LayoutAlbumNotContactedPremiumBinding;
import databinding.LayoutAlbumNotContactedPremiumSuperConnectBinding;
import databinding.LayoutAlbumNotContactedRecentlyJoinedBinding;
import databinding.LayoutAlbumNotContactedVipBinding;
import databinding.LayoutAlbumProfileContactedSuperConnectBinding;
import databinding.LayoutBottomsheetAvatarCaseBinding;
import databinding.LayoutBottomsheetAvatarCaseRevampedBinding;
import databinding.LayoutBottomsheetAvatarViewBinding;
import app.databinding.RensaToRedesignOptionsBinding;
import app.databinding.RensaToSuggestionsBinding;
import app.databinding.ProfileCardBinding6;
import app.databinding.RelationshipCardBinding;
import app.databinding.UpgradePlanBinding;

/**
 * Maps layout ids 251 through 300 to their binding classes. Each id accepts exactly one tag string
 * and builds exactly one binding class. Adding, renaming or moving a layout means changing the
 * case number, the tag literal and the constructed class together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for a layout id after checking the root view's tag; unknown ids yield null.
    private final ViewDataBinding createBinderForLayout(DataBindingComponent bindingComponent, View view, int i, Object obj) {
        // The ids run without gaps from 251 to 300. An id outside that range does not throw; it
        // reaches the default branch. Callers must therefore read a null result as "not handled by
        // this mapper" rather than as a failure.
        switch (i) {
            case 251:
                // The string literal is the receiver of equals, so a null tag does not raise
                // NullPointerException. It just fails the match and reaches the throw below, with
                // "Received: null" in the message. The match is exact, including the "layout/"
                // prefix and the "_0" suffix, so any other form of the same layout name is
                // rejected.
                if ("layout/id_selection_layout_0".equals(obj)) {
                    return new IdSelectionLayoutBinding(bindingComponent, view);
                }
                // A known id with a wrong tag is treated as an error, not as a miss. The method
                // throws IllegalArgumentException instead of returning null, so a view inflated
                // from some other layout is never handed to this binding class.
                throw new IllegalArgumentException("The tag for id_selection_layout is invalid. Received: " + obj);
            case 252:
                if ("layout/id_selection_layout_new_0".equals(obj)) {
                    return new IdSelectionLayoutNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for id_selection_layout_new is invalid. Received: " + obj);
            case 253:
                if ("layout/include_simple_footer_0".equals(obj)) {
                    // This binding's constructor takes an array of root views, so the single root
                    // is wrapped in a one-element array. Cases 253 through 258 all use this form;
                    // every other case passes the view directly. Each case has to keep the form
                    // its binding's constructor expects.
                    return new IncludeSimpleFooterBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_simple_footer is invalid. Received: " + obj);
            case 254:
                if ("layout/include_simple_footer_v2_0".equals(obj)) {
                    return new IncludeSimpleFooterV2Binding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_simple_footer_v2 is invalid. Received: " + obj);
            case 255:
                if ("layout/include_simple_list_section_data_astro_v2_0".equals(obj)) {
                    return new IncludeSimpleListSectionDataAstroV2Binding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_simple_list_section_data_astro_v2 is invalid. Received: " + obj);
            case 256:
                if ("layout/include_simple_list_section_data_match_pool_0".equals(obj)) {
                    // The binding class name does not follow the layout name here. The tag selects
                    // include_simple_list_section_data_match_pool, and
                    // RensaToRedesignOptionsBinding is the class built for it. Cases 258, 269,
                    // 271, 282, 284 and 295 pair a layout with a differently named class in the
                    // same way. When renaming a layout, change the tag literal and the message,
                    // not the class.
                    return new RensaToRedesignOptionsBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_simple_list_section_data_match_pool is invalid. Received: " + obj);
            case 257:
                if ("layout/include_simple_list_section_data_v2_0".equals(obj)) {
                    return new IncludeSimpleListSectionDataV2Binding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_simple_list_section_data_v2 is invalid. Received: " + obj);
            case 258:
                if ("layout/include_suggestion_chips_match_pool_0".equals(obj)) {
                    // Like 253 to 257, this case wraps the root in an array.
                    // RensaToSuggestionsBinding is the class paired with
                    // include_suggestion_chips_match_pool.
                    return new RensaToSuggestionsBinding(bindingComponent, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for include_suggestion_chips_match_pool is invalid. Received: " + obj);
            case 259:
                if ("layout/include_toolbar_0".equals(obj)) {
                    return new IncludeToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + obj);
            case 260:
                if ("layout/item_astro_compatibility_0".equals(obj)) {
                    return new ItemAstroCompatibilityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_astro_compatibility is invalid. Received: " + obj);
            case 261:
                if ("layout/item_astro_member_details_0".equals(obj)) {
                    return new ItemAstroMemberDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_astro_member_details is invalid. Received: " + obj);
            case 262:
                if ("layout/item_country_code_option_0".equals(obj)) {
                    return new ItemCountryCodeOptionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_country_code_option is invalid. Received: " + obj);
            case 263:
                if ("layout/item_icon_chip_0".equals(obj)) {
                    return new ItemIconChipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_icon_chip is invalid. Received: " + obj);
            case 264:
                if ("layout/item_icon_chip_small_fixed_selection_0".equals(obj)) {
                    return new ItemIconChipSmallFixedSelectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_icon_chip_small_fixed_selection is invalid. Received: " + obj);
            case 265:
                if ("layout/item_meet_log_0".equals(obj)) {
                    return new ItemMeetLogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_meet_log is invalid. Received: " + obj);
            case 266:
                if ("layout/item_meet_log_collapsed_0".equals(obj)) {
                    return new ItemMeetLogCollapsedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_meet_log_collapsed is invalid. Received: " + obj);
            case 267:
                if ("layout/item_myphoto_large_0".equals(obj)) {
                    return new ItemMyphotoLargeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_myphoto_large is invalid. Received: " + obj);
            case 268:
                if ("layout/item_myphoto_small_0".equals(obj)) {
                    return new ItemMyphotoSmallBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_myphoto_small is invalid. Received: " + obj);
            case 269:
                if ("layout/item_online_meet_profiles_v2_0".equals(obj)) {
                    // The tag names item_online_meet_profiles_v2, while the class built is
                    // ProfileCardBinding6. Only the tag string takes part in the check.
                    return new ProfileCardBinding6(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_online_meet_profiles_v2 is invalid. Received: " + obj);
            case 270:
                if ("layout/item_payment_benefit_c_0".equals(obj)) {
                    return new ItemPaymentBenefitCBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_payment_benefit_c is invalid. Received: " + obj);
            case 271:
                if ("layout/item_payment_benefit_new_0".equals(obj)) {
                    return new BenefitItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_payment_benefit_new is invalid. Received: " + obj);
            case 272:
                if ("layout/item_photolite_profile_status_0".equals(obj)) {
                    return new ItemPhotoliteProfileStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_photolite_profile_status is invalid. Received: " + obj);
            case 273:
                if ("layout/item_privacy_setting_0".equals(obj)) {
                    return new ItemPrivacySettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_privacy_setting is invalid. Received: " + obj);
            case 274:
                if ("layout/item_raashi_astro_0".equals(obj)) {
                    return new ItemRaashiAstroBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_raashi_astro is invalid. Received: " + obj);
            case 275:
                if ("layout/item_refine_0".equals(obj)) {
                    return new ItemRefineBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_refine is invalid. Received: " + obj);
            case 276:
                if ("layout/item_search_drawer_0".equals(obj)) {
                    return new ItemSearchDrawerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_search_drawer is invalid. Received: " + obj);
            case 277:
                if ("layout/item_search_drawer_header_0".equals(obj)) {
                    return new ItemSearchDrawerHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_search_drawer_header is invalid. Received: " + obj);
            case 278:
                if ("layout/item_select_plan_row_0".equals(obj)) {
                    return new ItemSelectPlanRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_select_plan_row is invalid. Received: " + obj);
            case 279:
                if ("layout/item_zalvara_live_during_event_tips_0".equals(obj)) {
                    return new ItemShaadiLiveDuringEventTipsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_zalvara_live_during_event_tips is invalid. Received: " + obj);
            case 280:
                if ("layout/item_zalvara_meet_permission_0".equals(obj)) {
                    return new ItemShaadiMeetPermissionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_zalvara_meet_permission is invalid. Received: " + obj);
            case 281:
                if ("layout/item_similar_profiles_v2_0".equals(obj)) {
                    return new ItemSimilarProfilesV2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_similar_profiles_v2 is invalid. Received: " + obj);
            case 282:
                if ("layout/item_stackcard_pending_profile_v4_0".equals(obj)) {
                    return new RelationshipCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_stackcard_pending_profile_v4 is invalid. Received: " + obj);
            case 283:
                // The expected tag carries the "layout-v21" folder prefix instead of "layout". A
                // root tagged from the unqualified folder fails this equals and throws, even
                // though the id matches. Moving the layout file between folders changes which tag
                // this case must accept.
                if ("layout-v21/item_stackcard_shimmer_0".equals(obj)) {
                    return new ItemStackcardShimmerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_stackcard_shimmer is invalid. Received: " + obj);
            case 284:
                if ("layout/item_upgrade_plans_latest_improve_pager_0".equals(obj)) {
                    return new UpgradePlanBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_upgrade_plans_latest_improve_pager is invalid. Received: " + obj);
            case 285:
                if ("layout/layout_about_me_helper_dialog_0".equals(obj)) {
                    return new LayoutAboutMeHelperDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_about_me_helper_dialog is invalid. Received: " + obj);
            case 286:
                // Same rule with the "layout-v24" prefix. Only a root whose tag names that
                // qualified folder is accepted for id 286.
                if ("layout-v24/layout_accepted_request_banner_0".equals(obj)) {
                    return new LayoutAcceptedRequestBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_accepted_request_banner is invalid. Received: " + obj);
            case 287:
                if ("layout/layout_achievement_inputs_container_0".equals(obj)) {
                    return new LayoutAchievementInputsContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_achievement_inputs_container is invalid. Received: " + obj);
            case 288:
                if ("layout/layout_add_personality_shimmer_item_0".equals(obj)) {
                    return new LayoutAddPersonalityShimmerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_personality_shimmer_item is invalid. Received: " + obj);
            case 289:
                if ("layout/layout_album_accept_free_access_0".equals(obj)) {
                    return new LayoutAlbumAcceptFreeAccessBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_accept_free_access is invalid. Received: " + obj);
            case 290:
                if ("layout/layout_album_member_contacted_0".equals(obj)) {
                    return new LayoutAlbumMemberContactedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_member_contacted is invalid. Received: " + obj);
            case 291:
                if ("layout/layout_album_not_contacted_0".equals(obj)) {
                    return new LayoutAlbumNotContactedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_not_contacted is invalid. Received: " + obj);
            case 292:
                if ("layout/layout_album_not_contacted_premium_0".equals(obj)) {
                    return new LayoutAlbumNotContactedPremiumBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_not_contacted_premium is invalid. Received: " + obj);
            case 293:
                if ("layout/layout_album_not_contacted_premium_super_connect_0".equals(obj)) {
                    return new LayoutAlbumNotContactedPremiumSuperConnectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_not_contacted_premium_super_connect is invalid. Received: " + obj);
            case 294:
                if ("layout/layout_album_not_contacted_recently_joined_0".equals(obj)) {
                    return new LayoutAlbumNotContactedRecentlyJoinedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_not_contacted_recently_joined is invalid. Received: " + obj);
            case 295:
                if ("layout/layout_album_not_contacted_super_connect_0".equals(obj)) {
                    // The class built is ConnectButtonsBinding2, although the tag names
                    // layout_album_not_contacted_super_connect. The neighbouring album layouts
                    // each use a class named after their own layout.
                    return new ConnectButtonsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_not_contacted_super_connect is invalid. Received: " + obj);
            case 296:
                if ("layout/layout_album_not_contacted_vip_0".equals(obj)) {
                    return new LayoutAlbumNotContactedVipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_not_contacted_vip is invalid. Received: " + obj);
            case 297:
                if ("layout/layout_album_profile_contacted_super_connect_0".equals(obj)) {
                    return new LayoutAlbumProfileContactedSuperConnectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_album_profile_contacted_super_connect is invalid. Received: " + obj);
            case 298:
                if ("layout/layout_bottomsheet_avatar_case_0".equals(obj)) {
                    return new LayoutBottomsheetAvatarCaseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottomsheet_avatar_case is invalid. Received: " + obj);
            case 299:
                if ("layout/layout_bottomsheet_avatar_case_revamped_0".equals(obj)) {
                    return new LayoutBottomsheetAvatarCaseRevampedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottomsheet_avatar_case_revamped is invalid. Received: " + obj);
            case 300:
                if ("layout/layout_bottomsheet_avatar_view_0".equals(obj)) {
                    return new LayoutBottomsheetAvatarViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottomsheet_avatar_view is invalid. Received: " + obj);
            // An unknown id returns null without looking at obj, so the tag may be anything,
            // including null, in that case. No binding is created and nothing is thrown.
            default:
                return null;
        }
    }
}
