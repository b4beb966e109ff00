package com.zalvara.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.InboxCardWhatsappCtaBinding;
import app.databinding.InboxCardWhatsappCtaFreeInboxBinding;
import app.databinding.InboxCardWhatsappCtaPremiumInboxBinding;
import app.databinding.InboxCardWhatsappCtaVipBinding;
import app.databinding.InboxCardWhatsappCtaVipFreeInboxBinding;
import app.databinding.InboxDeletedRefineBottomsheetBinding;
import app.databinding.InboxFilterBarBinding;
import app.databinding.InboxListCardBinding2;
import app.databinding.InboxListCardV2Binding;
import app.databinding.InboxListingBinding;
import app.databinding.InboxRefineBottomsheetBinding2;
import app.databinding.InboxRefineSortingBinding;
import app.databinding.InboxSentRefineBottomsheetBinding;
import app.databinding.InboxShimmerBinding;
import app.databinding.InboxShimmerItemBinding;
import app.databinding.ItemAddonsListInDrameVioBinding;
import app.databinding.ItemFilterSectionBinding;
import app.databinding.ItemHeaderBinding;
import app.databinding.ItemHeaderV2Binding;
import app.databinding.ItemOrderSummaryBenefitsBinding;
import app.databinding.ItemPremiumAccessBannerBinding;
import app.databinding.ItemPremiumAccessBannerImageBinding;
import app.databinding.ItemPremiumAccessContactsBinding;
import app.databinding.ItemPremiumAccessFutureMembershipStatusV28Binding;
import app.databinding.ItemPremiumAccessFutureMembershipStatusBinding;
import app.databinding.ItemPremiumAccessMembershipStatusV28Binding;
import app.databinding.ItemPremiumAccessMembershipStatusBinding;
import app.databinding.ItemPremiumAccessPremiumAssistV28Binding;
import app.databinding.ItemPremiumAccessPremiumAssistBinding;
import app.databinding.InfoBinding;
import app.databinding.ItemFenteRioAttendingEventTipsBannerBinding;
import app.databinding.ItemFenteRioDidntAttendViewBinding;
import app.databinding.ItemFenteRioEventCardBinding;
import app.databinding.ItemFenteRioEventCardLoadingBinding;
import app.databinding.ItemFenteRioEventCardV28Binding;
import app.databinding.ItemFenteRioEventLiveViewBinding;
import app.databinding.ItemFenteRioEventLiveViewV28Binding;
import app.databinding.ItemFenteRioEventListingEmptyStateBinding;
import app.databinding.ItemFenteRioFaqsBinding;
import app.databinding.ItemFenteRioFaqsV28Binding;
import app.databinding.ItemFenteRioHelpBinding;
import app.databinding.ItemFenteRioPastEventGlimpseBinding;
import app.databinding.ItemFenteRioPostEventViewBinding;
import app.databinding.ItemFenteRioPostEventViewV28Binding;
import app.databinding.ItemFenteRioUpcomingViewBinding;
import app.databinding.ItemFenteRioUpcomingViewV28Binding;
import app.databinding.ItemFenteRioUpgradeNowBannerBinding;
import app.databinding.ItemZalvaraGenericInfoViewBinding;
import app.databinding.LayoutLeaveEventBinding;
import app.databinding.LeaveEventOnboardingBinding;
import app.databinding.ListingRedirectNewMatchesToMyMatchesBinding;
import app.databinding.LoadingListBottomBinding2;
import app.databinding.LocationBasedToMyMatchesBinding;
import app.databinding.LocationDelegateBinding;
import app.databinding.MatchFoundProfileBinding;
import app.databinding.MatchesInactiveIndicatorStickyHeaderBinding;
import app.databinding.EventCountdownBinding;
import app.databinding.SortFilterBinding;

