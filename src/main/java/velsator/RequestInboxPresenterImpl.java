/*
 * Drives the request inbox. Paging and loading come from PagedInboxPresenter, configured here by
 * the inbox type and fallback section, while this class keeps its own reference to the view for
 * answering checks. The view is registered both here and as the base's list view, at construction
 * and again in attachView, and is cleared in detachView. Returning from a profile resets paging
 * and the repository for this type before loading again. onAnswerRequest reads two stored
 * preference flags and sends the member to the photo or verification screen when one of them
 * blocks the answer.
 */
package velsator;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;

import inbox.InboxRepository;
import inboxpresenter.PagedInboxPresenter;

/**
 * Loads the request inbox page by page from the inbox repository (PagedInboxPresenter) and tells
 * the member what answering a request needs first.
 */
public class RequestInboxPresenterImpl extends PagedInboxPresenter implements RequestInboxPresenter {

    /**
     * The single inbox type this presenter hands to the base class and resets in the repository.
     */
    private static final ProfileTypeConstants TYPE = ProfileTypeConstants.request_inbox;

    private final String abc;
    private final PreferenceUtil preferenceUtil;
    private final AppPreferenceHelper appPreferenceHelper;
    private RequestInboxView view;

    public RequestInboxPresenterImpl(String memberLogin, String abc, RequestInboxView view,
                                     PreferenceUtil preferenceUtil, AppPreferenceHelper appPreferenceHelper,
                                     InboxRepository inboxRepository) {
        super(memberLogin, inboxRepository);
        this.abc = abc;
        this.view = view;
        this.preferenceUtil = preferenceUtil;
        this.appPreferenceHelper = appPreferenceHelper;
        setListView(view);
    }

    @Override
    protected ProfileTypeConstants getType() {
        return TYPE;
    }

    @Override
    protected String getFallbackSection() {
        return "Requests";
    }

    @Override
    public void attachView(RequestInboxView view) {
        this.view = view;
        setListView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // From here until attachView, onAnswerRequest returns false without checking anything.
        view = null;
    }

    @Override
    public void refreshRequests() {
        // inboxRepository is the base class's field; when it is null, only the paging reset
        // happens.
        if (inboxRepository != null) {
            inboxRepository.reset(TYPE);
        }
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
            // Only "show_photo" or "password", in any case, count as having a photo; null or any
            // other status opens the photo screen.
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
}
