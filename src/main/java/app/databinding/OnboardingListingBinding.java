/*
 * Binds the onboarding listing layout and exposes its RecyclerView as rvOnboarding. mapBindings
 * fills a two-slot array, with the root at 0 and the list at 1 by way of sViewsWithIds. The
 * constructor reads slot 1, tags the root and schedules a first pass. No variables are bound, so a
 * pass only clears mDirtyFlags, and the list's adapter and contents are not set here.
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
 * Binding for the layout R.layout.zalvara_live_onboarding_listing.
 */
public class OnboardingListingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the list's id at slot 1, since slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_onboarding, 1);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOnboarding;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public OnboardingListingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root and the list; a count of 1 would leave bindings[1] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OnboardingListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field observers are reserved; onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // Throws ClassCastException if the view under R.id.rv_onboarding is not a RecyclerView.
        this.rvOnboarding = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so the library can find it from that view.
        setRootTag(root);
        // Sets the flags to 1 and schedules the first pass.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and asks the library for a pass on a later frame.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The list gets no values from this binding, so a pass only marks it clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OnboardingListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the listing with root for layout params, adding it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<OnboardingListingBinding>inflateInternal(inflater, R.layout.zalvara_live_onboarding_listing, root, attachToRoot, component);
    }

    @NonNull
    public static OnboardingListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the listing's root is returned unattached.
        return ViewDataBinding.<OnboardingListingBinding>inflateInternal(inflater, R.layout.zalvara_live_onboarding_listing, null, false, component);
    }

    @NonNull
    public static OnboardingListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingListingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast holds only when the library
        // maps that view to this layout id.
        return (OnboardingListingBinding) bind(component, view, R.layout.zalvara_live_onboarding_listing);
    }
}
