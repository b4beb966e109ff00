/*
 * Shows accepted requests as an inbox list whose sticky section headers open a filter dialog.
 * setUp creates an AcceptedRequestPresenterImpl, wires the list, pull-to-refresh and header touch
 * handling, then attaches and starts the presenter. Choosing a filter clears the list and asks the
 * presenter to reload with "all", "phone" or "photo". Opening a profile uses request code 2000.
 * When the host activity forwards that result, the list is cleared and the presenter receives the
 * returned profile id.
 */
package com.zalvara.android.feature.inbox.request.accepted_request.request_accepted;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.custom.stickyHeader.StickyHeaderDecoration;
import com.zalvara.android.feature.custom.stickyHeader.StickyHeaderTouchListener;
import com.zalvara.android.feature.inbox.base.InboxFragment;
import com.zalvara.android.feature.inbox.base.InboxItem;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.tracking.metadata.SCREEN;
import com.zalvara.android.utils.DialogUtils;
import com.yadavshaadi.android.R;

import java.util.List;

import javax.inject.Inject;

import acceptedinbox.AcceptedRequestPresenter;
import acceptedinbox.AcceptedRequestPresenterImpl;
import acceptedinbox.AcceptedRequestView;

import app.di4.InjectorHolder;

import inboxpresenter.InboxPresenter;

import app.profile.actions.ProfileDetailIntentFactory;

@SuppressLint("ValidFragment")
public class AcceptedRequestFragment extends InboxFragment implements AcceptedRequestView {
    /**
     * Kept as a field because the touch listener needs this same decoration instance to match taps
     * to headers.
     */
    private StickyHeaderDecoration stickyHeaderDecoration;
    private AcceptedRequestPresenter presenter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView inboxRecyclerView;
    private AppBarLayout appBarLayout;
    private StickyHeaderTouchListener<String> stickyTouchListener;
    private View loaderView;

    /**
     * Filled by AcceptedRequestMembersInjector during the injection call in onCreate.
     */
    @Inject
    ProfileDetailIntentFactory profileIntentFactory;

    private void resetState() {

    }

    private void setUpStickyHeader() {
        stickyHeaderDecoration = new StickyHeaderDecoration(getStickyHeaderAdapter(), false);
        stickyHeaderDecoration.setHeadersMargin(0);

        getRecyclerView().addItemDecoration(stickyHeaderDecoration);
        stickyTouchListener = new StickyHeaderTouchListener<String>(getRecyclerView(), stickyHeaderDecoration);
        // A header tap opens the filter dialog, except on headers with no tag or tagged "filtered"
        // in any letter case.
        stickyTouchListener.setOnHeaderClickListener(new StickyHeaderTouchListener.OnHeaderClickListener() {
                                                         @Override
                                                         public void onHeaderClick(View header) {
                                                             if (header.getTag() == null) {
                                                                 return;
                                                             }
                                                             if ("filtered".equalsIgnoreCase(header.getTag().toString())) {
                                                                 return;
                                                             }
                                                             showFilterDialog();
                                                         }
                                                     }
        );

        getRecyclerView().addOnItemTouchListener(stickyTouchListener);
    }

    @Override
    public void onInboxItemAction(InboxItem inboxItem, int position) {
        super.onInboxItemAction(inboxItem, position);
    }

    public void initPresenter() {
        // Same construction as the request inbox: two stored preference values, the shared helpers
        // and repository, then tracker and config set through casts before start() runs.
        presenter = new AcceptedRequestPresenterImpl(getPrefUtils().getPreference("memberlogin"),
                getPrefUtils().getPreference("abc"),
                this, getPrefUtils(), AppPreferenceHelper.getInstance(getActivity()), inboxRepository);
        ((AcceptedRequestPresenterImpl) presenter).setInboxTracker(inboxTracker);
        ((AcceptedRequestPresenterImpl) presenter).setInboxConfig(inboxConfig);
    }

    public void showFilterDialog() {
        // The dialog's options come from the presenter's string-array resource, and the tapped
        // index picks the filter key.
        DialogUtils.INSTANCE.createListDialog(getActivity(), "", getResources().getStringArray(presenter.getFilterOptionsResId()),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list is emptied on every tap, even for an index above 2, which
                        // applies no filter. For example, tapping the third option (which = 2)
                        // clears the rows, applies "photo" and shows the loader.
                        adapter.clear();
                        if (which == 0) {
                            presenter.applyFilter("all");
                            showLoading();
                        } else if (which == 1) {
                            presenter.applyFilter("phone");
                            showLoading();
                        } else if (which == 2) {
                            presenter.applyFilter("photo");
                            showLoading();
                        }
                    }
                }).show();
    }

    @Override
    public ProfileTypeConstants getProfileType() {
        return ProfileTypeConstants.accepted_request;
    }

    @Override
    public SCREEN getScreenID() {
        return SCREEN.INBOX;
    }

    @Override
    public void onRefresh() {
        // Paging is reset and rows are cleared before start(), so reloaded pages do not stack on
        // old ones; unlike the request inbox, no separate refresh call is made.
        getPresenter().resetPaging();
        adapter.clear();
        resetState();
        presenter.start();
    }

    @Override
    public void openProfileDetail(ServerDataState serverDataState) {
        Intent intent = profileIntentFactory.createIntent();
        Bundle args = new Bundle();
        args.putString("profile_type", ProfileTypeConstants.accepted_request.toString());
        args.putString("profile_id", serverDataState.profileId);
        args.putInt("selected_position", serverDataState.position);
        // The detail screen gets every loaded profile id and the tapped position, and is started
        // with 2000 so its return is handled in onActivityResult.
        args.putStringArrayList("profiles", getProfileIds());
        args.putString("evt_ref", getPresenter().getEventReference());
        intent.putExtras(args);
        getActivity().startActivityForResult(intent, 2000);
    }

    @Override
    public void onInboxItemsLoaded(List<InboxItem> list) {
        super.onInboxItemsLoaded(list);
    }

    @Override
    public InboxPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the profile-detail return (2000, as in openProfileDetail) is handled; other codes
        // forwarded by the activity are ignored.
        if (requestCode == 2000) {
            try {
                prepareForReload();
                // A null data intent throws here, after prepareForReload but before the list is
                // cleared. The catch records the exception and leaves the rows in place.
                String profileId = data.getStringExtra("profile_id");
                adapter.clear();
                showLoading();
                getPresenter().onProfileReturned(profileId);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills profileIntentFactory, which openProfileDetail needs.
        InjectorHolder.getInjector().injectAcceptedRequest(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inbox_accepted_request, container, false);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return inboxRecyclerView;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void setUp(View view) {

        // Created before super.setUp, so getPresenter() is non-null from the base setup onward.
        initPresenter();
        super.setUp(view);
        appBarLayout = (AppBarLayout) view.findViewById(R.id.fragInbox_appbar);
        inboxRecyclerView = (RecyclerView) view.findViewById(R.id.inboxFragmentRecycleView);
        inboxRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color);
        loaderView = view.findViewById(R.id.loader_view);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AcceptedRequestFragment.this.onRefresh();
            }
        });
        // Needs inboxRecyclerView assigned first, because the decoration and the touch listener
        // attach to getRecyclerView().
        setUpStickyHeader();

        inboxRecyclerView.setAdapter(adapter);
        inboxRecyclerView.setAdapter(adapter);
        setUpList();

        // The view is attached and the loader view registered before start(), and showLoading
        // follows, the same order as the request inbox.
        presenter.attachView(this);
        setLoaderView(loaderView);
        presenter.start();

        showLoading();
    }

}
