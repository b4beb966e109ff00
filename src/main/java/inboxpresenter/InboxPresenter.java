package inboxpresenter;

/**
 * What an InboxFragment asks of its presenter: loading the list page by page and the journey
 * reference its screens are opened with.
 */
public interface InboxPresenter {

    /** Loads the first page, or the next one when pages are already loaded. */
    void start();

    /** Forgets the loaded pages, so the next start loads from the first page. */
    void resetPaging();

    /** Loads the next page when there is one and none is loading. */
    void loadMore();

    /** The journey reference ("evt_ref") of the screens opened from this inbox. */
    String getEventReference();

    /** The profile detail opened from this inbox closed on profileId: the list is loaded again. */
    void onProfileReturned(String profileId);

    void detachView();
}