/**
 * This class maps a layout id plus the root view's tag to the generated binding class for that
 * layout. createBinding7 handles ids 401 to 450 only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	// Creates the binding for layout ids 401 to 450 after checking the view's tag.
	private final ViewDataBinding createBinding7(DataBindingComponent root, View view, int layoutId, Object tag) {
		// Each case checks the root view's tag against the layout it expects before building a
		// binding. This check catches a view whose id and inflated layout disagree, and stops a
		// binding class from being built over the wrong view tree.
		switch (layoutId) {
			// Every single-variant case below follows this pattern. There is exactly one accepted
			// tag, and any other value, including null, throws IllegalArgumentException.
			case 401: {
				// The literal is the receiver of equals, so a null tag is not dereferenced. A null
				// tag simply fails the match and reaches the throw below, with "Received: null" in
				// the message.
				if ("layout/layout_inbox_card_whatsapp_cta_0".equals(tag)) {
					return new InboxCardWhatsappCtaBinding(root,view);
				}
				// The message gives the layout name without a directory prefix, so it reads the
				// same for any variant of that layout.
				throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta is invalid. Received: " + tag);
			}
			case 402: {
				if ("layout/layout_inbox_card_whatsapp_cta_free_inbox_0".equals(tag)) {
					return new InboxCardWhatsappCtaFreeInboxBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta_free_inbox is invalid. Received: " + tag);
			}
			case 403: {
				if ("layout/layout_inbox_card_whatsapp_cta_premium_inbox_0".equals(tag)) {
					return new InboxCardWhatsappCtaPremiumInboxBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta_premium_inbox is invalid. Received: " + tag);
			}
			case 404: {
				if ("layout/layout_inbox_card_whatsapp_cta_vip_0".equals(tag)) {
					return new InboxCardWhatsappCtaVipBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta_vip is invalid. Received: " + tag);
			}
			case 405: {
				if ("layout/layout_inbox_card_whatsapp_cta_vip_free_inbox_0".equals(tag)) {
					return new InboxCardWhatsappCtaVipFreeInboxBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta_vip_free_inbox is invalid. Received: " + tag);
			}
			case 406: {
				if ("layout/layout_inbox_deleted_refine_bottomsheet_0".equals(tag)) {
					return new InboxDeletedRefineBottomsheetBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_inbox_deleted_refine_bottomsheet is invalid. Received: " + tag);
			}
			case 407: {
				if ("layout/layout_inbox_filter_bar_0".equals(tag)) {
					return new InboxFilterBarBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_inbox_filter_bar is invalid. Received: " + tag);
			}
			case 408: {
				if ("layout/layout_inbox_list_card_0".equals(tag)) {
					// The class carries a numeric suffix rather than the plain layout-derived
					// name. Keep it as written when matching the class to this layout.
					return new InboxListCardBinding2(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_inbox_list_card is invalid. Received: " + tag);
			}
			case 409: {
				if ("layout/layout_inbox_list_card_v2_0".equals(tag)) {
					return new InboxListCardV2Binding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_inbox_list_card_v2 is invalid. Received: " + tag);
			}
			case 410: {
				if ("layout/layout_inbox_listing_0".equals(tag)) {
					return new InboxListingBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_inbox_listing is invalid. Received: " + tag);
			}
			case 411: {
				if ("layout/layout_inbox_refine_bottomsheet_0".equals(tag)) {
					// The class carries a numeric suffix. The tag string, not the class name, ties
					// it to layout_inbox_refine_bottomsheet.
					return new InboxRefineBottomsheetBinding2(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_inbox_refine_bottomsheet is invalid. Received: " + tag);
			}
			case 412: {
				if ("layout/layout_inbox_refine_sorting_0".equals(tag)) {
					return new InboxRefineSortingBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_inbox_refine_sorting is invalid. Received: " + tag);
			}
			case 413: {
				if ("layout/layout_inbox_refine_sorting_v2_0".equals(tag)) {
					// The binding class name does not follow the layout name here. When searching
					// for the layout that a class binds, go by the tag string, not the class name.
					return new SortFilterBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_inbox_refine_sorting_v2 is invalid. Received: " + tag);
			}
			case 414: {
				if ("layout/layout_inbox_sent_refine_bottomsheet_0".equals(tag)) {
					return new InboxSentRefineBottomsheetBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_inbox_sent_refine_bottomsheet is invalid. Received: " + tag);
			}
			case 415: {
				if ("layout/layout_inbox_shimmer_0".equals(tag)) {
					return new InboxShimmerBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_inbox_shimmer is invalid. Received: " + tag);
			}
			case 416: {
				if ("layout/layout_inbox_shimmer_item_0".equals(tag)) {
					return new InboxShimmerItemBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_inbox_shimmer_item is invalid. Received: " + tag);
			}
			case 417: {
				if ("layout/layout_item_addons_list_in_premium_bottom_nav_0".equals(tag)) {
					return new ItemAddonsListInDrameVioBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_addons_list_in_premium_bottom_nav is invalid. Received: " + tag);
			}
			case 418: {
				if ("layout/layout_item_filter_section_0".equals(tag)) {
					return new ItemFilterSectionBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_filter_section is invalid. Received: " + tag);
			}
			case 419: {
				if ("layout/layout_item_header_0".equals(tag)) {
					return new ItemHeaderBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_header is invalid. Received: " + tag);
			}
			case 420: {
				if ("layout/layout_item_header_v2_0".equals(tag)) {
					return new ItemHeaderV2Binding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_header_v2 is invalid. Received: " + tag);
			}
			case 421: {
				if ("layout/layout_item_order_summary_benefits_0".equals(tag)) {
					return new ItemOrderSummaryBenefitsBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_order_summary_benefits is invalid. Received: " + tag);
			}
			case 422: {
				if ("layout/layout_item_premium_access_banner_0".equals(tag)) {
					return new ItemPremiumAccessBannerBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_premium_access_banner is invalid. Received: " + tag);
			}
			case 423: {
				if ("layout/layout_item_premium_access_banner_image_0".equals(tag)) {
					return new ItemPremiumAccessBannerImageBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_premium_access_banner_image is invalid. Received: " + tag);
			}
			case 424: {
				if ("layout/layout_item_premium_access_contacts_0".equals(tag)) {
					return new ItemPremiumAccessContactsBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_premium_access_contacts is invalid. Received: " + tag);
			}
			case 425: {
				// The tag prefix is the resource directory the inflated file came from. A
				// "layout-v28/" tag means the API 28 variant was inflated, so it gets its own
				// binding class. A plain "layout/" tag gets the base class. Both variants share id
				// 425, so the id alone cannot choose the class.
				if ("layout-v28/layout_item_premium_access_future_membership_status_0".equals(tag)) {
					return new ItemPremiumAccessFutureMembershipStatusV28Binding(root,view);
				}
				if ("layout/layout_item_premium_access_future_membership_status_0".equals(tag)) {
					return new ItemPremiumAccessFutureMembershipStatusBinding(root,view);
				}
				// This message covers both the v28 and the base variant. The tag in the message
				// shows which directory, if any, was actually received.
				throw new IllegalArgumentException("The tag for layout_item_premium_access_future_membership_status is invalid. Received: " + tag);
			}
			case 426: {
				// This is the same split as case 425. An API 28 resource selects the V28 class,
				// and the base resource selects the plain class.
				if ("layout-v28/layout_item_premium_access_membership_status_0".equals(tag)) {
					return new ItemPremiumAccessMembershipStatusV28Binding(root,view);
				}
				if ("layout/layout_item_premium_access_membership_status_0".equals(tag)) {
					return new ItemPremiumAccessMembershipStatusBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_premium_access_membership_status is invalid. Received: " + tag);
			}
			case 427: {
				// This is the same API 28 versus base split as case 425.
				if ("layout-v28/layout_item_premium_access_premium_assist_0".equals(tag)) {
					return new ItemPremiumAccessPremiumAssistV28Binding(root,view);
				}
				if ("layout/layout_item_premium_access_premium_assist_0".equals(tag)) {
					return new ItemPremiumAccessPremiumAssistBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_premium_access_premium_assist is invalid. Received: " + tag);
			}
			case 428: {
				if ("layout/layout_item_zalvara_expired_event_intermediary_state_view_0".equals(tag)) {
					// The class name is unrelated to the layout name. The tag string is the link
					// between this case and its layout.
					return new InfoBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_zalvara_expired_event_intermediary_state_view is invalid. Received: " + tag);
			}
			case 429: {
				if ("layout/layout_item_zalvara_generic_info_view_0".equals(tag)) {
					return new ItemZalvaraGenericInfoViewBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_zalvara_generic_info_view is invalid. Received: " + tag);
			}
			case 430: {
				if ("layout/layout_item_zalvara_live_attending_event_tips_banner_0".equals(tag)) {
					return new ItemFenteRioAttendingEventTipsBannerBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_zalvara_live_attending_event_tips_banner is invalid. Received: " + tag);
			}
			case 431: {
				if ("layout/layout_item_zalvara_live_attending_view_0".equals(tag)) {
					// The class name does not follow the layout name. The tag string identifies
					// which layout this binding serves.
					return new EventCountdownBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_zalvara_live_attending_view is invalid. Received: " + tag);
			}
			case 432: {
				if ("layout/layout_item_zalvara_live_didnt_attend_view_0".equals(tag)) {
					return new ItemFenteRioDidntAttendViewBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_zalvara_live_didnt_attend_view is invalid. Received: " + tag);
			}
			case 433: {
				if ("layout/layout_item_zalvara_live_event_card_0".equals(tag)) {
					return new ItemFenteRioEventCardBinding(root,view);
				}
				// Here the base tag is tested before the v28 tag, unlike the other split cases.
				// The order does not matter because each equals test needs an exact match and the
				// two strings differ in prefix.
				if ("layout-v28/layout_item_zalvara_live_event_card_0".equals(tag)) {
					return new ItemFenteRioEventCardV28Binding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_zalvara_live_event_card is invalid. Received: " + tag);
			}
			case 434: {
				if ("layout/layout_item_zalvara_live_event_card_loading_0".equals(tag)) {
					return new ItemFenteRioEventCardLoadingBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_zalvara_live_event_card_loading is invalid. Received: " + tag);
			}
			case 435: {
				if ("layout/layout_item_zalvara_live_event_listing_empty_state_0".equals(tag)) {
					return new ItemFenteRioEventListingEmptyStateBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_zalvara_live_event_listing_empty_state is invalid. Received: " + tag);
			}
			case 436: {
				// This is the same API 28 versus base split as case 425. The v28 tag is checked
				// first, but the order does not change the result.
				if ("layout-v28/layout_item_zalvara_live_event_live_view_0".equals(tag)) {
					return new ItemFenteRioEventLiveViewV28Binding(root,view);
				}
				if ("layout/layout_item_zalvara_live_event_live_view_0".equals(tag)) {
					return new ItemFenteRioEventLiveViewBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_zalvara_live_event_live_view is invalid. Received: " + tag);
			}
			case 437: {
				// This is the same API 28 versus base split as case 425.
				if ("layout-v28/layout_item_zalvara_live_faqs_0".equals(tag)) {
					return new ItemFenteRioFaqsV28Binding(root,view);
				}
				if ("layout/layout_item_zalvara_live_faqs_0".equals(tag)) {
					return new ItemFenteRioFaqsBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_zalvara_live_faqs is invalid. Received: " + tag);
			}
			case 438: {
				if ("layout/layout_item_zalvara_live_help_0".equals(tag)) {
					return new ItemFenteRioHelpBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_zalvara_live_help is invalid. Received: " + tag);
			}
			case 439: {
				if ("layout/layout_item_zalvara_live_past_event_glimpse_0".equals(tag)) {
					return new ItemFenteRioPastEventGlimpseBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_zalvara_live_past_event_glimpse is invalid. Received: " + tag);
			}
			case 440: {
				// This is the same API 28 versus base split as case 425.
				if ("layout-v28/layout_item_zalvara_live_post_event_view_0".equals(tag)) {
					return new ItemFenteRioPostEventViewV28Binding(root,view);
				}
				if ("layout/layout_item_zalvara_live_post_event_view_0".equals(tag)) {
					return new ItemFenteRioPostEventViewBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_zalvara_live_post_event_view is invalid. Received: " + tag);
			}
			case 441: {
				// This is the same API 28 versus base split as case 425.
				if ("layout-v28/layout_item_zalvara_live_upcoming_view_0".equals(tag)) {
					return new ItemFenteRioUpcomingViewV28Binding(root,view);
				}
				if ("layout/layout_item_zalvara_live_upcoming_view_0".equals(tag)) {
					return new ItemFenteRioUpcomingViewBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_zalvara_live_upcoming_view is invalid. Received: " + tag);
			}
			case 442: {
				if ("layout/layout_item_zalvara_live_upgrade_now_banner_0".equals(tag)) {
					return new ItemFenteRioUpgradeNowBannerBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_item_zalvara_live_upgrade_now_banner is invalid. Received: " + tag);
			}
			case 443: {
				if ("layout/layout_leave_event_0".equals(tag)) {
					return new LayoutLeaveEventBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_leave_event is invalid. Received: " + tag);
			}
			case 444: {
				if ("layout/layout_leave_event_onboarding_0".equals(tag)) {
					return new LeaveEventOnboardingBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_leave_event_onboarding is invalid. Received: " + tag);
			}
			case 445: {
				if ("layout/layout_listing_redirect_new_matches_to_my_matches_0".equals(tag)) {
					return new ListingRedirectNewMatchesToMyMatchesBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_listing_redirect_new_matches_to_my_matches is invalid. Received: " + tag);
			}
			case 446: {
				if ("layout/layout_loading_list_bottom_0".equals(tag)) {
					// The class carries a numeric suffix rather than the plain layout-derived
					// name. Keep it exactly as written when matching this case to its layout.
					return new LoadingListBottomBinding2(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_loading_list_bottom is invalid. Received: " + tag);
			}
			case 447: {
				if ("layout/layout_location_based_to_my_matches_0".equals(tag)) {
					return new LocationBasedToMyMatchesBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_location_based_to_my_matches is invalid. Received: " + tag);
			}
			case 448: {
				if ("layout/layout_match_found_profile_0".equals(tag)) {
					return new MatchFoundProfileBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_match_found_profile is invalid. Received: " + tag);
			}
			case 449: {
				if ("layout/layout_matches_from_another_city_indicator_0".equals(tag)) {
					// The class name does not follow the layout name. The tag string identifies
					// the layout.
					return new LocationDelegateBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_matches_from_another_city_indicator is invalid. Received: " + tag);
			}
			case 450: {
				if ("layout/layout_matches_inactive_indicator_sticky_header_0".equals(tag)) {
					return new MatchesInactiveIndicatorStickyHeaderBinding(root,view);
				}
				throw new IllegalArgumentException("The tag for layout_matches_inactive_indicator_sticky_header is invalid. Received: " + tag);
			}
		}
		// Only ids 401 to 450 have a case in this method. Any other id returns null instead of
		// throwing. A null result therefore means "not handled here", while a handled id with an
		// unexpected tag always throws.
		return null;
	}

}
