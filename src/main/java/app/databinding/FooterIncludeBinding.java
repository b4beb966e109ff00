/*
 * Binds the footer layout that the new wait extended scene includes, a layout with no variables
 * and no views looked up by id. The scene's binding or the static factories build it over the
 * footer's root, and bind reuses a binding already stored on that root. The dirty flag only
 * records whether the first, empty bindings pass has run.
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
 * Binding for layout include_new_wait_extended_scene_footer, included by layout_new_wait_extended_scene as included_content.
 * The scene's binding builds it over the included root view.
 */
public class FooterIncludeBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Empty, so mapBindings fills only the root slot.
        sViewsWithIds = new SparseIntArray();
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public FooterIncludeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 gives a one-entry array holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private FooterIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, which is what getBinding reads in bind.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FooterIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater gets the parent only for layout params; attaching happens below, and only
        // when attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.include_new_wait_extended_scene_footer, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FooterIncludeBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @NonNull
    public static FooterIncludeBinding bind(@NonNull View view) {
        // Returning the existing binding avoids a second instance over the same root.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FooterIncludeBinding) {
            return (FooterIncludeBinding) existing;
        }
        return new FooterIncludeBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves one bit set, so hasPendingBindings stays true until executeBindings runs.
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
