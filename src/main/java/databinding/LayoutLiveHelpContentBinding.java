/*
 * Exposes the live help content layout's list, divider, greeting and description texts and two
 * text-view buttons as typed fields, looked up by id once when the binding is created.
 * Construction maps the view tree into a seven-slot array, casts slots 1 to 6 into the fields,
 * stores this binding on the root and leaves a rebind pending. Every inflate overload ends in the
 * four-argument one, and every bind call first looks for an existing binding of this type on the
 * view. A single flag, read and written under the object's lock, tracks pending bindings.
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
 * Binding for layout layout_zalvara_live_help_content: the views with ids that the callers use.
 */
public class LayoutLiveHelpContentBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here match the indexes the private constructor casts from; slot 0 is not in
        // the table, which is why seven slots cover six ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.view_main_divider, 2);
        sViewsWithIds.put(R.id.tv_greeting, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.btn_dismiss, 5);
        sViewsWithIds.put(R.id.btn_view_more, 6);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View viewMainDivider;
    @NonNull
    public final android.widget.TextView tvGreeting;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView btnDismiss;
    @NonNull
    public final android.widget.TextView btnViewMore;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public LayoutLiveHelpContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutLiveHelpContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.viewMainDivider = (android.view.View) bindings[2];
        this.tvGreeting = (android.widget.TextView) bindings[3];
        this.tvDescription = (android.widget.TextView) bindings[4];
        // The dismiss and view-more buttons are cast to TextView, so the layout must declare them
        // as TextView or a subclass such as Button, or the cast fails.
        this.btnDismiss = (android.widget.TextView) bindings[5];
        this.btnViewMore = (android.widget.TextView) bindings[6];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutLiveHelpContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiveHelpContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflated unattached; the parent still sets layout params, and addView below attaches
        // only when attachToRoot is true and a parent is given.
        View view = inflater.inflate(R.layout.layout_zalvara_live_help_content, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LayoutLiveHelpContentBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static LayoutLiveHelpContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLiveHelpContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static LayoutLiveHelpContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiveHelpContentBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Reuse keeps one binding per view; a binding of a different type on the view is replaced
        // by the new one's setRootTag call.
        if (existing instanceof LayoutLiveHelpContentBinding) {
            return (LayoutLiveHelpContentBinding) existing;
        }
        return new LayoutLiveHelpContentBinding((DataBindingComponent) component, view);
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
            // Example: the constructor's call here turns the initial -1 into 1, so a new binding
            // reports pending work; executeBindings then makes it 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero local fields, so there is nothing observed to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
