package acceptedinbox;

import inboxpresenter.InboxPresenter;

/**
 * The accepted-request inbox's presenter: its list page by page, under one of its filters.
 */
public interface AcceptedRequestPresenter extends InboxPresenter {

    void attachView(AcceptedRequestView view);

    /** The string array of the filter dialog's options, in the order applyFilter's names take. */
    int getFilterOptionsResId();

    /** Shows the accepted requests of one filter ("all", "phone" or "photo") from the first page. */
    void applyFilter(String filter);
}
