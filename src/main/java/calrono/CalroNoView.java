package calrono;

import com.zalvara.android.feature.base.mvp.BaseMvpView;

/**
 * The free accept-celebration screen as its presenter drives it: the matched profile's details or
 * the plans.
 */
public interface CalroNoView extends BaseMvpView {

    /** Opens the payment flow (the plans) from this screen. */
    void openUpgrade();

    /** Opens the details of the profile the member matched with. */
    void showProfileDetail(String profileId);
}
