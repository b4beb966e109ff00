/*
 * Concrete binding for a CardView layout with two AppCompatTextViews, found by R.id.tv_tip_number
 * and R.id.tv_title and passed in that order to BaseTipTitleCardBinding. It has no observed fields
 * and nothing to bind. Its only changing state is mDirtyFlags, which the constructor sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class TipTitleCardBinding extends BaseTipTitleCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView mboundView0;
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after leaving the synchronized block, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        // Nothing is observed, so every change notification is ignored.
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is the tip number view and slot 2 the title; slot 0 is the CardView root.
        sparseIntArray.put(R.id.tv_tip_number, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public TipTitleCardBinding(DataBindingComponent bindingComponent, View root) {
        // The size is 3, the root plus two IDs; every slot in sViewsWithIds must be below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TipTitleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        CardView cardView = (CardView) bindings[0];
        this.mboundView0 = cardView;
        // The CardView is also kept in mboundView0; its tag is cleared so that setRootTag can tag
        // root with this binding.
        cardView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
