/*
 * Shows the request inbox list on top of the shared InboxFragment base class. setUp builds a
 * RequestInboxPresenterImpl from stored login preferences, wires the RecyclerView, pull-to-refresh
 * and sticky headers, then attaches and starts the presenter. The presenter calls back through the
 * RequestInboxView methods to open profile detail, member photo upload or number verification, and
 * each of these screens is started from the host activity with a request code. The @Inject fields
 * are filled in onCreate, so they can only be used after onCreate has run, and the presenter
 * exists only after setUp.
 */
package com.zalvara.android.feature.inbox.request;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.custom.stickyHeader.StickyHeaderDecoration;
import com.zalvara.android.feature.custom.stickyHeader.StickyHeaderTouchListener;
import com.zalvara.android.feature.inbox.base.InboxFragment;
import com.zalvara.android.feature.inbox.base.InboxItem;
import com.zalvara.android.feature.member_photo.presentation.member_photo.fragment.MemberPhotoActivity;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.tracking.metadata.SCREEN;
import com.yadavshaadi.android.R;

import java.util.List;

import javax.inject.Inject;

import velsator.RequestInboxPresenter;
import velsator.RequestInboxPresenterImpl;
import velsator.RequestInboxView;

import app.di4.InjectorHolder;

import app.profile.actions.ProfileDetailIntentFactory;

import app.payment.launch.PaymentFlowLauncher;

import app.numberverification.VerificationActivityResolver;

import inboxpresenter.InboxPresenter;

import velsator.MiniProfileLocator;

public class RequestInboxFragment extends InboxFragment implements RequestInboxView {

    /**
     * Filled by RequestInboxMembersInjector.injectActionListener during the injection call in
     * onCreate.
     */
    @Inject
    PaymentFlowLauncher memberComponent;
    /**
     * Null until initPresenter runs in setUp; getPresenter hands it out as the generic
     * InboxPresenter.
     */
    private RequestInboxPresenter presenter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View loaderView;

    private RecyclerView inboxRecyclerView;
    @Inject
    ProfileDetailIntentFactory profileIntentFactory;

    @Inject
    VerificationActivityResolver verificationIntentFactory;

    @Override
    public int findProfilePosition(String memberId,String profileId) {
        try {
            // Looks up the row index by member id in the adapter's current items; profileId plays
            // no part in this path.
            return MiniProfileLocator.INSTANCE.findMemberIndex(adapter.getItems(), memberId);
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            return super.findProfilePosition(memberId, profileId);
        }
    }

    @Override
    public void onInboxItemAction(InboxItem inboxItem, int position) {
        super.onInboxItemAction(inboxItem, position);
    }

    @Override
    public void openMemberPhoto() {
        Intent intent = new Intent(getContext(), MemberPhotoActivity.class);
        intent.putExtra("evt_ref","inbox_request");
        intent.putExtra("evt_loc","inbox_request");
        // Started from the activity rather than the fragment, so the result comes back to the
        // activity with request code 1005; openNumberVerification uses the same code.
        getActivity().startActivityForResult(intent, 1005);
    }

    @Override
    public void openNumberVerification() {
        Intent intent = verificationIntentFactory.createIntent();
        // The verification screen gets 1005 both as this extra and as the request code.
        intent.putExtra("number_verification_reg_type", 1005);
        getActivity().startActivityForResult(intent, 1005);
    }

    public void initPresenter() {
        // Built from two stored preference values plus the preference helpers and the base class's
        // inboxRepository. Tracker and config are set afterwards through casts to the concrete
        // type, and both must be in place before setUp calls start().
        presenter = new RequestInboxPresenterImpl(getPrefUtils().getPreference("memberlogin"),
                getPrefUtils().getPreference("abc"),
                this, getPrefUtils(), AppPreferenceHelper.getInstance(getActivity()), inboxRepository);
        ((RequestInboxPresenterImpl) presenter).setInboxTracker(inboxTracker);
        ((RequestInboxPresenterImpl) presenter).setInboxConfig(inboxConfig);
    }

    @Override
    public ProfileTypeConstants getProfileType() {
        return ProfileTypeConstants.request_inbox;
    }

    @Override
    public SCREEN getScreenID() {
        return SCREEN.INBOX;
    }

    @Override
    public void onRefresh() {
        // Paging is reset and old rows are cleared before reloading, so the first page from
        // start() is not appended after stale items.
        getPresenter().resetPaging();
        adapter.clear();
        presenter.refreshRequests();
        getPresenter().start();
    }

    @Override
    public void openProfileDetail(ServerDataState serverDataState) {
        Intent intent = profileIntentFactory.createIntent();
        Bundle args = new Bundle();
        args.putString("profile_type", ProfileTypeConstants.request_inbox.toString());
        args.putString("profile_id", serverDataState.profileId);
        args.putInt("selected_position", serverDataState.position);
        // The detail screen gets every loaded profile id and the tapped position, so it can page
        // through neighbouring profiles; 2000 marks the return from profile detail.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields, which stay null until this call.
        InjectorHolder.getInjector().injectRequestInbox(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inbox_common, container, false);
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

        inboxRecyclerView = (RecyclerView) view.findViewById(R.id.inboxFragmentRecycleView);
        inboxRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity()));
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        swipeRefreshLayout.setColorSchemeResources(R.color.app_theme_color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe runs the same reset-and-reload path as onRefresh.
                RequestInboxFragment.this.onRefresh();
            }
        });
        loaderView = view.findViewById(R.id.loader_view);
        // Uses the adapter owned by the base class, so the same item list backs both the rows
        // shown and findProfilePosition.
        inboxRecyclerView.setAdapter(adapter);

        setUpList();

        // Sticky section headers are drawn from the base class's header adapter. Unlike the
        // accepted-request screen, no header click handler is registered here.
        StickyHeaderDecoration stickyHeaderDecoration = new StickyHeaderDecoration(getStickyHeaderAdapter(), false);
        stickyHeaderDecoration.setHeadersMargin(0);
        getRecyclerView().addItemDecoration(stickyHeaderDecoration);
        StickyHeaderTouchListener<String> stickyHeaderTouchListener = new StickyHeaderTouchListener<>(getRecyclerView(), stickyHeaderDecoration);
        getRecyclerView().addOnItemTouchListener(stickyHeaderTouchListener);
        // The view is attached and the loader view registered before start(), so anything the
        // presenter delivers has a view to reach; showLoading runs last.
        presenter.attachView(this);
        setLoaderView(loaderView);
        presenter.start();
        showLoading();
    }
}
