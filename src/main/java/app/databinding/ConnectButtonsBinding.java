/*
 * Concrete binding for a connect button row. One mapBindings pass finds the root and four children
 * by id, and the children go to ConnectButtonsBase. Construction ends in invalidateAll, which
 * marks work and schedules executeBindings; that method only clears the flags because no variables
 * are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class ConnectButtonsBinding extends ConnectButtonsBase {

    /**
     * Null means that the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // Maps view ids to their index in the bindings array.
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work from construction
     * until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    static {
        // Child ids start at 1 because slot 0 holds the tagged root layout.
        viewIdToIndex.put(R.id.btn_not_now, 1);
        viewIdToIndex.put(R.id.tv_not_now, 2);
        viewIdToIndex.put(R.id.btnConnect, 3);
        viewIdToIndex.put(R.id.tv_connect, 4);
    }

    public ConnectButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 covers slot 0 plus the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdToIndex));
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private ConnectButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 3, 1, 4, 2, not 1 to 4, so a new id must go at the
        // matching position of the base constructor.
        super(bindingComponent, root, 0,
            (Button) bindings[3],
            (Button) bindings[1],
            (TextView) bindings[4],
            (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then tags the root
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
