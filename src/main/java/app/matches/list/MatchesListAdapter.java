/*
 * RecyclerView adapter for a matches list that renders mixed DisplayableItem rows through adapter
 * delegates, with list diffs computed by its AsyncListDiffer-based parent. The constructor injects
 * fields, copies tracking labels from the event context and dispatches one tracking event. It then
 * registers a fixed set of delegates plus optional ones chosen by profile type, a feature gate and
 * experiment buckets. The refine row is built as one of two delegate classes held in
 * bannerDelegate, and the public setters dispatch on that runtime class. The premium carousel
 * delegate keeps its own entry list, refilled through updatePremiumList, apart from the outer
 * items.
 */
package app.matches.list;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.advertisement.AdBannerController;
import app.astro.AstroCtaAction;
import app.di4.InjectorHolder;
import displayable.DisplayableItem;
import app.features.FeatureGate;
import app.inbox.delegates.ViewAllButtonDelegates;
import app.matches.photo.PhotoCardDelegate;
import app.matches.photo.PhotoCardSecondaryDelegate;
import app.matches.redirect.ExperimentProfileFilter;
import app.newmatches.NewMatchesRedirectDelegates;
import app.payment.launch.PaymentFlowLauncher;
import app.profile.card.ActionStateListener;
import app.profile.card.UiEffect;
import app.fenterio.tracking.SnowPlowCtaTracker;
import app.storage.api.CompleteProfileRepository;
import app.tracking.cta.AdBannerCtaTracker;
import app.tracking2.TrackerManager;
import app.tracking8.EventContext;
import app.completeprofile.carousel.CompleteProfileCarouselDelegate;
import adbanner.AdBannerDelegatesKt;
import moreMatches.MoreMatchesBannerDelegates;
import matches.banner.adapter.MatchesBannerAdapterFactory;
import matches.delegates.ListDelegates;
import matches.delegates.MatchesActionListener;
import matches.delegates.MatchesCardDelegate;
import matches.delegates.MatchesHeaderDelegate;
import matches.delegates.MatchesRedirectAdapterDelegate;
import matches.delegates.MatchesRefineAdapterDelegate;
import matches.delegates.RefineButtonAdapterDelegate;
import profilelist.ProfileListItemDelegate;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.zalvara.android.data.complete_your_profile.card_type_1.ProfileWithoutPhotoCardData;
import com.zalvara.android.data.complete_your_profile.card_type_2.ProfileWithoutPhotoCardDataAlternate;
import com.zalvara.android.data.models.relationship.ActionResponse;
import com.zalvara.android.data.retrofitwrapper.Resource;
import com.zalvara.android.feature.complete_your_profile.model.CompleteProfileCarouselCard;
import com.zalvara.android.feature.matches.more.delegates.RvBannerLayoutType;
import com.zalvara.android.feature.matches.revamp.MatchesEmptyStateProvider;
import com.zalvara.android.feature.matches.revamp.PremiumCardItem;
import com.zalvara.android.feature.matches.revamp.data.premiumCarousal.PremiumCarousalData;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstantsKt;
import com.zalvara.android.tracking.TrackableEvent;
import com.zalvara.android.utils.Utils;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MatchesListAdapter extends AsyncListDifferDelegationAdapter<DisplayableItem> {

    @javax.inject.Inject
    TrackerManager navigator;
    @javax.inject.Inject
    ExperimentProfileFilter cacheHelper;
    @javax.inject.Inject
    AdBannerController trackingHelper;
    @javax.inject.Inject
    SnowPlowCtaTracker profileUpdater;
    @javax.inject.Inject
    AdBannerCtaTracker premiumExperiment;
    @javax.inject.Inject
    ExperimentBucket secondaryBucket;
    @javax.inject.Inject
    ExperimentBucket tertiaryBucket;
    @javax.inject.Inject
    PaymentFlowLauncher locationHelper;
    @javax.inject.Inject
    ExperimentBucket initialBucket;

    /**
     * Taken from the event context's payment source. Together with userTitle and userSubtitle it
     * is handed to the card, header and photo delegates.
     */
    String memberId;
    private String userTitle;
    private String userSubtitle;

    /**
     * premiumItems is given to the carousel delegate at construction. premiumList is what
     * getPremiumList returns and what updatePremiumList refills.
     */
    private final List<DisplayableItem> premiumItems = new ArrayList<>();
    private List premiumList = new ArrayList<>();
    private final PremiumCarouselDelegate premiumDelegate;

    /**
     * bannerDelegate is either a RefineButtonAdapterDelegate or a MatchesRefineAdapterDelegate,
     * fixed by the feature gate in the constructor.
     */
    AdapterDelegate profileDelegate, cardDelegate, bannerDelegate;
    MatchesActionListener listener;
    public MatchesListAdapter(FragmentManager fm, Context context,
                              CompleteProfileRepository completeProfileRepository,
                              MatchesActionListener callbacks,
                              ActionStateListener<UiEffect> profileCallbacks,
                              ActionStateListener<Resource<ActionResponse>> requestCallbacks,
                              ProfileClickListener profileCardCallbacks,
                              ProfileTypeConstants type,
                              EventContext analyticsEventContext,
                              Function0<Unit> removeProfileCardsLambda,
                              FeatureGate featureGate,
                              Function0<Unit> openRefineDialog,
                              Function0<Unit> onViewAllClick, Function0<Unit> onRedirectCLick, AstroCtaAction listener1) {

        // A fresh delegates manager is passed up, so every row type this adapter shows has to be
        // registered on delegatesManager below.
        super(DiffFactory.Companion.create(), new AdapterDelegatesManager());
        // Must come before any line that reads navigator, locationHelper, cacheHelper,
        // premiumExperiment, trackingHelper or the bucket fields, because those stay null until
        // this call.
        InjectorHolder.getInjector().inject(this);
        this.listener = callbacks;
        memberId = analyticsEventContext.getPaymentSource();
        userTitle = analyticsEventContext.getEventSource();
        userSubtitle = analyticsEventContext.getEventLocation();
        try{
            userTitle = Utils.checkIfEmpty(userTitle)? analyticsEventContext.getEventSource() : userTitle;
            userSubtitle = Utils.checkIfEmpty(userSubtitle)? analyticsEventContext.getEventLocation() : userSubtitle;
        }catch (Exception e){
         e.printStackTrace();
        }

        // Runs before the carousel delegate is created because the delegate copies premiumItems
        // when it is constructed. Items added to premiumItems later would not reach the carousel.
        collectPremiumItems();
        premiumDelegate = new PremiumCarouselDelegate(context, profileCardCallbacks, premiumItems, ProfileTypeConstants.featured);

        // One tracking event is sent per adapter construction, with fixed event_type and action
        // values.
        Map map = new HashMap<>();
        map.put("event_type", TrackableEvent.matches_card_type.toString());
        map.put("action", "Matches_Card_B");

        navigator.dispatch(map);
        // The cast requires the context to be an AppCompatActivity. Any other Context throws
        // ClassCastException here.
        profileDelegate = new ProfileCardDelegate((AppCompatActivity) context, profileCallbacks, requestCallbacks, profileCardCallbacks,type, analyticsEventContext, listener1);
        cardDelegate = new ProfileListItemDelegate();
        // The manager asks delegates in the order they are added. When more than one accepts an
        // item, the earlier registration wins.
        delegatesManager.addDelegate(profileDelegate);
        delegatesManager.addDelegate(cardDelegate);
        delegatesManager.addDelegate((AdapterDelegate) new MatchesCardDelegate(context, memberId, userTitle, userSubtitle, locationHelper));
        delegatesManager.addDelegate((AdapterDelegate) new MatchesHeaderDelegate(context, memberId, userTitle, userSubtitle, locationHelper));
        // Photo card clicks go to the list listener and are recorded with saveProfile as
        // photo_card_submit from matches. The submit callback records whatever values it receives.
        delegatesManager.addDelegate((AdapterDelegate) new PhotoCardDelegate(context,memberId,userTitle,userSubtitle) {
            @Override
            public void onPhotoCardAction(int position, DisplayableItem pData, String onClick, String Message) {
                listener.onActionClick(position, pData, onClick, Message);
                completeProfileRepository.saveProfile("photo_card_submit", "matches");
            }
            @Override
            public void onPhotoCardSubmit(String onSubmit, String Message) {
                completeProfileRepository.saveProfile(onSubmit, Message);
            }
        });
        // Same pattern as the first photo card, but clicks are recorded as photo_card_submit_2 and
        // submits always use matches as the second value.
        delegatesManager.addDelegate((AdapterDelegate) new PhotoCardSecondaryDelegate(context,memberId,userTitle,userSubtitle) {
            @Override
            public void onSecondaryPhotoCardAction(int position, DisplayableItem pData, String onClick, String Message) {
                listener.onActionClick(position, pData, onClick, Message);
                completeProfileRepository.saveProfile("photo_card_submit_2", "matches");
            }
            @Override
            public void onSecondaryPhotoCardSubmit(String onSubmit) {
                completeProfileRepository.saveProfile(onSubmit, "matches");
            }
        });
        // Removes every CompleteProfileCarouselCard, whatever position is passed. It copies first
        // because the differ's current list is read-only. It walks from the end so removing by
        // index does not skip the next element. setItems then diffs the shorter list.
        delegatesManager.addDelegate((AdapterDelegate) new CompleteProfileCarouselDelegate(completeProfileRepository, callbacks) {
                @Override
                public void removeCarouselCards(int position) {
                    List<DisplayableItem> itemList = new ArrayList<DisplayableItem>(MatchesListAdapter.this.getItems());
                    for (int i = itemList.size() - 1; i >= 0; i--) {
                        if (itemList.get(i) instanceof CompleteProfileCarouselCard) {
                            itemList.remove(i);
                        }
                    }
                    MatchesListAdapter.this.setItems(itemList);
                }
        });
        delegatesManager.addDelegate(MatchesBannerAdapterFactory.createMatchesBannerDelegate(type, fm));

        // Only the recently joined list gets its own click action. Every other type uses the my
        // matches action.
        String clickAction;
        if (type == ProfileTypeConstants.recently_joined){
            clickAction = "recently_joined_advertisment_banner_clicked";
        }else {
            clickAction =  "my_matches_advertisment_banner_clicked";
        }
        delegatesManager.addDelegate(AdBannerDelegatesKt.createAdBannerDelegate(context,premiumExperiment, clickAction, trackingHelper, locationHelper));
        delegatesManager.addDelegate(premiumDelegate);
        delegatesManager.addDelegate(MoreMatchesBannerDelegates.createMoreMatchesDelegate(analyticsEventContext, RvBannerLayoutType.LISTING, locationHelper));

        // The gate picks the refine row variant, and only the button variant receives
        // openRefineDialog.
        if (featureGate.isEnabled(type)) {
            bannerDelegate = createBannerDelegate(context, callbacks, type, openRefineDialog);
        } else {
            bannerDelegate = createPlainDelegate(context, callbacks, type);
        }
        delegatesManager.addDelegate(bannerDelegate);

        // The redirect row exists only for near-me list types. Its clicks are forwarded to the
        // same listener as the card actions.
        if (ProfileTypeConstantsKt.isNearMe(type)){
           MatchesRedirectAdapterDelegate delegate = new MatchesRedirectAdapterDelegate(context) {
               @Override
               public void onRedirectClick(int position, DisplayableItem pData, String onClick, String Message) {
                   listener.onActionClick(position, pData, onClick, Message);
               }
           };
            delegatesManager.addDelegate((AdapterDelegate) delegate);
        }

        // The remaining delegates are optional: a new-matches redirect when the filter reports it
        // for this type, and two list delegates for bucket B. A view-all button is added only when
        // the tertiary bucket is B and the type is search_by_criteria.
        if (cacheHelper.isRecentlyJoinedForBucket(type)) {
            delegatesManager.addDelegate(NewMatchesRedirectDelegates.createRedirectDelegate(onViewAllClick, onRedirectCLick));
        }

        if (initialBucket == ExperimentBucket.B) {
            delegatesManager.addDelegate(ListDelegates.createOtherDelegate());
        }

        if (ExperimentBucket.B == secondaryBucket) {
            delegatesManager.addDelegate(ListDelegates.createMatchesDelegate());
        }

        if (ExperimentBucket.B == tertiaryBucket && type == ProfileTypeConstants.search_by_criteria) {
            delegatesManager.addDelegate(ViewAllButtonDelegates.createViewAllDelegate(onViewAllClick));
        }

    }

    /**
     * Both refine builders pass whether this type supports an empty state, and both forward refine
     * clicks to callbacks.onActionClick.
     */
    private MatchesRefineAdapterDelegate createPlainDelegate(Context context,
                                                             MatchesActionListener callbacks,
                                                             ProfileTypeConstants type) {
        return new MatchesRefineAdapterDelegate(context, MatchesEmptyStateProvider.INSTANCE.isEmptyStateSupported(type)) {

            @Override
            public void onRefineClick(int position, DisplayableItem pData, String onClick, String Message) {
                callbacks.onActionClick(position, pData, onClick, Message);
            }
        };
    }

    private RefineButtonAdapterDelegate createBannerDelegate(Context context,
                                                      MatchesActionListener callbacks,
                                                      ProfileTypeConstants type,
                                                      Function0<Unit> openRefineDialog) {
        RefineButtonAdapterDelegate delegate = new RefineButtonAdapterDelegate(context, MatchesEmptyStateProvider.INSTANCE.isEmptyStateSupported(type)) {

            @Override
            public void onRefineButtonClick(int position, DisplayableItem pData, String onClick, String Message) {
                callbacks.onActionClick(position, pData, onClick, Message);
            }
        };
        // Set after construction so that the button variant can open the refine dialog through
        // this lambda.
        delegate.setRefineCallback(openRefineDialog);
        return delegate;
    }

    private void collectPremiumItems(){
        // Only the first item is checked, and only when it is a PremiumCarousalData.
        if (getItems() != null && !getItems().isEmpty()) {
            if (getItems().get(0) instanceof PremiumCarousalData) {
                PremiumCarousalData premiumItemsList = ((PremiumCarousalData) getItems().get(0));
                // The entries are copied into premiumItems, while premiumList keeps a reference to
                // the carousel data's own list object.
                premiumItems.addAll(premiumItemsList.getPremiumList());
                premiumList = premiumItemsList.getPremiumList();
            }
        }
    }

    /**
     * Returns the refine button only for the button variant. The plain variant yields null, so
     * callers have to handle that.
     */
    public View getBannerView() {
        if (bannerDelegate instanceof RefineButtonAdapterDelegate) {
            return ((RefineButtonAdapterDelegate) bannerDelegate).getButton();
        }
        return null;
    }

    public List<PremiumCardItem> getPremiumList() {
        return premiumList;
    }
    /**
     * Null until the carousel row has been bound, because the delegate stores the RecyclerView
     * only during binding.
     */
    public RecyclerView getPremiumRecyclerView() {
        return premiumDelegate.recyclerView;
    }

    /**
     * Removes both variants of the profile-without-photo cards
     */
    public void removeProfileCards() {
        // Same copy, backward scan and resubmit pattern as the carousel-card removal, so both
        // photo card classes disappear in one diff.
        List<DisplayableItem> items = new ArrayList<DisplayableItem>(this.getItems());
        for (int i = items.size() - 1; i >= 0; i--) {
            Object obj = items.get(i);
            if (obj instanceof ProfileWithoutPhotoCardData || obj instanceof ProfileWithoutPhotoCardDataAlternate) {
                items.remove(i);
            }
        }
        this.setItems(items);
    }

    /**
     * Does nothing until the carousel row is bound, since the delegate checks for a null
     * RecyclerView.
     */
    public void scrollToItem(int position) {
        premiumDelegate.scrollToPosition(position);
    }

    /**
     * Passes the flag to the tooltip setter of whichever refine variant was built.
     */
    public void setLoading(boolean loading) {
        if (bannerDelegate instanceof MatchesRefineAdapterDelegate) {
            ((MatchesRefineAdapterDelegate) bannerDelegate).setTooltipEnabled(loading);
        } else if (bannerDelegate instanceof RefineButtonAdapterDelegate) {
            ((RefineButtonAdapterDelegate) bannerDelegate).setTooltipEnabled(loading);
        }
    }

    /**
     * premiumList is cleared and refilled in place before the delegate rebuilds its entries. When
     * params holds more than 20 entries, the delegate also removes its last element from params
     * itself.
     */
    public void updatePremiumList(List<DisplayableItem> params){
        premiumList.clear();
        premiumList.addAll(params);
        premiumDelegate.replaceItems(params);
    }

    /**
     * Both bind overloads notify listener.onItemBound after the delegate has bound the row, so the
     * listener sees every bound position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        listener.onItemBound(position);
    }

    public void setRefreshing(boolean refreshing) {
        if (bannerDelegate instanceof MatchesRefineAdapterDelegate) {
            ((MatchesRefineAdapterDelegate) bannerDelegate).setRefined(refreshing);
        } else if (bannerDelegate instanceof RefineButtonAdapterDelegate) {
            ((RefineButtonAdapterDelegate) bannerDelegate).setRefined(refreshing);
        }
        // Ending a refresh rebinds only the item at position 0.
        if (!refreshing) {
            notifyItemChanged(0);
        }
    }

    /**
     * Only the plain refine variant shows preference text. With the button variant this call has
     * no effect.
     */
    public void setStatusText(String text) {
        if (bannerDelegate instanceof MatchesRefineAdapterDelegate) {
            ((MatchesRefineAdapterDelegate) bannerDelegate).setPreferencesText(text);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        listener.onItemBound(position);
    }
}
