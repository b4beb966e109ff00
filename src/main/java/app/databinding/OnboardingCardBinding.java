/*
 * Binds the onboarding card layout: a FrameLayout container, an avatar ImageView, an overlay View,
 * and three included copies of the onboarding_stamp layout held as OnboardingStampBinding
 * children. mapBindings fills a seven-slot array, using sViewsWithIds for plain views and
 * sIncludes for the stamps. The constructor registers each stamp binding as contained in this
 * card. Pending, invalidate and execute calls all fan out to the three stamps, so the card counts
 * as dirty while any stamp is dirty, and a card pass also runs the stamps' passes.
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
 * Binding for the layout R.layout.onboarding_card: the views the code looks up.
 */
public class OnboardingCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the three id-mapped views at 1 to 3, and the three includes
        // at 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The leading 0 places the includes under the view in slot 0, the root; the three arrays
        // line up by position, so the first onboarding_stamp fills slot 4, the second slot 5 and
        // the third slot 6, all inflated from R.layout.onboarding_stamp.
        sIncludes.setIncludes(0,
            new String[] {"onboarding_stamp", "onboarding_stamp", "onboarding_stamp"},
            new int[] {4, 5, 6},
            new int[] {R.layout.onboarding_stamp, R.layout.onboarding_stamp, R.layout.onboarding_stamp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.img_avatar, 2);
        sViewsWithIds.put(R.id.view_overlay, 3);
    }

    @NonNull
    public final android.widget.FrameLayout cardContainer;

    @NonNull
    public final android.widget.ImageView imgAvatar;

    @NonNull
    public final android.view.View viewOverlay;

    @NonNull
    public final app.databinding.OnboardingStampBinding layoutSwipeRight;

    @NonNull
    public final app.databinding.OnboardingStampBinding layoutSwipeLeft;

    @NonNull
    public final app.databinding.OnboardingStampBinding layoutScaleUp;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public OnboardingCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 must match the IncludedLayouts size above, or the include slots would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OnboardingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local field observer slots; onFieldChange below returns false for any of
        // them, so no field change triggers a rebind.
        super(bindingComponent, root, 3);
        this.cardContainer = (android.widget.FrameLayout) bindings[1];
        this.imgAvatar = (android.widget.ImageView) bindings[2];
        this.viewOverlay = (android.view.View) bindings[3];
        // Slot order from sIncludes decides which stamp is which: slot 4 becomes layoutSwipeRight,
        // 5 layoutSwipeLeft and 6 layoutScaleUp.
        this.layoutSwipeRight = (app.databinding.OnboardingStampBinding) bindings[4];
        this.layoutSwipeLeft = (app.databinding.OnboardingStampBinding) bindings[5];
        this.layoutScaleUp = (app.databinding.OnboardingStampBinding) bindings[6];
        // Makes this card the container of each stamp, so a rebind that a stamp requests goes
        // through the card rather than being scheduled on its own.
        setContainedBinding(this.layoutSwipeRight);
        setContainedBinding(this.layoutSwipeLeft);
        setContainedBinding(this.layoutScaleUp);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The override also invalidates the three stamps, so their first passes are pending along
        // with the card's.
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
            // The card's own flags are checked first, under the lock; each stamp is then asked in
            // turn, and the first dirty one ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSwipeRight.hasPendingBindings()) {
            return true;
        }
        if (layoutSwipeLeft.hasPendingBindings()) {
            return true;
        }
        if (layoutScaleUp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The stamps are marked dirty before requestRebind, so the scheduled card pass finds them
        // pending too.
        layoutSwipeRight.invalidateAll();
        layoutSwipeLeft.invalidateAll();
        layoutScaleUp.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The card's flags are cleared under the lock; the stamps then run their passes
            // outside it, in the order right, left, scale up.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSwipeRight);
        executeBindingsOn(layoutSwipeLeft);
        executeBindingsOn(layoutScaleUp);
    }

    @NonNull
    public static OnboardingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates the card with root for layout params; the stamp bindings are
        // created as part of the same construction.
        return ViewDataBinding.<OnboardingCardBinding>inflateInternal(inflater, R.layout.onboarding_card, root, attachToRoot, component);
    }

    @NonNull
    public static OnboardingCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the card's root is returned unattached.
        return ViewDataBinding.<OnboardingCardBinding>inflateInternal(inflater, R.layout.onboarding_card, null, false, component);
    }

    @NonNull
    public static OnboardingCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnboardingCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a card view already inflated from this layout; the included stamps must be present
        // for slots 4 to 6 to be filled.
        return (OnboardingCardBinding) bind(component, view, R.layout.onboarding_card);
    }
}
