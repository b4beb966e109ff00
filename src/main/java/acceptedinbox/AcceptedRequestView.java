package acceptedinbox;

import inboxpresenter.PagedInboxPresenter;

/**
 * The accepted-request inbox (members who accepted the member's requests) as its presenter drives
 * it.
 */
public interface AcceptedRequestView extends PagedInboxPresenter.ListView {
}
