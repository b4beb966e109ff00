/*
 * Exposes the fragment container, the tooltip image and the group of the onboarding matches
 * layout. It also gives static ways to inflate the layout or bind an existing view of it. The
 * one-argument and three-argument inflate and the one-argument bind fill in DataBindingUtil's
 * default component. All paths use the same layout id, and the mapper's object is cast to this
 * type.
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
 * The onboarding list's matches row: the matches container and its tooltip, shown as a group. The views of R.layout.zalvara_live_onboarding_matches that the code uses; the app's mapper builds
 * OnboardingMatchesBinding for that layout.
 */
public abstract class FenteRioOnboardingMatchesBinding extends ViewDataBinding {

    /**
     * A FrameLayout that can host a fragment's view.
     */
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.ImageView ivTooltipOnbaordingMatches;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
     * row can be shown or hidden as one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group onboardingMatchesGroup;

    /**
     * Subclasses pass the three views found in the layout, in parameter order.
     */
    protected FenteRioOnboardingMatchesBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout fragmentContainer,
            android.widget.ImageView ivTooltipOnbaordingMatches,
            androidx.constraintlayout.widget.Group onboardingMatchesGroup) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.ivTooltipOnbaordingMatches = ivTooltipOnbaordingMatches;
        this.onboardingMatchesGroup = onboardingMatchesGroup;
    }

    @NonNull
    public static FenteRioOnboardingMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FenteRioOnboardingMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root (if given) only supplies layout parameters and the view is
        // returned unattached.
        return ViewDataBinding.<FenteRioOnboardingMatchesBinding>inflateInternal(inflater, R.layout.zalvara_live_onboarding_matches, root, attachToRoot, component);
    }

    @NonNull
    public static FenteRioOnboardingMatchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FenteRioOnboardingMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view has no parent layout parameters.
        return ViewDataBinding.<FenteRioOnboardingMatchesBinding>inflateInternal(inflater, R.layout.zalvara_live_onboarding_matches, null, false, component);
    }

    public static FenteRioOnboardingMatchesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FenteRioOnboardingMatchesBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified call resolves to the inherited three-argument ViewDataBinding.bind; the
        // cast requires the mapper's binding for this layout to extend this class.
        return (FenteRioOnboardingMatchesBinding) bind(component, view, R.layout.zalvara_live_onboarding_matches);
    }
}
