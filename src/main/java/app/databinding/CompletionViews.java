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
 * The views of R.layout.view_update_email_cta that app/animation/ViewSwapAnimator swaps: the two
 * views shown first and the completion view that replaces them. The app's mapper builds
 * ViewUpdateEmailCtaBinding for the layout; the code holds it as this type.
 */
public abstract class CompletionViews extends ViewDataBinding {

    @NonNull
    public final View completionView;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;

    /** The update-email button's state (UpdateEmailCtaView sets it); the layout's views show no text of it. */
    @Nullable
    protected app.emailupdate.ButtonState mState;

    public void setState(@Nullable app.emailupdate.ButtonState state) {
        this.mState = state;
    }

    @Nullable
    public app.emailupdate.ButtonState getState() {
        return mState;
    }

    protected CompletionViews(Object bindingComponent, View root, int localFieldCount,
            View completionView, View firstView, View secondView) {
        super(bindingComponent, root, localFieldCount);
        this.completionView = completionView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @NonNull
    public static CompletionViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CompletionViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CompletionViews>inflateInternal(inflater, R.layout.view_update_email_cta, root, attachToRoot, component);
    }
}
