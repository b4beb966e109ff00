package com.zalvara.android.feature.inbox.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.parcelable_object.ServerDataState;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.custom.stickyHeader.StickyHeaderAdapter;
import com.zalvara.android.feature.matches.BaseFragment;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import inbox.InboxRepository;
import inboxpresenter.InboxPresenter;

/**
 * Base of the older inbox screens (requests, accepted requests): a list of members filed under
 * sticky section headers, loaded page by page by the screen's presenter, with pull-to-refresh
 * and a loader. A tapped member opens the profile detail through the screen.
 *
 * A subclass builds its presenter before calling super.setUp, finds its list and refresh views,
 * sets the adapter, then calls setUpList.
 */
public abstract class InboxFragment extends BaseFragment implements InboxAdapter.Listener {

    @Inject
    protected InboxRepository inboxRepository;
    @Inject
    protected InboxTracker inboxTracker;
    @Inject
    protected InboxConfig inboxConfig;

    protected InboxAdapter adapter;
    private View loaderView;

    public abstract InboxPresenter getPresenter();

    public abstract RecyclerView getRecyclerView();

    public abstract SwipeRefreshLayout getSwipeRefreshLayout();

    /** Pull-to-refresh: the list is loaded again from its first page. */
    public abstract void onRefresh();

    public abstract void openProfileDetail(ServerDataState serverDataState);

    public PreferenceUtil getPrefUtils() {
        return PreferenceUtil.getInstance(requireContext());
    }

    @Override
    public void setUp(View view) {
        super.setUp(view);
        adapter = new InboxAdapter(this);
    }

    /** Pages in the next page when the list is scrolled near its end. */
    public void setUpList() {
        getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                if (lastVisible >= adapter.getItemCount() - threshold()) {
                    getPresenter().loadMore();
                }
            }
        });
    }

    private int threshold() {
        return inboxConfig == null ? 5 : inboxConfig.getLoadMoreThreshold();
    }

    public StickyHeaderAdapter getStickyHeaderAdapter() {
        return adapter;
    }

    public void setLoaderView(View loaderView) {
        this.loaderView = loaderView;
    }

    /** The list's own loader, shown while the list is empty; a refresh shows the pull spinner. */
    @Override
    public void showLoading() {
        if (loaderView != null && (adapter == null || adapter.getItemCount() == 0)) {
            loaderView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (loaderView != null) {
            loaderView.setVisibility(View.GONE);
        }
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
    }

    /** A new page arrived: its rows are appended. */
    public void onInboxItemsLoaded(List<InboxItem> list) {
        hideLoading();
        adapter.addItems(list);
        if (inboxTracker != null && getProfileType() != null) {
            inboxTracker.trackListLoaded(getProfileType(), list.size(), getPresenter().getEventReference());
        }
    }

    /** Before the list loads again around a returning profile: paging restarts, the loader shows. */
    public void prepareForReload() {
        getPresenter().resetPaging();
        showLoading();
    }

    /** A tapped member opens the profile detail at its place among the list's members. */
    @Override
    public void onInboxItemAction(InboxItem inboxItem, int position) {
        if (!(inboxItem.getItem() instanceof MiniProfileData)) {
            return;
        }
        MiniProfileData profile = (MiniProfileData) inboxItem.getItem();
        ServerDataState serverDataState = new ServerDataState();
        serverDataState.profileId = profile.getMemberlogin();
        serverDataState.position = getProfileIds().indexOf(profile.getMemberlogin());
        ProfileTypeConstants profileType = getProfileType();
        if (inboxTracker != null && profileType != null) {
            inboxTracker.trackProfileOpened(profileType, serverDataState.profileId, serverDataState.position,
                    getPresenter().getEventReference());
        }
        openProfileDetail(serverDataState);
    }

    /** The list position of the member memberId's row, or -1. */
    public int findProfilePosition(String memberId, String profileId) {
        List<InboxItem> items = adapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i).getItem();
            if (item instanceof MiniProfileData) {
                String login = ((MiniProfileData) item).getMemberlogin();
                if (login != null && (login.equals(memberId) || login.equals(profileId))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The ids of the members in the list, in list order (headers left out). */
    public ArrayList<String> getProfileIds() {
        ArrayList<String> ids = new ArrayList<>();
        if (adapter == null) {
            return ids;
        }
        for (InboxItem inboxItem : adapter.getItems()) {
            if (inboxItem.getItem() instanceof MiniProfileData) {
                ids.add(((MiniProfileData) inboxItem.getItem()).getMemberlogin());
            }
        }
        return ids;
    }

    @Override
    public void onDestroyView() {
        if (getPresenter() != null) {
            getPresenter().detachView();
        }
        super.onDestroyView();
    }
}
