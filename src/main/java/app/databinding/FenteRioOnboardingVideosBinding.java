/*
 * Exposes the single RecyclerView of the onboarding videos row and gives static ways to inflate
 * that layout or bind an existing view of it. Overloads without a component fill in
 * DataBindingUtil's default one. Every path reaches the same layout id and casts the mapper's
 * result to this type.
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
 * The onboarding list's videos row. The views of R.layout.zalvara_live_onboarding_videos_delegate that the code uses; the app's mapper builds
 * OnboardingVideosDelegateBinding for that layout.
 */
public abstract class FenteRioOnboardingVideosBinding extends ViewDataBinding {

    /**
     * The list of videos; it needs a layout manager and an adapter set by the caller before it
     * shows any items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideos;

    /**
     * Subclasses pass the RecyclerView found in the layout.
     */
    protected FenteRioOnboardingVideosBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvVideos) {
        super(bindingComponent, root, localFieldCount);
        this.rvVideos = rvVideos;
    }

    @NonNull
    public static FenteRioOnboardingVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FenteRioOnboardingVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root (if given) only supplies layout parameters.
        return ViewDataBinding.<FenteRioOnboardingVideosBinding>inflateInternal(inflater, R.layout.zalvara_live_onboarding_videos_delegate, root, attachToRoot, component);
    }

    @NonNull
    public static FenteRioOnboardingVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FenteRioOnboardingVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the view is returned unattached.
        return ViewDataBinding.<FenteRioOnboardingVideosBinding>inflateInternal(inflater, R.layout.zalvara_live_onboarding_videos_delegate, null, false, component);
    }

    public static FenteRioOnboardingVideosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FenteRioOnboardingVideosBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified call resolves to the inherited three-argument ViewDataBinding.bind. The
        // cast throws ClassCastException if the mapper's binding for this layout does not extend
        // this class.
        return (FenteRioOnboardingVideosBinding) bind(component, view, R.layout.zalvara_live_onboarding_videos_delegate);
    }
}
