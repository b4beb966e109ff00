/*
 * Presents one profile type of the inbox repository as a paged list. The first start subscribes to
 * the repository's LiveData with observeForever. Later calls to start or loadMore ask the
 * repository for the next page, and only while moreAvailable is true and no page is loading. Each
 * page that arrives carries every profile loaded so far, so onPage passes on only the rows past
 * the delivered count, each paired with its section. detachView and resetPaging remove the
 * observer; while it is registered, pages keep arriving.
 */
package inboxpresenter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.evvitix.helpers.arch.Status;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.retrofitwrapper.Resource;
import com.zalvara.android.feature.inbox.base.InboxConfig;
import com.zalvara.android.feature.inbox.base.InboxItem;
import com.zalvara.android.feature.inbox.base.InboxTracker;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.zalvara.android.repo.profile.data.PaginatedList;

import java.util.ArrayList;
import java.util.List;

import inbox.InboxRepository;

/**
 * An inbox list's presenter over one profile type of the inbox repository: loads it page by page
 * and hands the view only the rows it has not shown yet, each filed under its section.
 */
public abstract class PagedInboxPresenter implements InboxPresenter {

    /** What the list's screen shows of the pages. */
    public interface ListView {
        void onInboxItemsLoaded(List<InboxItem> list);

        void hideLoading();

        void showMessage(String message);
    }

    protected final String memberLogin;
    protected final InboxRepository inboxRepository;
    protected InboxTracker inboxTracker;
    protected InboxConfig inboxConfig;
    private ListView listView;

    /**
     * Stays null until start subscribes and becomes null again after detachView or resetPaging;
     * start checks it to tell a first load from a request for the next page.
     */
    private LiveData<Resource<PaginatedList<MiniProfileData>>> source;
    /** How many of the loaded profiles the view already shows. */
    private int delivered;
    private boolean loading;
    /**
     * Stays false until a successful page says more exist, so loadMore does nothing before the
     * first page arrives.
     */
    private boolean moreAvailable;

    /**
     * A single instance is kept in a field so that removeObserver can remove the same object that
     * observeForever added.
     */
    private final Observer<Resource<PaginatedList<MiniProfileData>>> observer =
            new Observer<Resource<PaginatedList<MiniProfileData>>>() {
                @Override
                public void onChanged(Resource<PaginatedList<MiniProfileData>> page) {
                    onPage(page);
                }
            };

    protected PagedInboxPresenter(String memberLogin, InboxRepository inboxRepository) {
        this.memberLogin = memberLogin;
        this.inboxRepository = inboxRepository;
    }

    /** The profile type the list loads now. */
    protected abstract ProfileTypeConstants getType();

    /** The section of a row whose member has none, when the inbox config names none. */
    protected abstract String getFallbackSection();

    protected void setListView(ListView listView) {
        this.listView = listView;
    }

    public void setInboxTracker(InboxTracker inboxTracker) {
        this.inboxTracker = inboxTracker;
    }

    public void setInboxConfig(InboxConfig inboxConfig) {
        this.inboxConfig = inboxConfig;
    }

    @Override
    public void detachView() {
        if (source != null) {
            source.removeObserver(observer);
            source = null;
        }
        listView = null;
    }

    @Override
    public void start() {
        // Without a signed-in member there is no inbox to load.
        if (memberLogin == null || memberLogin.isEmpty() || inboxRepository == null) {
            if (listView != null) {
                listView.hideLoading();
            }
            return;
        }
        // Sets loading first, so a loadMore made before the first page arrives is ignored.
        if (source == null) {
            loading = true;
            source = inboxRepository.observeInbox(getType());
            source.observeForever(observer);
        } else if (moreAvailable && !loading) {
            loadMore();
        }
    }

    @Override
    public void resetPaging() {
        delivered = 0;
        moreAvailable = false;
        loading = false;
        if (source != null) {
            source.removeObserver(observer);
            source = null;
        }
    }

    @Override
    public void loadMore() {
        // A page already in flight, or a list with nothing more to load, means no second request
        // is sent.
        if (loading || !moreAvailable || inboxRepository == null) {
            return;
        }
        loading = true;
        inboxRepository.loadMore(getType());
    }

    private void onPage(Resource<PaginatedList<MiniProfileData>> page) {
        // Pages that arrive after detachView has cleared the view are dropped.
        if (listView == null || page == null) {
            return;
        }
        // A loading page changes neither delivered nor moreAvailable; the rows come with the next
        // success.
        if (page.getStatus() == Status.LOADING) {
            loading = true;
            return;
        }
        loading = false;
        // On a failed page, moreAvailable keeps its last value, so a later start can still ask for
        // the next page.
        if (page.getStatus() != Status.SUCCESS) {
            listView.hideLoading();
            if (page.getMessage() != null && !page.getMessage().isEmpty()) {
                listView.showMessage(page.getMessage());
            }
            return;
        }
        PaginatedList<MiniProfileData> data = page.getData();
        if (data == null) {
            listView.hideLoading();
            return;
        }
        moreAvailable = data.getMoreAvailable();
        List<MiniProfileData> profiles = data.getData();
        // If delivered is 20 and a refreshed repository sends 10 profiles, delivered goes to 0 and
        // all 10 are handed over as new rows.
        if (profiles.size() < delivered) {
            // The repository started over (refresh): everything is new again.
            delivered = 0;
        }
        // The config's default section title takes priority; the subclass's fallback is used only
        // when no config is set.
        String fallback = inboxConfig == null ? getFallbackSection() : inboxConfig.getDefaultSectionTitle();
        List<InboxItem> fresh = new ArrayList<>();
        // With delivered at 20 and a page holding 40 profiles, rows 20 to 39 are sent and
        // delivered becomes 40.
        for (int i = delivered; i < profiles.size(); i++) {
            MiniProfileData profile = profiles.get(i);
            String section = inboxRepository.sectionOf(profile, fallback);
            fresh.add(new InboxItem(section, profile));
        }
        delivered = profiles.size();
        // Called on every successful page, even when no new rows came and the list is empty.
        listView.onInboxItemsLoaded(fresh);
    }
}
