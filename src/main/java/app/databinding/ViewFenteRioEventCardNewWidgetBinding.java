/*
 * Binding for the new event-card widget layout: it finds five views by id, wraps the event_card
 * view in its own nested binding and exposes them all as public final fields. It has no variables,
 * so each pass only clears the dirty flags and callers drive the views directly. The static
 * inflate and bind helpers are the entry points, each ending in the library's inflateInternal or
 * bind with this layout's id.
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
 * Binding for the layout R.layout.view_zalvara_live_event_card_new_widget.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class ViewFenteRioEventCardNewWidgetBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    /**
     * A nested binding object built around the event_card view, not the view itself; its views are
     * reached through it.
     */
    @NonNull
    public final app.databinding.FenteRioEventsBinding eventCard;
    @NonNull
    public final android.widget.FrameLayout secondContainer;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final android.widget.FrameLayout thirdContainer;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these ids take slots 1 to 5 and mapBindings is asked for 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 1);
        sViewsWithIds.put(R.id.event_card, 2);
        sViewsWithIds.put(R.id.second_container, 3);
        sViewsWithIds.put(R.id.second_icon, 4);
        sViewsWithIds.put(R.id.third_container, 5);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ViewFenteRioEventCardNewWidgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewFenteRioEventCardNewWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.animationView = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        // Wraps the view found in slot 2 in its own binding through
        // FenteRioEventsBindingImpl.bind, so the card has a binding separate from this one.
        this.eventCard = app.databinding.FenteRioEventsBindingImpl.bind((View) bindings[2]);
        this.secondContainer = (android.widget.FrameLayout) bindings[3];
        this.secondIcon = (android.widget.ImageView) bindings[4];
        this.thirdContainer = (android.widget.FrameLayout) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find it from the view.
        setRootTag(root);
        // Schedules the first pass; with no variables it only clears the dirty flags.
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
            // True from construction until the first pass runs executeBindings.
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
        // Local field count 0: nothing is observed, so there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewFenteRioEventCardNewWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFenteRioEventCardNewWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the widget layout into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ViewFenteRioEventCardNewWidgetBinding>inflateInternal(inflater, R.layout.view_zalvara_live_event_card_new_widget, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFenteRioEventCardNewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFenteRioEventCardNewWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller places the returned root itself.
        return ViewDataBinding.<ViewFenteRioEventCardNewWidgetBinding>inflateInternal(inflater, R.layout.view_zalvara_live_event_card_new_widget, null, false, component);
    }

    @NonNull
    public static ViewFenteRioEventCardNewWidgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFenteRioEventCardNewWidgetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the library's result to this
        // class.
        return (ViewFenteRioEventCardNewWidgetBinding) bind(component, view, R.layout.view_zalvara_live_event_card_new_widget);
    }
}
