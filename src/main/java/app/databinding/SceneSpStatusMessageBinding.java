/*
 * Holds the status-message variable for a layout whose only mapped view is the root, and tracks in
 * one dirty-flag word whether a rebind is due. The constructors map the root, record this binding
 * on it and mark it dirty. setStatusMessage sets bit 0x1, invalidateAll replaces the word with
 * 0x2, and each then requests a rebind; executeBindings clears the word.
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
 * Binding of R.layout.scene_sp_status_message for StatusMessageBinding: finds its views by id and keeps the variables.
 */
public class SceneSpStatusMessageBinding extends StatusMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private java.lang.String mStatusMessage;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SceneSpStatusMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 with no include or id tables yields an array holding only the root at index
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SceneSpStatusMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStatusMessage(@Nullable java.lang.String statusMessage) {
        this.mStatusMessage = statusMessage;
        synchronized(this) {
            // Bit 0x1 marks the message; it is OR-ed in, so a pending 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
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
            mDirtyFlags = 0x2L;
        }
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
    }
}
