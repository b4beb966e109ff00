/*
 * Concrete binding for the live widget layout: it finds five views by id and hands them to the
 * FenteRioWidgetBinding constructor, keeping only its own dirty-flag word. With no variables, each
 * pass just clears that word, so the views are changed by callers, not by binding. The static
 * inflate and bind helpers create instances through the data binding library with this layout's
 * id.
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
 * Binding for the layout R.layout.view_zalvara_live_widget.
 * It maps the views of FenteRioWidgetBinding, which the live events' home widget uses.
 */
public class ViewFenteRioWidgetBinding extends FenteRioWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these ids take slots 1 to 5 and mapBindings is asked for 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.btn_container, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.tell_me_more_button, 4);
        sViewsWithIds.put(R.id.tv_event_description, 5);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ViewFenteRioWidgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewFenteRioWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five found views go to the FenteRioWidgetBinding constructor in slot order with a
        // local field count of 0, so this class declares no view fields of its own.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find it from the view.
        setRootTag(root);
        // Schedules a first pass that only clears the dirty flags.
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
            // True until a pass has run executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so there is nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewFenteRioWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFenteRioWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the widget layout into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ViewFenteRioWidgetBinding>inflateInternal(inflater, R.layout.view_zalvara_live_widget, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFenteRioWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFenteRioWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller adds the root to a view tree itself.
        return ViewDataBinding.<ViewFenteRioWidgetBinding>inflateInternal(inflater, R.layout.view_zalvara_live_widget, null, false, component);
    }

    @NonNull
    public static ViewFenteRioWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFenteRioWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the library to return this class for this layout's id.
        return (ViewFenteRioWidgetBinding) bind(component, view, R.layout.view_zalvara_live_widget);
    }
}
