/*
 * Exposes seven id'd views of the redesigned connect bottom sheet: the content layout, the draft
 * editor, the reset, send and close controls, the Lottie progress view and the success tick.
 * Unlike ConfirmConnectsBinding, its inflate and bind build the object directly rather than
 * through a layout-id lookup. inflate creates the view and wraps it, and bind reuses a binding
 * already stored on the view. No variables exist, so the dirty flag only tracks the single empty
 * bind pass that the constructor schedules.
 */
package databinding;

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
 * Binding for layout connect_bottom_sheet_redesigned: the views with ids that the callers use.
 */
public class ConnectBottomSheetRedesignedBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 in the array from mapBindings. Slot 0 is the root, hence the 8 slots passed
        // in the constructor.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.draft_message_text_layout, 2);
        sViewsWithIds.put(R.id.reset_button, 3);
        sViewsWithIds.put(R.id.send_button, 4);
        sViewsWithIds.put(R.id.close_button, 5);
        sViewsWithIds.put(R.id.progress_view, 6);
        sViewsWithIds.put(R.id.success_tick_image, 7);
    }

    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.zalvara.android.feature.relationship.connect.ConnectEditDraftView draftMessageTextLayout;
    @NonNull
    public final android.widget.TextView resetButton;
    @NonNull
    public final android.widget.Button sendButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView progressView;
    @NonNull
    public final android.widget.ImageView successTickImage;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ConnectBottomSheetRedesignedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts are mapped; only the root and the ids in sViewsWithIds are
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ConnectBottomSheetRedesignedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.draftMessageTextLayout = (com.zalvara.android.feature.relationship.connect.ConnectEditDraftView) bindings[2];
        this.resetButton = (android.widget.TextView) bindings[3];
        this.sendButton = (android.widget.Button) bindings[4];
        this.closeButton = (android.widget.ImageView) bindings[5];
        this.progressView = (com.airbnb.lottie.LottieAnimationView) bindings[6];
        this.successTickImage = (android.widget.ImageView) bindings[7];
        // Clears the root's plain tag, then setRootTag stores this binding on the root. That
        // stored binding is what bind later finds through DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ConnectBottomSheetRedesignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectBottomSheetRedesignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates detached so root only supplies layout params. The view is added by hand only
        // when attachToRoot is true and a root exists.
        View view = inflater.inflate(R.layout.connect_bottom_sheet_redesigned, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component is cast to DataBindingComponent, so callers must pass one or null; any
        // other object throws ClassCastException.
        return new ConnectBottomSheetRedesignedBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ConnectBottomSheetRedesignedBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload, which supplies the default component to the
        // four-argument one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectBottomSheetRedesignedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ConnectBottomSheetRedesignedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectBottomSheetRedesignedBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding that setRootTag stored on the view. If it is already of this class
        // it is returned as is, so binding the same view twice yields one object.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ConnectBottomSheetRedesignedBinding) {
            return (ConnectBottomSheetRedesignedBinding) existing;
        }
        // Otherwise a new binding is built over the view and maps its ids afresh.
        return new ConnectBottomSheetRedesignedBinding((DataBindingComponent) component, view);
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
