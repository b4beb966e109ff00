/*
 * Holds the two text views of the CTA text layout, found by the ids primary_text and
 * secondary_text, for callers that set or change them directly. The layout has no variables. The
 * dirty flags therefore only mark the state between construction and the first executeBindings,
 * which writes nothing. inflate goes through bind, so inflating and binding share one path to the
 * constructor.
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
 * Binding of R.layout.cta_text: a CTA's two text lines, which its entry animation (app.bottombar)
 * fades in.
 */
public class CtaTextBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes here must match the ones the constructor reads. Slot 0 is the root, hence 3
        // slots in mapBindings.
        sViewsWithIds.put(R.id.primary_text, 1);
        sViewsWithIds.put(R.id.secondary_text, 2);
    }

    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public CtaTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CtaTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.primaryText = (android.widget.TextView) bindings[1];
        this.secondaryText = (android.widget.TextView) bindings[2];
        // Stores this binding on the root so bind can hand it back later.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static CtaTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view takes layout params from root but is added only when attachToRoot is set and
        // root is non-null.
        View view = inflater.inflate(R.layout.cta_text, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // Going through bind means a view that already carries a CtaTextBinding gets that one
        // back.
        return bind(view);
    }

    @NonNull
    public static CtaTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CtaTextBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof CtaTextBinding) {
            return (CtaTextBinding) existing;
        }
        // component must be a DataBindingComponent or null for this cast to pass.
        return new CtaTextBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables.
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
        // Ends the pending state; there is no view to write.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
