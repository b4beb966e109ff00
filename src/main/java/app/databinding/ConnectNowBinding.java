/*
 * Holds a morph button and a tick image from layout_connect_now_cta, plus one status string that
 * becomes the button's text. setStatus stores the string, raises bit 0x1 and schedules a rebind;
 * invalidateAll sets 0x2 instead. executeBindings takes and clears the bits under the lock and,
 * when either bit was set, copies mStatus to the button. The constructor ends in invalidateAll, so
 * the first pass always writes the text, null included.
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
 * Binding for the layout R.layout.layout_connect_now_cta (app/relationship/cta2: the connect and accept
 * buttons that morph into a tick): the button, the tick, and the button's word (status).
 */
public class ConnectNowBinding extends ViewDataBinding {

    @NonNull
    public final com.zalvara.android.ui.morphButton.CircularProgressButton btnMorphConnectNow;
    @NonNull
    public final android.widget.ImageView imgAnimatedTick;
    @Nullable
    protected String mStatus;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_morph_connect_now, 1);
        sViewsWithIds.put(R.id.img_animated_tick, 2);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ConnectNowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 3: the root, then the button and the tick at the indices given above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ConnectNowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnMorphConnectNow = (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[1];
        this.imgAnimatedTick = (android.widget.ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setStatus(@Nullable String status) {
        this.mStatus = status;
        synchronized(this) {
            // Bit 0x1 marks status; executeBindings tests it together with 0x2.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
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
            // Assigns rather than ORs, dropping any pending 0x1. Nothing is lost because 0x2 alone
            // also triggers the text write.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setStatus only, the flags are 0x1 and 0x1 & 0x3 = 1, so the text is
        // written. After invalidateAll, 0x2 & 0x3 = 2 also writes; 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            btnMorphConnectNow.setText(mStatus);
        }
    }

    // R.layout.layout_connect_now_cta is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static ConnectNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends its layout params but the view is attached only below, and only when
        // attachToRoot is true and root exists.
        View view = inflater.inflate(R.layout.layout_connect_now_cta, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A non-null component of another type fails this cast with ClassCastException.
        return new ConnectNowBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ConnectNowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectNowBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // A root already tagged with this class's binding is returned as is; otherwise a new
        // binding is built with the default component.
        if (existing instanceof ConnectNowBinding) {
            return (ConnectNowBinding) existing;
        }
        return new ConnectNowBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
