package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ListItemSectionImageTextRedirectionArrowBinding;
import app.databinding.ListItemSectionImageTextRowV2Binding;
import app.databinding.ListItemSectionInterestsChipsBinding;
import app.databinding.ListItemSectionLoadingStateV3Binding;
import app.databinding.ListItemSectionMessageStateV3Binding;
import app.databinding.ListItemSectionOnlyTextRowPartnerPrefsBinding;
import app.databinding.ListItemSectionOnlyTextRowPartnerPrefsSubHeaderBinding;
import app.databinding.ListItemSectionOnlyTextRowV2Binding;
import app.databinding.ListItemSelectionDelegateBinding;
import app.databinding.ListItemSelectionSubtitleDelegateBinding;
import app.databinding.ListItemSpinnerCheckboxDelegateCfValueBinding;
import app.databinding.ListItemSpinnerDelegateCfValueBinding;
import app.databinding.ListItemSpinnerSuggestionDelegateCfValueBinding;
import app.databinding.ListItemSuggestionChipsRensaToBinding;
import app.databinding.ListItemSuggestionsRensaToBinding;
import app.databinding.ListItemViewHorizontalLoaderSmallBinding;
import app.databinding.ListItemViewRecentMyMatchesCarouselBinding;
import app.databinding.LoginDialogBinding;
import app.databinding.LoginSceneBinding;
import bindings.MatchPoolPremiumBottomSheetBinding;
import bindings.ViewedItemsBinding;
import app.databinding.NetBankingModeDummyBinding;
import app.databinding.NoLocationSearchResultsFoundLayoutBinding;
import app.databinding.NoResultCaseBinding;
import app.databinding.NoResultCaseNearMeLayoutBinding;
import app.databinding.NoResultCaseV2Binding;
import app.databinding.NoResultInboxCaseDatabindingBinding;
import app.databinding.NumberVerificationErrorLayoutBinding;
import app.databinding.OrderSummaryBasicItemBinding;
import app.databinding.OrderSummaryCartBinding;
import app.databinding.OrderSummarySelectableItemBinding;
import app.databinding.OrderVerificationProcessBottomsheetBinding;
import app.databinding.PhotoStatusRequest2Binding;
import app.databinding.PhotoStatusRequest3Binding;
import app.databinding.PhotoStatusRequestMiniBinding;
import app.databinding.PhotoStatusVisibleOnAccept2Binding;
import app.databinding.PhotoStatusVisibleOnAccept3Binding;
import app.databinding.PhotoStatusVisibleOnAcceptMiniBinding;
import app.databinding.PhotoStatusVisibleOnUpgrade2Binding;
import app.databinding.PhotoStatusVisibleOnUpgrade3Binding;
import app.databinding.PhotoStatusVisibleOnUpgradeMiniBinding;
import app.databinding.PhotoUploadStoppageFragmentBinding;
import app.databinding.PowerOptimizeLayerBinding;
import app.databinding.PremiumNavOrderSummaryBasicItemBinding;
import app.databinding.PremiumNavOrderSummarySelectableItemBinding;
import app.databinding.ProfileActionsMaskedBinding;
import bindings.ProfileCardImageContainer2Binding;
import app.databinding.ProfileCardMiniBinding;
import app.databinding.ProfileDetailsCardImageContainer2Binding;
import app.databinding.ProfileDrImageContainer2Binding;

