/*
 * Gathers one injection method per client class, so screens, dialogs, bottom sheets, card views,
 * an adapter and list view holders can each hand themselves over to have their injected members
 * filled. Every method takes a single nullable target and returns nothing, the shape Dagger uses
 * for members-injection methods. The interface keeps no state; the one order that matters is that
 * a target calls its method before it reads any injected field.
 */
package app.di

import app.astro.AstroLinksDialog
import com.zalvara.android.broadcast.relationshipAction.RelationshipActionReceiver
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroContainerBottomsheet
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroFragment
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroPlacesSelection
import com.zalvara.android.feature.coach_mark.ZalvaraCoachMark
import com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragment
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity as FamilyDetailActivity
import com.zalvara.android.feature.filtered_out_communication.FOCViewContactConnectUpdatedCommBottomSheet
import com.zalvara.android.feature.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet
import com.zalvara.android.feature.dravorix.DravoRixChooseDraftBottomSheet
import com.zalvara.android.feature.horoscope.AstroDetailFragment
import com.zalvara.android.feature.inbox.stack.StackInboxFragment
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.more.MoreMatchesFragment
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment as NotificationsFragment
import com.zalvara.android.feature.member_photo.presentation.member_photo_full_screen_carousel.fragment.MemberPhotoFullScreenCarouselActivity as FullScreenImageActivity
import com.zalvara.android.feature.profile.card.v2.ProfileCardView2
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsCardView2
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView2
import com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView3
import com.zalvara.android.feature.profile.detail.BaseDRFragment
import com.zalvara.android.feature.profile.detail.BaseProfileDetailFragment
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.profile.detail.ProfileDetailFragment
import com.zalvara.android.feature.profile.detail.RVGatingProfileDetailFragment
import com.zalvara.android.feature.profile.detail.redirection.RedirectionProfileDetailFragment
import com.zalvara.android.feature.profile.pager.ProfileDetailPagerFragment
import com.zalvara.android.feature.profile.pager.message.DRProfileDetailFragment
import com.zalvara.android.feature.profile.photo_album.AlbumActivity
import com.zalvara.android.feature.relationship.connect.SendSmsBottomSheet
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import app.matches.list.LoadMoreDelegate
import app.matches.list.MatchesListAdapter
import app.matches.list.ProfileCardDelegate
import moreMatches.MiniProfileCardDelegate
import profile.detail.delegates.IxbeNorDelegate

/**
 * Method names mostly echo the target type, but injectDependencies, injectFeatureComponent and
 * injectProfileDetailPagerFragment2 do not, and three targets arrive under import aliases, so find
 * the method for a class by its parameter type.
 */
interface FeatureInjector {

    fun injectViewContactDialog2(target: ViewContactDialogFragment2?)
    /**
     * Dagger fills members by the parameter's declared type, so a subclass passed here gets only
     * the fields BaseFragment itself declares; fields added in a subclass need a method that takes
     * that subclass.
     */
    fun injectBaseFragment(target: BaseFragment?)
    /**
     * FamilyDetailActivity is an import alias for FamilyDetailsPage1Activity, the class this
     * method actually serves.
     */
    fun injectFamilyDetailActivity(target: FamilyDetailActivity?)
    fun injectRVGatingProfileDetailFragment(target: RVGatingProfileDetailFragment?)
    fun injectDravoRixChooseDraftBottomSheet(target: DravoRixChooseDraftBottomSheet?)
    fun injectAlbumActivity(target: AlbumActivity?)
    fun injectAstroPlacesSelection(target: AstroPlacesSelection?)
    fun injectSendSmsBottomSheet(target: SendSmsBottomSheet?)
    fun injectAstroContainerBottomsheet(target: AstroContainerBottomsheet?)
    fun injectRelationshipActionReceiver(target: RelationshipActionReceiver?)
    fun injectProfileDetailsDrCardView2(target: ProfileDetailsDrCardView2?)
    /**
     * Same rule as for BaseFragment: only members declared on BaseActivity are filled for a
     * subclass passed here.
     */
    fun injectBaseActivity(target: BaseActivity?)
    fun injectProfileDetailsCardView2(target: ProfileDetailsCardView2?)
    /**
     * The 2 is only in the name; the parameter is the plain ProfileDetailPagerFragment from the
     * pager package.
     */
    fun injectProfileDetailPagerFragment2(target: ProfileDetailPagerFragment?)
    fun injectAstroDetailFragment(target: AstroDetailFragment?)
    /**
     * Generic name, but the only target it takes is AstroLinksDialog.
     */
    fun injectDependencies(target: AstroLinksDialog?)
    /**
     * The target is the nested view holder, not the delegate, so each holder instance is injected
     * on its own; no delegate class has a method here.
     */
    fun injectProfileCardViewHolder(target: ProfileCardDelegate.ProfileCardViewHolder?)
    /**
     * The name does not follow the target type. IxbeNorViewHolder instances are injected
     * through this method.
     */
    fun injectFeatureComponent(target: IxbeNorDelegate.IxbeNorViewHolder?)
    fun injectLoadMoreDelegate(target: LoadMoreDelegate.LoadMoreViewHolder?)
    fun injectMoreMatchesFragment(target: MoreMatchesFragment?)
    /**
     * FullScreenImageActivity aliases MemberPhotoFullScreenCarouselActivity.
     */
    fun injectFullScreenImageActivity(target: FullScreenImageActivity?)
    fun injectProfileDetailsDrCardView3(target: ProfileDetailsDrCardView3?)
    fun injectFOCViewContactConnectUpdatedCommBottomSheet(target: FOCViewContactConnectUpdatedCommBottomSheet?)
    fun injectViewContactDialog(target: ViewContactDialogFragment?)
    fun injectFOCViewContactUpdatedCommBottomSheet(target: FOCViewContactUpdatedCommBottomSheet?)
    /**
     * The adapter and the view holders from the same list package (profile card and load-more) are
     * injected through separate methods, so injecting one does not fill the other.
     */
    fun injectMatchesListAdapter(target: MatchesListAdapter?)
    fun injectZalvaraCoachMark(target: ZalvaraCoachMark?)
    fun injectRedirectionProfileDetailFragment(target: RedirectionProfileDetailFragment?)
    /**
     * NotificationsFragment aliases NotificationCenterFragment.
     */
    fun injectNotificationsFragment(target: NotificationsFragment?)
    fun injectProfileDetailFragment(target: ProfileDetailFragment?)
    fun injectAstroFragment(target: AstroFragment?)
    fun injectMiniProfileCardViewHolder(target: MiniProfileCardDelegate.MiniProfileCardViewHolder?)
    /**
     * BaseProfileDetailFragment and ProfileDetailFragment have separate methods. The one a
     * fragment calls decides which declared fields get filled.
     */
    fun injectBaseProfileDetailFragment(target: BaseProfileDetailFragment?)
    fun injectProfileCardView2(target: ProfileCardView2?)
    fun injectDRProfileDetailFragment(target: DRProfileDetailFragment?)
    fun injectDRRedesignPagerFragment(target: DRRedesignPagerFragment?)
    fun injectProfileDetailActivity(target: ProfileDetailActivity3?)
    fun injectStackInboxFragment(target: StackInboxFragment?)
    /**
     * As with the other base types, a subclass passed here gets only BaseDRFragment's own injected
     * members.
     */
    fun injectBaseDRFragment(target: BaseDRFragment?)
}
