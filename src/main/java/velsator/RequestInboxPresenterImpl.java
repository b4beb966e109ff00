package velsator;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.evvitix.helpers.arch.Status;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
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
 * Loads the request inbox page by page from the inbox repository and hands the view only the
 * rows it has not shown yet, each filed under its section.
 */
public class RequestInboxPresenterImpl implements RequestInboxPresenter {

    private static final ProfileTypeConstants TYPE = ProfileTypeConstants.request_inbox;

    private final String memberLogin;
    private final String abc;
    private final PreferenceUtil preferenceUtil;
    private final AppPreferenceHelper appPreferenceHelper;
    private final InboxRepository inboxRepository;
    private RequestInboxView view;
    private InboxTracker inboxTracker;
    private InboxConfig inboxConfig;

    private LiveData<Resource<PaginatedList<MiniProfileData>>> source;
    /** How many of the loaded profiles the view already shows. */
    private int delivered;
    private boolean loading;
    private boolean moreAvailable;

    private final Observer<Resource<PaginatedList<MiniProfileData>>> observer =
            new Observer<Resource<PaginatedList<MiniProfileData>>>() {
                @Override
                public void onChanged(Resource<PaginatedList<MiniProfileData>> page) {
                    onPage(page);
                }
            };

    public RequestInboxPresenterImpl(String memberLogin, String abc, RequestInboxView view,
                                     PreferenceUtil preferenceUtil, AppPreferenceHelper appPreferenceHelper,
                                     InboxRepository inboxRepository) {
        this.memberLogin = memberLogin;
        this.abc = abc;
        this.view = view;
        this.preferenceUtil = preferenceUtil;
        this.appPreferenceHelper = appPreferenceHelper;
        this.inboxRepository = inboxRepository;
    }

    public void setInboxTracker(InboxTracker inboxTracker) {
        this.inboxTracker = inboxTracker;
    }

    public void setInboxConfig(InboxConfig inboxConfig) {
        this.inboxConfig = inboxConfig;
    }

    @Override
    public void attachView(RequestInboxView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        if (source != null) {
            source.removeObserver(observer);
            source = null;
        }
        view = null;
    }

    @Override
    public void start() {
        // Without a signed-in member there is no inbox to load.
        if (memberLogin == null || memberLogin.isEmpty() || inboxRepository == null) {
            if (view != null) {
                view.hideLoading();
            }
            return;
        }
        if (source == null) {
            loading = true;
            source = inboxRepository.observeInbox(TYPE);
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
    public void refreshRequests() {
        if (inboxRepository != null) {
            inboxRepository.reset(TYPE);
        }
    }

    @Override
    public void loadMore() {
        if (loading || !moreAvailable || inboxRepository == null) {
            return;
        }
        loading = true;
        inboxRepository.loadMore(TYPE);
    }

    @Override
    public String getEventReference() {
        return "inbox_request";
    }

    @Override
    public void onProfileReturned(String profileId) {
        // The requests may have changed while the profile was open (answered, withdrawn).
        resetPaging();
        refreshRequests();
        start();
    }

    @Override
    public boolean onAnswerRequest(MiniProfileData profile, boolean photoRequest) {
        if (view == null) {
            return false;
        }
        if (photoRequest) {
            String photoStatus = preferenceUtil.getPreference("logger_photograph_status");
            boolean hasPhoto = "show_photo".equalsIgnoreCase(photoStatus) || "password".equalsIgnoreCase(photoStatus);
            if (!hasPhoto) {
                view.openMemberPhoto();
                return false;
            }
        } else if ("N".equalsIgnoreCase(preferenceUtil.getPreference("is_mobile_varified"))) {
            view.openNumberVerification();
            return false;
        }
        return true;
    }

    private void onPage(Resource<PaginatedList<MiniProfileData>> page) {
        if (view == null || page == null) {
            return;
        }
        if (page.getStatus() == Status.LOADING) {
            loading = true;
            return;
        }
        loading = false;
        if (page.getStatus() != Status.SUCCESS) {
            view.hideLoading();
            if (page.getMessage() != null && !page.getMessage().isEmpty()) {
                view.showMessage(page.getMessage());
            }
            return;
        }
        PaginatedList<MiniProfileData> data = page.getData();
        if (data == null) {
            view.hideLoading();
            return;
        }
        moreAvailable = data.getMoreAvailable();
        List<MiniProfileData> profiles = data.getData();
        if (profiles.size() < delivered) {
            // The repository started over (refresh): everything is new again.
            delivered = 0;
        }
        String fallback = inboxConfig == null ? "Requests" : inboxConfig.getDefaultSectionTitle();
        List<InboxItem> fresh = new ArrayList<>();
        for (int i = delivered; i < profiles.size(); i++) {
            MiniProfileData profile = profiles.get(i);
            String section = inboxRepository.sectionOf(profile, fallback);
            fresh.add(new InboxItem(section, profile));
        }
        delivered = profiles.size();
        view.onInboxItemsLoaded(fresh);
    }
}
