/*
 * Binds the similar-profile row layout and exposes its list card view as a field. Unlike its
 * siblings it keeps no id table: mapBindings is asked for a one-slot array that holds only the
 * root, and the card is found with findViewById on that root. The inflate and bind overloads
 * create it. It has no variables and observes nothing, so its rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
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
 * Binding for the layout R.layout.zalvara_live_onboarding_matches_item.
 * The similar-profile rows (SimilarProfileDelegates) bind its card.
 */
public class OnboardingMatchesItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table is null, so no view is mapped by id, which is why the constructor looks the card
     * up separately.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;
    @NonNull
    public final com.zalvara.android.feature.profile.card.list.SimilarProfileListCardView similarProfileListCard;

    public OnboardingMatchesItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 1 because slot 0 holds only the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private OnboardingMatchesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // This searches the root's view tree. findViewById returns null when no view has this id,
        // so the row layout needs that id for the non-null field to hold.
        this.similarProfileListCard = root.findViewById(R.id.similar_profile_list_card);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, so a rebind is pending as soon as construction ends.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings clears it; each invalidateAll sets it back to 0x1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OnboardingMatchesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingMatchesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides what is inflated, and the generic argument types the
        // result as this class.
        return ViewDataBinding.<OnboardingMatchesItemBinding>inflateInternal(inflater, R.layout.zalvara_live_onboarding_matches_item, root, attachToRoot, component);
    }

    @NonNull
    public static OnboardingMatchesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingMatchesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, no parent layout params are applied to the root, and it is returned
        // unattached.
        return ViewDataBinding.<OnboardingMatchesItemBinding>inflateInternal(inflater, R.layout.zalvara_live_onboarding_matches_item, null, false, component);
    }

    @NonNull
    public static OnboardingMatchesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingMatchesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if the binding found for this view belongs to another class.
        return (OnboardingMatchesItemBinding) bind(component, view, R.layout.zalvara_live_onboarding_matches_item);
    }
}
