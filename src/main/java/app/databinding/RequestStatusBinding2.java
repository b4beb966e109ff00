/*
 * Binds a layout made of a root LinearLayout with an image and a status text, and makes the root
 * clickable. The constructor maps the three views, then invalidateAll marks bit 0x2. The next
 * executeBindings attaches a PositionClickListener to the root, and a click calls connect() on the
 * Connectable held in parentInfo.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

import app.ui.adapters.PositionClickListener;
import relationship.state.Connectable;

public class RequestStatusBinding2 extends ImageTextBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts BINDING_INFO = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    @NonNull
    private final LinearLayout mRoot;
    private final View.OnClickListener mCallbackClick;

    /**
     * All bits are set at first; the constructor's invalidateAll then narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.imageView1, 1);
        VIEW_IDS.put(R.id.tvRequestStatus, 2);
    }

    public RequestStatusBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, BINDING_INFO, VIEW_IDS));
    }

    private RequestStatusBinding2(final DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackClick = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; parentInfo is the binding's only variable.
        return false;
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
    protected boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // parentInfo is read when the click happens, so connect() goes to the Connectable present
        // at that moment. With none set, the click does nothing, and sourceId is not consulted.
        final Connectable parentInfo = this.parentInfo;
        // parentInfo != null
        boolean parentInfoJavaLangObjectNull = (parentInfo != null);
        if (parentInfoJavaLangObjectNull) {

            parentInfo.connect();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0x2 is set only by invalidateAll, so the listener is attached on the first pass and
        // again after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            mRoot.setOnClickListener(mCallbackClick);
        }
    }
}
