/*
 * Wraps an included content layout and gives callers the content view and its MaterialCardView as
 * final fields. Both inflate and bind end in the public constructor. That constructor lets
 * mapBindings find the two views by id, then registers this binding on the root so a later bind on
 * the same view returns it. The layout has no variables, so the dirty flags only mark the pending
 * state from construction until the first executeBindings, which writes nothing.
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
 * Binding for layout include_new_wait_extended_scene_content, included by layout_new_wait_extended_scene as included_footer.
 * The scene's binding builds it over the included root view.
 */
public class ContentIncludeBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to the array slot that mapBindings fills for it. Slot 0 is kept for
        // the root, which is why the constructor asks for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_content_view, 1);
        sViewsWithIds.put(R.id.include_card_view, 2);
    }

    @NonNull
    public final android.view.View includedContent;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ContentIncludeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ContentIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A layout without one of these ids leaves its slot null, and the matching field with it.
        this.includedContent = (android.view.View) bindings[1];
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root; DataBindingUtil.getBinding in bind reads it back from
        // there.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ContentIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with false still takes layout params from root, and the view is then added by
        // hand. With a null root, attachToRoot has no effect.
        View view = inflater.inflate(R.layout.include_new_wait_extended_scene_content, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ContentIncludeBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @NonNull
    public static ContentIncludeBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // A binding of another class on the same view is not reused; a new ContentIncludeBinding
        // is built over the view instead.
        if (existing instanceof ContentIncludeBinding) {
            return (ContentIncludeBinding) existing;
        }
        return new ContentIncludeBinding(DataBindingUtil.getDefaultComponent(), view);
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
