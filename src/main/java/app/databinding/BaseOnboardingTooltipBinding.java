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
 * The views that OnboardingTooltipBinding maps, and the variables it binds. The mapper builds
 * OnboardingTooltipBinding for the layout; the code holds it as this type.
 */
public abstract class BaseOnboardingTooltipBinding extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView containerFrag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTooltipOnbaordingMatches;
    @NonNull
    public final android.view.View mRootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;


    protected BaseOnboardingTooltipBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.fragment.app.FragmentContainerView containerFrag,
            androidx.appcompat.widget.AppCompatImageView ivTooltipOnbaordingMatches,
            android.view.View mRootView,
            androidx.constraintlayout.widget.ConstraintLayout rootContainer,
            androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.containerFrag = containerFrag;
        this.ivTooltipOnbaordingMatches = ivTooltipOnbaordingMatches;
        this.mRootView = mRootView;
        this.rootContainer = rootContainer;
        this.tvTitle = tvTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

}
