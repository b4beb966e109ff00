/*
 * Holds typed references to four views of layout scene_member_deleted: a CustomCardView, an
 * ImageView and two TextViews. inflate creates the views from the layout, and bind wraps a root
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which call ViewDataBinding with the layout ID. setVariable accepts no
 * ID, so no value reaches the layout through it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.scene_member_deleted that ProfileHiddenCardBinding maps, and the variables it binds. The mapper builds
 * ProfileHiddenCardBinding for the layout; the code holds it as this type.
 */
public abstract class BaseProfileHiddenCardBinding extends ViewDataBinding {

    @NonNull
    public final com.zalvara.android.utils.outline_provider.CustomCardView countdownContainer;
    @NonNull
    public final android.widget.ImageView memberImage;
    @NonNull
    public final android.widget.TextView countdownText;
    @NonNull
    public final android.widget.TextView messageText;


    /**
     * Each view is stored once in a final field. localFieldCount goes to ViewDataBinding, which
     * sizes its tracking of observable fields from it.
     */
    protected BaseProfileHiddenCardBinding(Object bindingComponent, View root, int localFieldCount,
            com.zalvara.android.utils.outline_provider.CustomCardView countdownContainer,
            android.widget.ImageView memberImage,
            android.widget.TextView countdownText,
            android.widget.TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.countdownContainer = countdownContainer;
        this.memberImage = memberImage;
        this.countdownText = countdownText;
        this.messageText = messageText;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static BaseProfileHiddenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseProfileHiddenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only takes effect when root is non-null.
        return ViewDataBinding.<BaseProfileHiddenCardBinding>inflateInternal(inflater, R.layout.scene_member_deleted, root, attachToRoot, component);
    }

    @NonNull
    public static BaseProfileHiddenCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseProfileHiddenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is detached and its layout_ attributes are not
        // resolved.
        return ViewDataBinding.<BaseProfileHiddenCardBinding>inflateInternal(inflater, R.layout.scene_member_deleted, null, false, component);
    }

    public static BaseProfileHiddenCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseProfileHiddenCardBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout. The cast assumes the mapper's binding for that
        // layout ID extends this class.
        return (BaseProfileHiddenCardBinding) bind(component, view, R.layout.scene_member_deleted);
    }

}
