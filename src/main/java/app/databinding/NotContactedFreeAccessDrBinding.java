/*
 * Binds R.layout.layout_not_contacted_free_access_dr as a NotContactedFreeAccessBinding. It maps
 * the check box and the morph button by id and gives them to the superclass constructor.
 * setFreeAccess keeps the state in a private field, sets bit 0x1 and requests a rebind.
 * invalidateAll owns bit 0x2, and executeBindings clears both without writing to the views.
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
 * Binding of R.layout.layout_not_contacted_free_access_dr for NotContactedFreeAccessBinding: finds its views by id and keeps the variables.
 */
public class NotContactedFreeAccessDrBinding extends NotContactedFreeAccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        // Slot 0 is the root, 1 the check box, 2 the morph button, matching the constructor's cast
        // order.
        sViewsWithIds.put(R.id.morph_button, 2);
    }
    @Nullable
    private relationship.state.NotContactedState mFreeAccess;
    private long mDirtyFlags = -1L;

    public NotContactedFreeAccessDrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NotContactedFreeAccessDrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A mismatched view type at either id makes these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewFreeAccessDR) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFreeAccess(@Nullable relationship.state.NotContactedState freeAccess) {
        this.mFreeAccess = freeAccess;
        synchronized(this) {
            // Worked: with the constructor's 0x2 still pending, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags, so a pending 0x1 turns into 0x2.
            mDirtyFlags = 0x2L;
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
            // Only the flags are cleared; mFreeAccess is not applied to any view.
            mDirtyFlags = 0;
        }
    }
}
