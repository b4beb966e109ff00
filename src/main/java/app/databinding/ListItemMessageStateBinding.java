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
 * Binding for layout list_item_message_state: the views with ids that the callers use, and the variables they set.
 */
public class ListItemMessageStateBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_icon, 1);
        sViewsWithIds.put(R.id.expand_toggle_text, 2);
        sViewsWithIds.put(R.id.expandable_text, 3);
        sViewsWithIds.put(R.id.gamified_layout, 4);
        sViewsWithIds.put(R.id.non_gamified_layout, 5);
        sViewsWithIds.put(R.id.section, 6);
        sViewsWithIds.put(R.id.upgrade_button, 7);
    }

    @NonNull
    public final android.widget.ImageView expandIcon;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat expandToggleText;
    @NonNull
    public final android.widget.TextView expandableText;
    @NonNull
    public final android.widget.FrameLayout gamifiedLayout;
    @NonNull
    public final android.widget.FrameLayout nonGamifiedLayout;
    @NonNull
    public final android.widget.FrameLayout section;
    @NonNull
    public final android.widget.Button upgradeButton;
    @Nullable
    protected app.profile.tracking.TrackingCallback mListener;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ListItemMessageStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ListItemMessageStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.expandIcon = (android.widget.ImageView) bindings[1];
        this.expandToggleText = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.expandableText = (android.widget.TextView) bindings[3];
        this.gamifiedLayout = (android.widget.FrameLayout) bindings[4];
        this.nonGamifiedLayout = (android.widget.FrameLayout) bindings[5];
        this.section = (android.widget.FrameLayout) bindings[6];
        this.upgradeButton = (android.widget.Button) bindings[7];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ListItemMessageStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMessageStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.list_item_message_state, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ListItemMessageStateBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ListItemMessageStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMessageStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ListItemMessageStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMessageStateBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ListItemMessageStateBinding) {
            return (ListItemMessageStateBinding) existing;
        }
        return new ListItemMessageStateBinding((DataBindingComponent) component, view);
    }

    public void setListener(@Nullable app.profile.tracking.TrackingCallback listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public app.profile.tracking.TrackingCallback getListener() {
        return mListener;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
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
