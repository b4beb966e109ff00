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
 * Binding for layout inbox_sent_refine_bottom_sheet: the views with ids that the callers use.
 */
public class InboxSentRefineBottomSheetBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.radio_all, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.radio_not_viewed, 4);
        sViewsWithIds.put(R.id.radio_viewed, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout close;
    @NonNull
    public final android.widget.RadioButton radioAll;
    @NonNull
    public final android.widget.CheckBox radioGroup;
    @NonNull
    public final android.widget.RadioButton radioNotViewed;
    @NonNull
    public final android.widget.RadioButton radioViewed;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public InboxSentRefineBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private InboxSentRefineBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.close = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.radioAll = (android.widget.RadioButton) bindings[2];
        this.radioGroup = (android.widget.CheckBox) bindings[3];
        this.radioNotViewed = (android.widget.RadioButton) bindings[4];
        this.radioViewed = (android.widget.RadioButton) bindings[5];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static InboxSentRefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxSentRefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.inbox_sent_refine_bottom_sheet, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new InboxSentRefineBottomSheetBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static InboxSentRefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxSentRefineBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static InboxSentRefineBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InboxSentRefineBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof InboxSentRefineBottomSheetBinding) {
            return (InboxSentRefineBottomSheetBinding) existing;
        }
        return new InboxSentRefineBottomSheetBinding((DataBindingComponent) component, view);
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
