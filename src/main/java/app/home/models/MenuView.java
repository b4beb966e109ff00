package app.home.models;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.yadavshaadi.android.R;

/**
 * The "complete your profile" block of My Zalvara as the controller holds it: one row for each
 * step the member has left (add a photo, verify the mobile number, add a horoscope, verify an ID).
 */
public abstract class MenuView extends EpoxyModelWithHolder<MenuView.MenuHolder> {

    @Override
    protected MenuHolder createNewHolder(ViewParent parent) {
        return new MenuHolder();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.my_zalvara_complete_profile;
    }

    public static class MenuHolder extends EpoxyHolder {
        TextView addPhoto;
        TextView verifyMobile;
        TextView addHoroscope;
        TextView verifyId;

        @Override
        protected void bindView(View itemView) {
            addPhoto = itemView.findViewById(R.id.complete_profile_add_photo);
            verifyMobile = itemView.findViewById(R.id.complete_profile_verify_mobile);
            addHoroscope = itemView.findViewById(R.id.complete_profile_add_horoscope);
            verifyId = itemView.findViewById(R.id.complete_profile_verify_id);
        }
    }
}
