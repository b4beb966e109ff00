/*
 * Builds the binding for R.layout.view_update_email_cta by handing three views found by id up to
 * CompletionViews, and tracks whether a rebind is pending. The constructor maps the inflated tree
 * into an array, passes the views up, stores this binding on the root and then invalidates. The
 * static inflate and bind methods pass this layout id to ViewDataBinding's inflateInternal or
 * bind, and the overloads without a component use DataBindingUtil's default one. No variable can
 * be set: setVariable always returns false, and executeBindings writes no view and only clears the
 * dirty flags.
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
 * Binding for the layout R.layout.view_update_email_cta: the views CompletionViews holds.
 */
public class ViewUpdateEmailCtaBinding extends CompletionViews {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_view, 1);
        sViewsWithIds.put(R.id.second_view, 2);
        sViewsWithIds.put(R.id.completion_view, 3);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ViewUpdateEmailCtaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewUpdateEmailCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is completion_view, so it is passed ahead of first_view and second_view; the 0
        // means no observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (View) bindings[3], (View) bindings[1], (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // Runs last so the first rebind is requested only after the binding is fully built.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A fresh binding starts with every bit set (-1L), so this reports true until
            // executeBindings has run once.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since a full rebind covers any bit already set.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewUpdateEmailCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewUpdateEmailCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewUpdateEmailCtaBinding>inflateInternal(inflater, R.layout.view_update_email_cta, root, attachToRoot, component);
    }

    @NonNull
    public static ViewUpdateEmailCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewUpdateEmailCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is left detached for the
        // caller to add.
        return ViewDataBinding.<ViewUpdateEmailCtaBinding>inflateInternal(inflater, R.layout.view_update_email_cta, null, false, component);
    }

    @NonNull
    public static ViewUpdateEmailCtaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewUpdateEmailCtaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewUpdateEmailCtaBinding) bind(component, view, R.layout.view_update_email_cta);
    }
}
