package velsator;

import com.zalvara.android.data.network.models.MiniProfileData;

import inboxpresenter.InboxPresenter;

/**
 * The request inbox's presenter: the requests members sent (to see a photo, to get the contact
 * number), page by page.
 */
public interface RequestInboxPresenter extends InboxPresenter {

    void attachView(RequestInboxView view);

    /** The next start loads the requests afresh (pull-to-refresh). */
    void refreshRequests();

    /**
     * The member answers a request: a photo request needs a photo of their own and a contact
     * request a verified number first. Returns true when the request can be answered now.
     */
    boolean onAnswerRequest(MiniProfileData profile, boolean photoRequest);
}
