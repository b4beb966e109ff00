/*
 * Binds the nudge bottom-sheet layout: three views found by id, plus an included
 * profile-picture-stack layout that has its own binding. mapBindings builds that included binding
 * from sIncludes, and the constructor registers it as contained. Each pending check, invalidation
 * and rebind of this binding then also covers the included one, so callers drive only the outer
 * binding.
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
 * Binding for the layout R.layout.layout_nudge_bottom_sheet: the views the code looks up.
 */
public class NudgeBottomSheetBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five entries, one per binding slot: the root, the three id views and the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 0, which is the root; its
        // "layout_profile_pic_stack" tag puts a binding of R.layout.layout_profile_pic_stack into
        // slot 4 instead of a plain view.
        sIncludes.setIncludes(0,
            new String[] {"layout_profile_pic_stack"},
            new int[] {4},
            new int[] {R.layout.layout_profile_pic_stack});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.positive_button, 1);
        sViewsWithIds.put(R.id.negative_button, 2);
        sViewsWithIds.put(R.id.tertiary_button, 3);
    }

    @NonNull
    public final android.widget.Button positiveButton;

    @NonNull
    public final android.widget.Button negativeButton;

    @NonNull
    public final android.widget.TextView tertiaryButton;

    @NonNull
    public final app.databinding.LayoutProfilePicStackBinding profilePicContainer;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public NudgeBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NudgeBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.positiveButton = (android.widget.Button) bindings[1];
        this.negativeButton = (android.widget.Button) bindings[2];
        this.tertiaryButton = (android.widget.TextView) bindings[3];
        // Slot 4 holds the included layout's binding object, not its root view, so it is cast to
        // the binding class.
        this.profilePicContainer = (app.databinding.LayoutProfilePicStackBinding) bindings[4];
        // Registers the child so that its own rebind requests go through this binding instead of
        // being scheduled separately.
        setContainedBinding(this.profilePicContainer);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // The child is checked after the lock is released, so pending work in the child alone
        // still makes this return true.
        if (profilePicContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes the next rebind refresh both layouts.
        profilePicContainer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(profilePicContainer);
    }

    @NonNull
    public static NudgeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NudgeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated root is added to root; the
        // library builds the binding, including the included child.
        return ViewDataBinding.<NudgeBottomSheetBinding>inflateInternal(inflater, R.layout.layout_nudge_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static NudgeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NudgeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is detached.
        return ViewDataBinding.<NudgeBottomSheetBinding>inflateInternal(inflater, R.layout.layout_nudge_bottom_sheet, null, false, component);
    }

    @NonNull
    public static NudgeBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NudgeBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the library returns another binding class for this
        // layout id.
        return (NudgeBottomSheetBinding) bind(component, view, R.layout.layout_nudge_bottom_sheet);
    }
}
