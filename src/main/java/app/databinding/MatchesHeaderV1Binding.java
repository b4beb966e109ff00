/*
 * Binds a header tree with one tracked child, a subtitle text view, which mapBindings places in
 * slot 1 beside the root in slot 0. The constructor casts that slot into a public field, registers
 * the binding on the root and schedules a first pass. There are no variables or observable fields,
 * so the dirty flag that invalidateAll sets and executeBindings clears is the only state. The
 * hidden-profile binding holds one as a nested include.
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
 * Binding for the layout R.layout.matches_header_v1: the views the code looks up.
 */
public class MatchesHeaderV1Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id text_view_sub_title maps to slot 1, the slot the constructor reads for
        // textViewSubTitle.
        sViewsWithIds.put(R.id.text_view_sub_title, 1);
    }

    @NonNull
    public final android.widget.TextView textViewSubTitle;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public MatchesHeaderV1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MatchesHeaderV1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast is unchecked, so the view with that id must be a TextView or construction fails
        // with ClassCastException.
        this.textViewSubTitle = (android.widget.TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Turns the initial -1 into 1; hasPendingBindings keeps reporting true until
        // executeBindings resets it to 0.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending, so repeated calls before a pass change nothing
            // beyond another rebind request.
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
        // The pass does nothing but clear the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MatchesHeaderV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchesHeaderV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MatchesHeaderV1Binding>inflateInternal(inflater, R.layout.matches_header_v1, root, attachToRoot, component);
    }

    @NonNull
    public static MatchesHeaderV1Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchesHeaderV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchesHeaderV1Binding>inflateInternal(inflater, R.layout.matches_header_v1, null, false, component);
    }

    @NonNull
    public static MatchesHeaderV1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchesHeaderV1Binding bind(@NonNull View view, @Nullable Object component) {
        return (MatchesHeaderV1Binding) bind(component, view, R.layout.matches_header_v1);
    }
}
