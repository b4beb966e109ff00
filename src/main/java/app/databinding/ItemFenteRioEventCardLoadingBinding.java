/*
 * Finds the placeholder views of a loading event card and passes them up to its parent binding
 * class. The static table gives two card views and five placeholder views the slots 1 to 7. The
 * constructor reads those slots in order, then stores itself on the root and marks itself dirty.
 * executeBindings clears that mark without touching any view, because no variables or observed
 * fields are used.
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
 * The concrete binding that the mapper creates for layout layout_item_zalvara_live_event_card_loading: finds the views that LiveEventCardLoadingBinding
 * holds and keeps the variables set on it.
 */
public class ItemFenteRioEventCardLoadingBinding extends LiveEventCardLoadingBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers set the order of the super call below. The first card goes in slot 1
        // and the fifth placeholder in slot 7.
        sViewsWithIds.put(R.id.card_first, 1);
        sViewsWithIds.put(R.id.placeholder_first, 2);
        sViewsWithIds.put(R.id.card_second, 3);
        sViewsWithIds.put(R.id.placeholder_second, 4);
        sViewsWithIds.put(R.id.placeholder_third, 5);
        sViewsWithIds.put(R.id.placeholder_fourth, 6);
        sViewsWithIds.put(R.id.placeholder_fifth, 7);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ItemFenteRioEventCardLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one past the highest slot, 7, so every index read in the constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemFenteRioEventCardLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast to the type the parent constructor takes, in the order of slots 1 to
        // 7. A different view type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // with.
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
