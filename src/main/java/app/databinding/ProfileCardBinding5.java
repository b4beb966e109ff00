package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;
import com.zalvara.android.feature.relationship.views.CustomCTAView;

/**
 * Binding for the layout R.layout.profile_card5: the stack inbox's card, which StackProfileViewHolder
 * fills through its base {@link databinding.ProfileCardBinding}. The card has none of the base's EMI views
 * (those stay null); its two variables, the photo URL and the super-connect flag, are kept as set.
 */
public class ProfileCardBinding5 extends databinding.ProfileCardBinding {

    public ProfileCardBinding5(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                null,
                root.findViewById(R.id.alne_lix_avatar_group),
                (CustomCTAView) root.findViewById(R.id.cta_view),
                root.findViewById(R.id.divider_location),
                root.findViewById(R.id.divider_profession),
                null,
                (ImageView) root.findViewById(R.id.imgMessageLock),
                null,
                null,
                (ImageView) root.findViewById(R.id.iv_profile_pic),
                (ImageView) root.findViewById(R.id.iv_profile_pic_placeholder),
                (ImageView) root.findViewById(R.id.iv_verification),
                null,
                root.findViewById(R.id.membership_tag),
                (FrameLayout) root.findViewById(R.id.message_container),
                (FrameLayout) root.findViewById(R.id.profile_card_layout),
                root,
                null,
                (TextView) root.findViewById(R.id.tv_age_height),
                (TextView) root.findViewById(R.id.tv_date_label),
                (TextView) root.findViewById(R.id.tv_language_caste),
                (TextView) root.findViewById(R.id.tv_location),
                (TextView) root.findViewById(R.id.tv_message),
                (TextView) root.findViewById(R.id.tv_message_action),
                (TextView) root.findViewById(R.id.tv_profession),
                null,
                null,
                (TextView) root.findViewById(R.id.tv_profile_name),
                null,
                null,
                null,
                null,
                null);
    }

    @Override
    public void setIsAlneLix(@Nullable Boolean isAlneLix) {
        mIsAlneLix = isAlneLix;
    }

    @Override
    public void setPhotoUrl(@Nullable String photoUrl) {
        mPhotoUrl = photoUrl;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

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

    // R.layout.profile_card5 is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static ProfileCardBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.profile_card5, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ProfileCardBinding5(DataBindingUtil.getDefaultComponent(), view);
    }

    @NonNull
    public static ProfileCardBinding5 bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ProfileCardBinding5) {
            return (ProfileCardBinding5) existing;
        }
        return new ProfileCardBinding5(DataBindingUtil.getDefaultComponent(), view);
    }
}
