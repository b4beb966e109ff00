/*
 * Wraps the root of the match_wait_actions layout and exposes its two buttons, which are found by
 * id when the binding is built. It offers bind only, with no inflate, so it is obtained from a
 * view that already exists; MatchWaitBinding creates it this way for its included actions layout.
 * There are no variables, so the dirty flags only track the rebind that invalidateAll requests at
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * Binding for layout match_wait_actions (included in match_wait as layoutActions): the wait's two buttons.
 */
public class MatchWaitActionsBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // btn_cancel goes to slot 1 and btn_secondary to slot 2. Slot 0 is the root, hence the
        // array size of 3 in the public constructor.
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_secondary, 2);
    }

    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnSecondary;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MatchWaitActionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MatchWaitActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnCancel = (android.widget.Button) bindings[1];
        this.btnSecondary = (android.widget.Button) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MatchWaitActionsBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view when it is of this class, so a second
        // bind on the same view does not rebuild it. Otherwise it builds one with the default
        // component.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof MatchWaitActionsBinding) {
            return (MatchWaitActionsBinding) existing;
        }
        return new MatchWaitActionsBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings write
            // them with.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
