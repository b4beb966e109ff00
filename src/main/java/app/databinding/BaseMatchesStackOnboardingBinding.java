package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the matches stack's onboarding screen that MatchesStackOnboardingBinding finds: the
 * background card and avatar, and its three included layouts (the filter bar, the empty-case sheet and
 * the onboarding card). The screen declares no variables.
 */
public abstract class BaseMatchesStackOnboardingBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvBackroundCard;
    @NonNull
    public final BaseMatchesToolbarBinding filterBar;
    @NonNull
    public final ImageView imgBackgroundAvatar;
    @NonNull
    public final EmptyCaseOnboardingBottomSheetBinding layoutEmptyCase;
    @NonNull
    public final DelegateOnboardingCardBinding layoutOnboardingCard;

    protected BaseMatchesStackOnboardingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CardView cvBackroundCard, BaseMatchesToolbarBinding filterBar, ImageView imgBackgroundAvatar,
            EmptyCaseOnboardingBottomSheetBinding layoutEmptyCase, DelegateOnboardingCardBinding layoutOnboardingCard) {
        super(bindingComponent, root, localFieldCount);
        this.cvBackroundCard = cvBackroundCard;
        this.filterBar = filterBar;
        this.imgBackgroundAvatar = imgBackgroundAvatar;
        this.layoutEmptyCase = layoutEmptyCase;
        this.layoutOnboardingCard = layoutOnboardingCard;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
