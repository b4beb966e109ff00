/*
 * Binds two buttons to a NotContactedState so that tapping them calls its connect or reset method.
 * Each button gets a PositionClickListener that reports a fixed position back to onItemClick,
 * which reads the current actions field at tap time. Listeners are attached only in
 * executeBindings, when bit 0x2 is dirty, and invalidateAll sets that bit. setActions only marks
 * bit 0x1, so a new actions object takes effect on the next tap without re-attaching listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import app.ui.adapters.PositionClickListener;
import relationship.state.NotContactedState;

public class ConnectButtonsBinding2 extends BaseConnectButtonsBinding implements PositionClickListener.ItemClickCallback {

    /**
     * No included layouts. The ID map gives slots 3 to 5 to views found by ID, while slot 0 is the
     * root and slots 1 and 2 are the buttons found through layout tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback28;
    /**
     * Starts with every bit set, so hasPendingBindings returns true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes;
        includes = null; sIncludes = includes;
        SparseIntArray views;
        views = new SparseIntArray(); sViewsWithIds = views;
        views.put(R.id.tv_connect, 3);
        views.put(R.id.tv_super_connect, 4);
        views.put(R.id.textView31, 5);
    }

    public ConnectButtonsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing them, because bit 0x2 is the only bit
            // executeBindings checks when it attaches the listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setActions(NotContactedState actions) {
        // Actions is read when a button is tapped, not in executeBindings, so the rebind that bit
        // 0x1 triggers changes no view.
        this.actions = actions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Position 1 is btnConnect (mCallback28) and position 2 is btnAlneLix (mCallback29),
        // as built in the constructor.
        switch(position) {
            case 1: {
                // Reads the field once into a local, so the null check and the call use the same
                // object. If actions is null, the tap does nothing.
                NotContactedState actions = this.actions;
                boolean actionsJavaLangObjectNull = false;
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.connect();
                }
                break;
            }
            case 2: {
                // Same pattern as position 1, but calls reset instead of connect.
                NotContactedState actions = this.actions;
                boolean actionsJavaLangObjectNull = false;
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.reset();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them under the lock, so bits set by a setter during the
            // view updates are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both the initial -1 and invalidateAll include bit 0x2, so the listeners are attached on
        // the first pass. A pass that only has 0x1 from setActions skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnConnect.setOnClickListener(this.mCallback28);
            this.btnAlneLix.setOnClickListener(this.mCallback29);
        }
    }
    /**
     * mapBindings filled six slots: 0 is the root ConstraintLayout, 1 and 2 are the buttons, and 3
     * to 5 are the text views. The order of the casts follows the base class constructor's
     * parameters.
     */
    private ConnectButtonsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (AppCompatImageButton) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the lookup tags on the tagged views now that mapping is done.
        this.btnConnect.setTag(null);
        this.btnAlneLix.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the rebind it schedules reads
        // these final fields to attach them.
        this.mCallback29 = new PositionClickListener(this, 2);
        this.mCallback28 = new PositionClickListener(this, 1);
        invalidateAll();
    }
}
