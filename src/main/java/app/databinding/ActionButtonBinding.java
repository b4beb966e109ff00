/*
 * Binds a layout made of a root ConstraintLayout and one Button, and forwards the button's clicks
 * to a ProfileContactedState. setClickAction stores the state and sets dirty bit 0x1.
 * invalidateAll sets bit 0x2, and executeBindings attaches the shared click listener only when 0x2
 * is set, so the listener is wired after construction or after a full invalidation. The click
 * action is read when onItemClick runs, not at bind time, so a later setClickAction takes effect
 * without any rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionButtonBinding extends ActionButtonBindingBase implements app.ui.adapters.PositionClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener itemClickCallback;
    /**
     * Starts with every bit set (-1L), but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActionButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickCallback = new app.ui.adapters.PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so a pending 0x1 is replaced by
                // 0x2. Since 0x1 never changes a view here, nothing visible is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setClickAction(@Nullable relationship.state.ProfileContactedState ClickAction) {
        this.mClickAction = ClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit attaches the listener. A setClickAction call alone (0x1)
        // leaves the view untouched, because the listener reads mClickAction when the button is
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(this.itemClickCallback);
        }
    }
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // clickAction != null
        boolean clickActionJavaLangObjectNull = false;
        // clickAction
        relationship.state.ProfileContactedState clickAction = mClickAction;



        // When no click action has been set, the click does nothing. The position and view
        // arguments are not used.
        clickActionJavaLangObjectNull = (clickAction) != (null);
        if (clickActionJavaLangObjectNull) {


            clickAction.accept();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so no observable change can mark
        // it dirty.
        return false;
    }
}
