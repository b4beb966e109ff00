package calrono;

/**
 * Sends the profile tap to the profile's details and the plans tap to the payment flow; taps
 * after the view is detached do nothing.
 */
public class CalroNoPresenterImpl implements CalroNoPresenter {

    private CalroNoView view;

    @Override
    public void attachView(CalroNoView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onProfileClicked(String profileId) {
        if (view != null && profileId != null) {
            view.showProfileDetail(profileId);
        }
    }

    @Override
    public void onViewPlansClicked() {
        if (view != null) {
            view.openUpgrade();
        }
    }
}
