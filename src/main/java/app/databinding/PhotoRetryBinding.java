/*
 * Concrete binding for a photo retry layout. One mapBindings pass finds the root and five children
 * by id; the five children go to PhotoRetryBase and the root is kept here. Construction ends in
 * invalidateAll, which sets a pending flag and schedules executeBindings. That method only clears
 * the flag, because there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class PhotoRetryBinding extends PhotoRetryBase {
    /**
     * Null means that the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // Maps view ids to their index in the bindings array.
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot 0 is left for the root, so child ids start at 1.
        viewIdToIndex.put(R.id.btnRetry, 1);
        viewIdToIndex.put(R.id.btnContinue, 2);
        viewIdToIndex.put(R.id.alert_img, 3);
        viewIdToIndex.put(R.id.upload_msg, 4);
        viewIdToIndex.put(R.id.photo_retry_subtext, 5);
    }

    public PhotoRetryBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 6 gives slot 0 to the root and slots 1 to 5 to the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdToIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A different value from ConnectButtonsBinding's 2; hasPendingBindings() checks only for nonzero.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false because there are no observed fields, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private PhotoRetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the slots in the order 3, 2, 1, 5, 4. Passing them in any
        // other order can give a field the wrong view or fail a cast.
        super(bindingComponent, root, 0,
            (ImageView) bindings[3],
            (Button) bindings[2],
            (Button) bindings[1],
            (TextView) bindings[5],
            (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the lookup tag on the root before setRootTag leaves the root tagged only with
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
