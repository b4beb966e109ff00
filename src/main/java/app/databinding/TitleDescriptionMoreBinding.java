/*
 * Concrete binding for a MaterialCardView root that holds title, description and more text views,
 * with no bound variables. Construction maps ids to slots, hands the three text views to the base
 * class and calls invalidateAll. executeBindings only clears the dirty flag, since nothing is
 * bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.visa.R;

public class TitleDescriptionMoreBinding extends BaseCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the card and the three ids take slots 1 to 3, hence the count 4 given to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.yadavshaadi.android.R.id.description, 2);
        sViewsWithIds.put(com.yadavshaadi.android.R.id.more, 3);
    }
    // views

    private final com.google.android.material.card.MaterialCardView mCardView;

    private long mDirtyFlags = -1L;

    public TitleDescriptionMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
                mDirtyFlags = 1;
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
    private TitleDescriptionMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order, slot 2, then 3, then 1, so a
        // slot's index does not match its position here. Slot 3 is cast to a plain TextView and
        // the others to AppCompatTextView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
