/*
 * Holds typed handles to the five views of the retry-photo-upload dialog layout, along with static
 * entry points that either inflate that layout or wrap a view already inflated from it. Every
 * inflate and bind overload ends in a ViewDataBinding helper that is given
 * R.layout.dialog_retry_photo_upload. The result is returned as PhotoRetryBase, so callers reach
 * the views as fields instead of looking them up.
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
 * The views of R.layout.dialog_retry_photo_upload that PhotoRetryBinding maps, and the variables it binds. The mapper builds
 * PhotoRetryBinding for the layout; the code holds it as this type.
 */
public abstract class PhotoRetryBase extends ViewDataBinding {

    /**
     * The five view fields are set once in the constructor from views the subclass passes in, and
     * they never change afterwards.
     */
    @NonNull
    public final android.widget.ImageView alertImg;
    @NonNull
    public final android.widget.Button btnContinue;
    @NonNull
    public final android.widget.Button btnRetry;
    @NonNull
    public final android.widget.TextView photoRetrySubtext;
    @NonNull
    public final android.widget.TextView uploadMsg;


    /**
     * Java requires the super call before any field assignment, so the base class receives its
     * local field count first and the views are stored only after it returns.
     */
    protected PhotoRetryBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView alertImg,
            android.widget.Button btnContinue,
            android.widget.Button btnRetry,
            android.widget.TextView photoRetrySubtext,
            android.widget.TextView uploadMsg) {
        super(bindingComponent, root, localFieldCount);
        this.alertImg = alertImg;
        this.btnContinue = btnContinue;
        this.btnRetry = btnRetry;
        this.photoRetrySubtext = photoRetrySubtext;
        this.uploadMsg = uploadMsg;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    /**
     * The default component stays null unless the app installs one; this overload hands it to the
     * four-argument form.
     */
    @NonNull
    public static PhotoRetryBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoRetryBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates under the given parent and returns the binding built for this
        // layout; the parent is attached to only when attachToRoot is true.
        return ViewDataBinding.<PhotoRetryBase>inflateInternal(inflater, R.layout.dialog_retry_photo_upload, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root is detached and no parent supplies its layout
     * params.
     */
    @NonNull
    public static PhotoRetryBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoRetryBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PhotoRetryBase>inflateInternal(inflater, R.layout.dialog_retry_photo_upload, null, false, component);
    }

    public static PhotoRetryBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view without inflating it; the cast expects the binding the library
     * returns for that view to be of this type.
     */
    @Deprecated
    public static PhotoRetryBase bind(@NonNull View view, @Nullable Object component) {
        return (PhotoRetryBase) bind(component, view, R.layout.dialog_retry_photo_upload);
    }

}
