/*
 * Binds the swipe-matches onboarding layout: a background avatar image and two included layouts,
 * whose child bindings it creates, holds and drives. mapBindings fills a four-slot array: slot 0
 * is the root, slot 1 the avatar, and slots 2 and 3 the child bindings of the includes. The
 * constructor casts each slot into its field. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding first and then pass on to both children, so a parent
 * pass also runs the children's bindings.
 */
package databinding;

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
 * Binding for the layout R.layout.fragment_swipe_matches_onboarding: the views the code looks up.
 */
public class FragmentSwipeMatchesOnboardingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the slot count given to mapBindings. Both includes sit under slot 0,
        // the root, and go to slots 2 and 3 in the same order as their names and layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"onboarding_action_buttons", "onboarding_card"},
            new int[] {2, 3},
            new int[] {R.layout.onboarding_action_buttons, R.layout.onboarding_card});
        sViewsWithIds = new SparseIntArray();
        // The avatar is found by its id and goes to slot 1; views whose ids are not listed here
        // get no slot.
        sViewsWithIds.put(R.id.img_background_avatar, 1);
    }

    @NonNull
    public final android.widget.ImageView imgBackgroundAvatar;

    @NonNull
    public final app.databinding.OnboardingActionButtonsBinding layoutActionButtons;

    @NonNull
    public final app.databinding.OnboardingCardBinding layoutCardMain;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public FragmentSwipeMatchesOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentSwipeMatchesOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ViewDataBinding keeps 2 observable field slots for this binding, and onFieldChange
        // ignores any change reported through them.
        super(bindingComponent, root, 2);
        this.imgBackgroundAvatar = (android.widget.ImageView) bindings[1];
        this.layoutActionButtons = (app.databinding.OnboardingActionButtonsBinding) bindings[2];
        this.layoutCardMain = (app.databinding.OnboardingCardBinding) bindings[3];
        // Marking the children as contained makes their rebind requests go through this binding.
        setContainedBinding(this.layoutActionButtons);
        setContainedBinding(this.layoutCardMain);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This sets this binding's dirty bit and invalidates both children, so the first pass
        // binds everything.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the parent report pending, even when this binding's own
        // bits are clear.
        if (layoutActionButtons.hasPendingBindings()) {
            return true;
        }
        if (layoutCardMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        layoutActionButtons.invalidateAll();
        layoutCardMain.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared under the lock before the children run, so a change made while
            // they bind sets a fresh bit and still shows as pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutActionButtons);
        executeBindingsOn(layoutCardMain);
    }

    @NonNull
    public static FragmentSwipeMatchesOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSwipeMatchesOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSwipeMatchesOnboardingBinding>inflateInternal(inflater, R.layout.fragment_swipe_matches_onboarding, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSwipeMatchesOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSwipeMatchesOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSwipeMatchesOnboardingBinding>inflateInternal(inflater, R.layout.fragment_swipe_matches_onboarding, null, false, component);
    }

    @NonNull
    public static FragmentSwipeMatchesOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSwipeMatchesOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSwipeMatchesOnboardingBinding) bind(component, view, R.layout.fragment_swipe_matches_onboarding);
    }
}
