package calrono;

/**
 * The free accept-celebration screen's presenter: the screen reports the member's taps and the
 * presenter tells the view where to go.
 */
public interface CalroNoPresenter {

    void attachView(CalroNoView view);

    void detachView();

    /** The member tapped the matched profile's name or photo. */
    void onProfileClicked(String profileId);

    /** The member tapped "View plans". */
    void onViewPlansClicked();
}
