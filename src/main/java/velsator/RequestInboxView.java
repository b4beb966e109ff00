package velsator;

import com.zalvara.android.feature.inbox.base.InboxItem;

import java.util.List;

import inboxpresenter.PagedInboxPresenter;

/**
 * The request inbox as its presenter drives it.
 */
public interface RequestInboxView extends PagedInboxPresenter.ListView {

    void onInboxItemsLoaded(List<InboxItem> list);

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    /** Answering a photo request needs a photo of the member's own: the photo screen opens. */
    void openMemberPhoto();

    /** Answering a contact request needs a verified number: the verification screen opens. */
    void openNumberVerification();
}
