/*
 * Gives direct access to the banner card, close button and settings button of the
 * denied-permission banner. Instead of mapBindings, it finds each view with findViewById on the
 * root. It also holds a gender value that callers set and read; the value is stored and returned
 * as given and does not change any view. The binding methods report no variables, no pending work
 * and nothing to execute.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * Binding for the layout R.layout.denied_permission_banner, built on the inflated view (the mapper does not map it).
 */
public class DeniedPermissionBannerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView bannerCard;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.Button settingsButton;

    @Nullable
    protected com.zalvara.android.feature.profile.detail.data.GenderEnum mGender;

    public DeniedPermissionBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields; the views are found by searching the root's tree for each id.
        super(bindingComponent, root, 0);
        this.bannerCard = (com.google.android.material.card.MaterialCardView) root.findViewById(R.id.banner_card);
        this.closeButton = (android.widget.ImageView) root.findViewById(R.id.close_button);
        this.settingsButton = (android.widget.Button) root.findViewById(R.id.settings_button);
    }

    public void setGender(@Nullable com.zalvara.android.feature.profile.detail.data.GenderEnum gender) {
        // Only stores the value; it requests no rebind and changes no view.
        this.mGender = gender;
    }

    @Nullable
    public com.zalvara.android.feature.profile.detail.data.GenderEnum getGender() {
        return mGender;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Marks nothing and schedules nothing, because no view here takes a value from data.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static DeniedPermissionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates detached so the returned view is the banner's own root. It is added to the
        // parent only when attachToRoot is true and a parent exists.
        View view = inflater.inflate(R.layout.denied_permission_banner, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new DeniedPermissionBannerBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
