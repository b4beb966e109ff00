/*
 * The current filter lives in type. getType reports it, and applyFilter and onProfileReturned each
 * set or keep it, then call resetPaging before start so the list is loaded again from its first
 * page. The view is set both in the constructor and again through attachView.
 */
package acceptedinbox;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;
import com.yadavshaadi.android.R;

import inbox.InboxRepository;
import inboxpresenter.PagedInboxPresenter;

/**
 * Loads the accepted requests page by page from the inbox repository (PagedInboxPresenter): all of
 * them, those of a contact (phone) request or those of a photo request.
 */
public class AcceptedRequestPresenterImpl extends PagedInboxPresenter implements AcceptedRequestPresenter {

    private final String abc;
    private final PreferenceUtil preferenceUtil;
    private final AppPreferenceHelper appPreferenceHelper;
    /**
     * This starts as the "all" filter, so the first load lists every accepted request until
     * applyFilter picks another type.
     */
    private ProfileTypeConstants type = ProfileTypeConstants.accepted_request;

    public AcceptedRequestPresenterImpl(String memberLogin, String abc, AcceptedRequestView view,
                                        PreferenceUtil preferenceUtil, AppPreferenceHelper appPreferenceHelper,
                                        InboxRepository inboxRepository) {
        super(memberLogin, inboxRepository);
        this.abc = abc;
        this.preferenceUtil = preferenceUtil;
        this.appPreferenceHelper = appPreferenceHelper;
        // A presenter made this way can load before attachView is ever called; attachView only
        // swaps in a later view.
        setListView(view);
    }

    @Override
    protected ProfileTypeConstants getType() {
        return type;
    }

    @Override
    protected String getFallbackSection() {
        return "Accepted";
    }

    @Override
    public void attachView(AcceptedRequestView view) {
        setListView(view);
    }

    @Override
    public int getFilterOptionsResId() {
        return R.array.accepted_request_filter_options;
    }

    /**
     * Any name other than "phone" or "photo", including null or a differently cased "Phone",
     * selects accepted_request. The literal goes first in the equals calls, so a null filter
     * cannot throw.
     */
    @Override
    public void applyFilter(String filter) {
        if ("phone".equals(filter)) {
            type = ProfileTypeConstants.accepted_phone;
        } else if ("photo".equals(filter)) {
            type = ProfileTypeConstants.accepted_photo;
        } else {
            type = ProfileTypeConstants.accepted_request;
        }
        // Paging is reset before start, so the new type's list begins at its first page rather
        // than continuing the old filter's page count.
        resetPaging();
        start();
    }

    @Override
    public String getEventReference() {
        return "inbox_accepted_request";
    }

    @Override
    public void onProfileReturned(String profileId) {
        // The list may have changed while the profile was open.
        resetPaging();
        // Only the current filter's type is reset in the repository; the others are left as they
        // are.
        if (inboxRepository != null) {
            inboxRepository.reset(type);
        }
        start();
    }
}
