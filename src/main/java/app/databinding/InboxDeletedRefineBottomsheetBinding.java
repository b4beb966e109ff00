/*
 * Binds a bottom sheet layout that holds a close icon, a radio group and four radio buttons, and
 * exposes each as a final field. Construction maps the six views with ids through mapBindings,
 * copies them into fields, records the binding on the root and marks it dirty. Callers obtain an
 * instance from inflate, which inflates and optionally attaches the sheet, or from bind, which
 * reuses a binding already on the view. mDirtyFlags, guarded by the instance lock, goes to 1 in
 * invalidateAll and to 0 in executeBindings, which writes to no view.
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
 * Binding for layout layout_inbox_deleted_refine_bottomsheet: the views with ids that the callers use.
 */
public class InboxDeletedRefineBottomsheetBinding extends ViewDataBinding {

    /**
     * Filled once below with six ids; each slot number is the array index the private constructor
     * reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // close_icon takes slot 1. The radio group and buttons follow at 2 through 6.
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.option_group, 2);
        sViewsWithIds.put(R.id.option_all, 3);
        sViewsWithIds.put(R.id.option_decline_by_me, 4);
        sViewsWithIds.put(R.id.option_decline_by_them, 5);
        sViewsWithIds.put(R.id.option_deleted, 6);
    }

    /**
     * Set once in the constructor from slot 1; its type must match the view in the layout or the
     * cast fails.
     */
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.RadioGroup optionGroup;
    @NonNull
    public final android.widget.RadioButton optionAll;
    @NonNull
    public final android.widget.RadioButton optionDeclineByMe;
    @NonNull
    public final android.widget.RadioButton optionDeclineByThem;
    @NonNull
    public final android.widget.RadioButton optionDeleted;


    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public InboxDeletedRefineBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0, which is not read here, plus the six mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private InboxDeletedRefineBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view with that id has another type.
        this.closeIcon = (android.widget.ImageView) bindings[1];
        this.optionGroup = (android.widget.RadioGroup) bindings[2];
        this.optionAll = (android.widget.RadioButton) bindings[3];
        this.optionDeclineByMe = (android.widget.RadioButton) bindings[4];
        this.optionDeclineByThem = (android.widget.RadioButton) bindings[5];
        // option_deleted comes from slot 6, the last mapped index.
        this.optionDeleted = (android.widget.RadioButton) bindings[6];
        // Clears the plain tag, then records this binding on the root so
        // DataBindingUtil.getBinding can find it.
        root.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    @NonNull
    public static InboxDeletedRefineBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxDeletedRefineBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflated detached, so the parent only supplies layout params; attaching happens below.
        View view = inflater.inflate(R.layout.layout_inbox_deleted_refine_bottomsheet, root, false);
        // With a null root, the view is not attached even if attachToRoot is true.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is not a DataBindingComponent fails this cast; null is accepted.
        return new InboxDeletedRefineBottomsheetBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static InboxDeletedRefineBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, which suits a sheet whose container adds the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxDeletedRefineBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static InboxDeletedRefineBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxDeletedRefineBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns whatever binding setRootTag recorded on this view, if any.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof InboxDeletedRefineBottomsheetBinding) {
            // Reusing it means the six view fields are not looked up a second time.
            return (InboxDeletedRefineBottomsheetBinding) existing;
        }
        // Otherwise a new binding maps the views again and records itself on the view.
        return new InboxDeletedRefineBottomsheetBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, from construction or from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1 rather than OR-ing a bit into the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags to 0. The radio buttons keep whatever state the layout or the user
            // gave them.
            mDirtyFlags = 0;
        }
    }
}
