/*
 * Wraps the inflated draft editor layout and exposes its seven id'd views as public final fields
 * for callers. Construction runs mapBindings over the root with sViewsWithIds, which fills an
 * eight-slot array at the index each id is mapped to, and the private constructor casts those
 * slots into the fields. The layout has no variables, so the dirty-flag methods only track whether
 * a rebind is pending: the constructor calls invalidateAll, and executeBindings clears the flag.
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
 * Binding for layout fragment_edit_draft: the views with ids that the callers use.
 */
public class FragmentEditDraftBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; the ids take slots 1 to
     * 7, which must match the indexes the private constructor reads, and a view whose id is not
     * listed here is not captured.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draft_layout, 1);
        sViewsWithIds.put(R.id.draft_card_view, 2);
        sViewsWithIds.put(R.id.draft_edit_text, 3);
        sViewsWithIds.put(R.id.character_limit_text, 4);
        sViewsWithIds.put(R.id.limit_warning_view, 5);
        sViewsWithIds.put(R.id.save_draft_button, 6);
        sViewsWithIds.put(R.id.close_button, 7);
    }

    @NonNull
    public final android.widget.LinearLayout draftLayout;
    @NonNull
    public final androidx.cardview.widget.CardView draftCardView;
    @NonNull
    public final android.widget.EditText draftEditText;
    @NonNull
    public final android.widget.TextView characterLimitText;
    @NonNull
    public final android.widget.LinearLayout limitWarningView;
    @NonNull
    public final android.widget.Button saveDraftButton;
    @NonNull
    public final android.widget.ImageView closeButton;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    /**
     * The count 8 is the array size, one past the highest slot (7) put in sViewsWithIds.
     */
    public FragmentEditDraftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * Each cast must match the view's type in the layout; a different type throws
     * ClassCastException while the binding is being built.
     */
    private FragmentEditDraftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.draftLayout = (android.widget.LinearLayout) bindings[1];
        this.draftCardView = (androidx.cardview.widget.CardView) bindings[2];
        this.draftEditText = (android.widget.EditText) bindings[3];
        this.characterLimitText = (android.widget.TextView) bindings[4];
        this.limitWarningView = (android.widget.LinearLayout) bindings[5];
        this.saveDraftButton = (android.widget.Button) bindings[6];
        this.closeButton = (android.widget.ImageView) bindings[7];
        // Clears the root's plain tag, then setRootTag stores this binding on the root, which is
        // what DataBindingUtil.getBinding in bind reads later.
        root.setTag(null);
        setRootTag(root);
        // Starts dirty and schedules a rebind, so hasPendingBindings is true until executeBindings
        // has run once.
        invalidateAll();
    }

    @NonNull
    public static FragmentEditDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates with attachToRoot false and adds the view by hand, because LayoutInflater
        // returns the parent when it attaches, and the binding must be built over the layout's own
        // root.
        View view = inflater.inflate(R.layout.fragment_edit_draft, root, false);
        // Attaching needs both the flag and a parent; with a null root the view stays detached
        // even when attachToRoot is true.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new FragmentEditDraftBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static FragmentEditDraftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditDraftBinding bind(@NonNull View view) {
        // Reuses the binding already stored on the view, so binding the same view twice yields one
        // object; a binding of any other type falls through and a new one is built over the view.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof FragmentEditDraftBinding) {
            return (FragmentEditDraftBinding) existing;
        }
        return new FragmentEditDraftBinding((DataBindingComponent) DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; any nonzero value reads as pending in hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; there are no expressions to evaluate, so no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