/**
 * Generated class that maps a layout resource id to its data-binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Generated constants identifying the layout resources handled here.
    private static final int LAYOUT_LISTITEMSECTIONIMAGETEXTREDIRECTIONARROW = 801;
    private static final int LAYOUT_LISTITEMSECTIONIMAGETEXTROWV2 = 802;
    private static final int LAYOUT_LISTITEMSECTIONINTERESTSCHIPS = 803;
    private static final int LAYOUT_LISTITEMSECTIONLOADINGSTATEV3 = 804;
    private static final int LAYOUT_LISTITEMSECTIONMESSAGESTATEV3 = 805;
    private static final int LAYOUT_LISTITEMSECTIONONLYTEXTROWPARTNERPREFS = 806;
    private static final int LAYOUT_LISTITEMSECTIONONLYTEXTROWPARTNERPREFSSUBHEADER = 807;
    private static final int LAYOUT_LISTITEMSECTIONONLYTEXTROWV2 = 808;
    private static final int LAYOUT_LISTITEMSELECTIONDELEGATE = 809;
    private static final int LAYOUT_LISTITEMSELECTIONSUBTITLEDELEGATE = 810;
    private static final int LAYOUT_LISTITEMSPINNERCHECKBOXDELEGATECFVALUE = 811;
    private static final int LAYOUT_LISTITEMSPINNERDELEGATECFVALUE = 812;
    private static final int LAYOUT_LISTITEMSPINNERSUGGESTIONDELEGATECFVALUE = 813;
    private static final int LAYOUT_LISTITEMSUGGESTIONCHIPSMATCHPOOL = 814;
    private static final int LAYOUT_LISTITEMSUGGESTIONSMATCHPOOL = 815;
    private static final int LAYOUT_LISTITEMVIEWHORIZONTALLOADERSMALL = 816;
    private static final int LAYOUT_LISTITEMVIEWRECENTMYMATCHESCAROUSEL = 817;
    private static final int LAYOUT_LOGINDIALOG = 818;
    private static final int LAYOUT_LOGINSCENE = 819;
    private static final int LAYOUT_MATCHPOOLPREMIUMBOTTOMSHEET = 820;
    private static final int LAYOUT_VIEWEDITEMS = 821;
    private static final int LAYOUT_NETBANKINGMODEDUMMY = 822;
    private static final int LAYOUT_NOLOCATIONSEARCHRESULTSFOUNDLAYOUT = 823;
    private static final int LAYOUT_NORESULTCASE = 824;
    private static final int LAYOUT_NORESULTCASENEARMELAYOUT = 825;
    private static final int LAYOUT_NORESULTCASEV2 = 826;
    private static final int LAYOUT_NORESULTINBOXCASEDATABINDING = 827;
    private static final int LAYOUT_NUMBERVERIFICATIONERRORLAYOUT = 828;
    private static final int LAYOUT_ORDERSUMMARYBASICITEM = 829;
    private static final int LAYOUT_ORDERSUMMARYCART = 830;
    private static final int LAYOUT_ORDERSUMMARYSELECTABLEITEM = 831;
    private static final int LAYOUT_ORDERVERIFICATIONPROCESSBOTTOMSHEET = 832;
    private static final int LAYOUT_PHOTOSTATUSREQUEST2 = 833;
    private static final int LAYOUT_PHOTOSTATUSREQUEST3 = 834;
    private static final int LAYOUT_PHOTOSTATUSREQUESTMINI = 835;
    private static final int LAYOUT_PHOTOSTATUSVISIBLEONACCEPT2 = 836;
    private static final int LAYOUT_PHOTOSTATUSVISIBLEONACCEPT3 = 837;
    private static final int LAYOUT_PHOTOSTATUSVISIBLEONACCEPTMINI = 838;
    private static final int LAYOUT_PHOTOSTATUSVISIBLEONUPGRADE2 = 839;
    private static final int LAYOUT_PHOTOSTATUSVISIBLEONUPGRADE3 = 840;
    private static final int LAYOUT_PHOTOSTATUSVISIBLEONUPGRADEMINI = 841;
    private static final int LAYOUT_PHOTOUPLOADSTOPPAGEFRAGMENT = 842;
    private static final int LAYOUT_POWEROPTIMIZELAYER = 843;
    private static final int LAYOUT_PREMIUMNAVORDERSUMMARYBASICITEM = 844;
    private static final int LAYOUT_PREMIUMNAVORDERSUMMARYSELECTABLEITEM = 845;
    private static final int LAYOUT_PROFILEACTIONSMASKED = 846;
    private static final int LAYOUT_PROFILECARDIMAGECONTAINER2 = 847;
    private static final int LAYOUT_PROFILECARDMINI = 848;
    private static final int LAYOUT_PROFILEDETAILSCARDIMAGECONTAINER2 = 849;
    private static final int LAYOUT_PROFILEDRIMAGECONTAINER2 = 850;

    /**
     * Builds a new binding for the view when resId is one of the layout constants above and the
     * view's tag is the exact string expected for that layout. For a known id this never returns
     * null: a wrong or null tag throws IllegalArgumentException instead. Any other id gets null,
     * so callers must check the result before use.
     */
    private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int resId, Object tag) {
        // The constants run from 801 to 850, one per layout, and the switch only needs them to be
        // distinct. Java rejects duplicate case labels, so giving two constants the same value
        // fails to compile rather than sending one layout to another's binding.
        switch (resId) {
            case LAYOUT_LISTITEMSECTIONIMAGETEXTREDIRECTIONARROW: {
                // The literal is the receiver of equals, so a null tag gives false and reaches the
                // exception below instead of a NullPointerException. The match is exact and
                // case-sensitive, including the trailing "_0", and every case below uses the same
                // pattern.
                if ("layout/list_item_section_image_text_redirection_arrow_0".equals(tag)) {
                    return new ListItemSectionImageTextRedirectionArrowBinding(component, view);
                }
                // The message names the layout and includes the received tag, so a view carrying
                // another layout's tag, or no tag at all, shows the mismatched value in the
                // report.
                throw new IllegalArgumentException("The tag for list_item_section_image_text_redirection_arrow is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSECTIONIMAGETEXTROWV2: {
                if ("layout/list_item_section_image_text_row_v2_0".equals(tag)) {
                    return new ListItemSectionImageTextRowV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_image_text_row_v2 is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSECTIONINTERESTSCHIPS: {
                if ("layout/list_item_section_interests_chips_0".equals(tag)) {
                    return new ListItemSectionInterestsChipsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_interests_chips is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSECTIONLOADINGSTATEV3: {
                if ("layout/list_item_section_loading_state_v3_0".equals(tag)) {
                    return new ListItemSectionLoadingStateV3Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_loading_state_v3 is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSECTIONMESSAGESTATEV3: {
                if ("layout/list_item_section_message_state_v3_0".equals(tag)) {
                    return new ListItemSectionMessageStateV3Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_message_state_v3 is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSECTIONONLYTEXTROWPARTNERPREFS: {
                if ("layout/list_item_section_only_text_row_partner_prefs_0".equals(tag)) {
                    return new ListItemSectionOnlyTextRowPartnerPrefsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_only_text_row_partner_prefs is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSECTIONONLYTEXTROWPARTNERPREFSSUBHEADER: {
                if ("layout/list_item_section_only_text_row_partner_prefs_sub_header_0".equals(tag)) {
                    return new ListItemSectionOnlyTextRowPartnerPrefsSubHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_only_text_row_partner_prefs_sub_header is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSECTIONONLYTEXTROWV2: {
                if ("layout/list_item_section_only_text_row_v2_0".equals(tag)) {
                    return new ListItemSectionOnlyTextRowV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_only_text_row_v2 is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSELECTIONDELEGATE: {
                if ("layout/list_item_selection_delegate_0".equals(tag)) {
                    return new ListItemSelectionDelegateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_selection_delegate is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSELECTIONSUBTITLEDELEGATE: {
                if ("layout/list_item_selection_subtitle_delegate_0".equals(tag)) {
                    return new ListItemSelectionSubtitleDelegateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_selection_subtitle_delegate is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSPINNERCHECKBOXDELEGATECFVALUE: {
                if ("layout/list_item_spinner_checkbox_delegate_cf_value_0".equals(tag)) {
                    return new ListItemSpinnerCheckboxDelegateCfValueBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_spinner_checkbox_delegate_cf_value is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSPINNERDELEGATECFVALUE: {
                if ("layout/list_item_spinner_delegate_cf_value_0".equals(tag)) {
                    return new ListItemSpinnerDelegateCfValueBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_spinner_delegate_cf_value is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSPINNERSUGGESTIONDELEGATECFVALUE: {
                if ("layout/list_item_spinner_suggestion_delegate_cf_value_0".equals(tag)) {
                    return new ListItemSpinnerSuggestionDelegateCfValueBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_spinner_suggestion_delegate_cf_value is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSUGGESTIONCHIPSMATCHPOOL: {
                if ("layout/list_item_suggestion_chips_match_pool_0".equals(tag)) {
                    return new ListItemSuggestionChipsRensaToBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_suggestion_chips_match_pool is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMSUGGESTIONSMATCHPOOL: {
                if ("layout/list_item_suggestions_match_pool_0".equals(tag)) {
                    return new ListItemSuggestionsRensaToBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_suggestions_match_pool is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMVIEWHORIZONTALLOADERSMALL: {
                if ("layout/list_item_view_horizontal_loader_small_0".equals(tag)) {
                    return new ListItemViewHorizontalLoaderSmallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_view_horizontal_loader_small is invalid. Received: " + tag);
            }
            case LAYOUT_LISTITEMVIEWRECENTMYMATCHESCAROUSEL: {
                if ("layout/list_item_view_recent_my_matches_carousel_0".equals(tag)) {
                    return new ListItemViewRecentMyMatchesCarouselBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for list_item_view_recent_my_matches_carousel is invalid. Received: " + tag);
            }
            case LAYOUT_LOGINDIALOG: {
                if ("layout/login_dialog_0".equals(tag)) {
                    return new LoginDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_LOGINSCENE: {
                if ("layout/login_scene_0".equals(tag)) {
                    return new LoginSceneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for login_scene is invalid. Received: " + tag);
            }
            // This binding class comes from the bindings package rather than app.databinding, like
            // ViewedItemsBinding and ProfileCardImageContainer2Binding. Moving any of them means
            // updating the import above.
            case LAYOUT_MATCHPOOLPREMIUMBOTTOMSHEET: {
                if ("layout/match_pool_premium_bottom_sheet_0".equals(tag)) {
                    return new MatchPoolPremiumBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for match_pool_premium_bottom_sheet is invalid. Received: " + tag);
            }
            // The expected tag here does not follow the constant's name. The tag string, not the
            // constant or class name, is what the view has to match, so renaming the constant
            // leaves this check unchanged.
            case LAYOUT_VIEWEDITEMS: {
                if ("layout/dorvania_viewed_items_0".equals(tag)) {
                    return new ViewedItemsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dorvania_viewed_items is invalid. Received: " + tag);
            }
            case LAYOUT_NETBANKINGMODEDUMMY: {
                if ("layout/net_banking_mode_dummy_0".equals(tag)) {
                    return new NetBankingModeDummyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for net_banking_mode_dummy is invalid. Received: " + tag);
            }
            case LAYOUT_NOLOCATIONSEARCHRESULTSFOUNDLAYOUT: {
                if ("layout/no_location_search_results_found_layout_0".equals(tag)) {
                    return new NoLocationSearchResultsFoundLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for no_location_search_results_found_layout is invalid. Received: " + tag);
            }
            case LAYOUT_NORESULTCASE: {
                if ("layout/no_result_case_0".equals(tag)) {
                    return new NoResultCaseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for no_result_case is invalid. Received: " + tag);
            }
            case LAYOUT_NORESULTCASENEARMELAYOUT: {
                if ("layout/no_result_case_near_me_layout_0".equals(tag)) {
                    return new NoResultCaseNearMeLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for no_result_case_near_me_layout is invalid. Received: " + tag);
            }
            case LAYOUT_NORESULTCASEV2: {
                if ("layout/no_result_case_v2_0".equals(tag)) {
                    return new NoResultCaseV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for no_result_case_v2 is invalid. Received: " + tag);
            }
            case LAYOUT_NORESULTINBOXCASEDATABINDING: {
                if ("layout/no_result_inbox_case_databinding_0".equals(tag)) {
                    return new NoResultInboxCaseDatabindingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for no_result_inbox_case_databinding is invalid. Received: " + tag);
            }
            case LAYOUT_NUMBERVERIFICATIONERRORLAYOUT: {
                if ("layout/number_verification_error_layout_0".equals(tag)) {
                    return new NumberVerificationErrorLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for number_verification_error_layout is invalid. Received: " + tag);
            }
            case LAYOUT_ORDERSUMMARYBASICITEM: {
                if ("layout/order_summary_basic_item_0".equals(tag)) {
                    return new OrderSummaryBasicItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for order_summary_basic_item is invalid. Received: " + tag);
            }
            case LAYOUT_ORDERSUMMARYCART: {
                if ("layout/order_summary_cart_0".equals(tag)) {
                    return new OrderSummaryCartBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for order_summary_cart is invalid. Received: " + tag);
            }
            case LAYOUT_ORDERSUMMARYSELECTABLEITEM: {
                if ("layout/order_summary_selectable_item_0".equals(tag)) {
                    return new OrderSummarySelectableItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for order_summary_selectable_item is invalid. Received: " + tag);
            }
            case LAYOUT_ORDERVERIFICATIONPROCESSBOTTOMSHEET: {
                if ("layout/order_verification_process_bottomsheet_0".equals(tag)) {
                    return new OrderVerificationProcessBottomsheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for order_verification_process_bottomsheet is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSREQUEST2: {
                if ("layout/photo_status_request_2_0".equals(tag)) {
                    return new PhotoStatusRequest2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for photo_status_request_2 is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSREQUEST3: {
                if ("layout/photo_status_request_3_0".equals(tag)) {
                    return new PhotoStatusRequest3Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for photo_status_request_3 is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSREQUESTMINI: {
                if ("layout/photo_status_request_mini_0".equals(tag)) {
                    return new PhotoStatusRequestMiniBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for photo_status_request_mini is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSVISIBLEONACCEPT2: {
                if ("layout/photo_status_visible_on_accept_2_0".equals(tag)) {
                    return new PhotoStatusVisibleOnAccept2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for photo_status_visible_on_accept_2 is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSVISIBLEONACCEPT3: {
                if ("layout/photo_status_visible_on_accept_3_0".equals(tag)) {
                    return new PhotoStatusVisibleOnAccept3Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for photo_status_visible_on_accept_3 is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSVISIBLEONACCEPTMINI: {
                if ("layout/photo_status_visible_on_accept_mini_0".equals(tag)) {
                    return new PhotoStatusVisibleOnAcceptMiniBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for photo_status_visible_on_accept_mini is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSVISIBLEONUPGRADE2: {
                if ("layout/photo_status_visible_on_upgrade_2_0".equals(tag)) {
                    return new PhotoStatusVisibleOnUpgrade2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for photo_status_visible_on_upgrade_2 is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSVISIBLEONUPGRADE3: {
                if ("layout/photo_status_visible_on_upgrade_3_0".equals(tag)) {
                    return new PhotoStatusVisibleOnUpgrade3Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for photo_status_visible_on_upgrade_3 is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOSTATUSVISIBLEONUPGRADEMINI: {
                if ("layout/photo_status_visible_on_upgrade_mini_0".equals(tag)) {
                    return new PhotoStatusVisibleOnUpgradeMiniBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for photo_status_visible_on_upgrade_mini is invalid. Received: " + tag);
            }
            case LAYOUT_PHOTOUPLOADSTOPPAGEFRAGMENT: {
                if ("layout/photo_upload_stoppage_fragment_0".equals(tag)) {
                    return new PhotoUploadStoppageFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for photo_upload_stoppage_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_POWEROPTIMIZELAYER: {
                if ("layout/power_optimize_layer_0".equals(tag)) {
                    return new PowerOptimizeLayerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for power_optimize_layer is invalid. Received: " + tag);
            }
            case LAYOUT_PREMIUMNAVORDERSUMMARYBASICITEM: {
                if ("layout/premium_nav_order_summary_basic_item_0".equals(tag)) {
                    return new PremiumNavOrderSummaryBasicItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for premium_nav_order_summary_basic_item is invalid. Received: " + tag);
            }
            case LAYOUT_PREMIUMNAVORDERSUMMARYSELECTABLEITEM: {
                if ("layout/premium_nav_order_summary_selectable_item_0".equals(tag)) {
                    return new PremiumNavOrderSummarySelectableItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for premium_nav_order_summary_selectable_item is invalid. Received: " + tag);
            }
            case LAYOUT_PROFILEACTIONSMASKED: {
                if ("layout/profile_actions_masked_0".equals(tag)) {
                    return new ProfileActionsMaskedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_actions_masked is invalid. Received: " + tag);
            }
            case LAYOUT_PROFILECARDIMAGECONTAINER2: {
                if ("layout/profile_card_image_container2_0".equals(tag)) {
                    return new ProfileCardImageContainer2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_card_image_container2 is invalid. Received: " + tag);
            }
            case LAYOUT_PROFILECARDMINI: {
                if ("layout/profile_card_mini_0".equals(tag)) {
                    return new ProfileCardMiniBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_card_mini is invalid. Received: " + tag);
            }
            case LAYOUT_PROFILEDETAILSCARDIMAGECONTAINER2: {
                if ("layout/profile_details_card_image_container2_0".equals(tag)) {
                    return new ProfileDetailsCardImageContainer2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_details_card_image_container2 is invalid. Received: " + tag);
            }
            case LAYOUT_PROFILEDRIMAGECONTAINER2: {
                if ("layout/profile_dr_image_container2_0".equals(tag)) {
                    return new ProfileDrImageContainer2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for profile_dr_image_container2 is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 801 to 850, and the tag is not examined then. Returning
        // null rather than throwing is how this method reports that it has no binding for the id.
        return null;
    }

}
