/*
 * Binds the live_card layout. mapBindings walks the root once and fills twelve slots from an id
 * table and an include table. The constructor copies slots 1 to 10 into final, typed view fields
 * and slot 11 into the binding of the included top bar, so callers reach each view without further
 * lookups. The included binding is linked as a child of this one. The dirty flag follows the usual
 * cycle: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the lock on this.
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
 * Binding for layout live_card: the views with ids that the callers use.
 */
public class LiveCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 to 10 come from the id table, and 11 holds the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Index 0 names the root as the container: the include tagged event_actions_top_bar is
        // built from R.layout.event_actions_top_bar, and its binding is put in slot 11.
        sIncludes.setIncludes(0, new String[] {"event_actions_top_bar"},
            new int[] {11}, new int[] {R.layout.event_actions_top_bar});
        // Ids map to slots 1 to 10 in the order the constructor reads them; the slot numbers here
        // and below must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.age_and_height, 1);
        sViewsWithIds.put(R.id.caste, 2);
        sViewsWithIds.put(R.id.countdown_text, 3);
        sViewsWithIds.put(R.id.display_name, 4);
        sViewsWithIds.put(R.id.ll_card_details, 5);
        sViewsWithIds.put(R.id.location, 6);
        sViewsWithIds.put(R.id.motion_layout, 7);
        sViewsWithIds.put(R.id.profession, 8);
        sViewsWithIds.put(R.id.profile_image, 9);
        sViewsWithIds.put(R.id.timer_view, 10);
    }

    @NonNull
    public final android.widget.TextView ageAndHeight;
    @NonNull
    public final android.widget.TextView caste;
    @NonNull
    public final android.widget.TextView countdownText;
    @NonNull
    public final android.widget.TextView displayName;
    @NonNull
    public final com.google.android.material.card.MaterialCardView llCardDetails;
    @NonNull
    public final android.widget.TextView location;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;
    @NonNull
    public final android.widget.TextView profession;
    @NonNull
    public final android.widget.ImageView profileImage;
    @NonNull
    public final countdown.CountdownTextView timerView;
    /**
     * Holds a binding, not a view: the included top bar's binding, taken from slot 11.
     */
    @NonNull
    public final EventActionsTopBarBinding topBarEventActions;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public LiveCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes sIncludes as well as the id table, so the include is resolved during the same
        // walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LiveCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // Each cast expects the view type declared in the layout for the id whose slot is read; a
        // different type fails with ClassCastException during construction.
        this.ageAndHeight = (android.widget.TextView) bindings[1];
        this.caste = (android.widget.TextView) bindings[2];
        this.countdownText = (android.widget.TextView) bindings[3];
        this.displayName = (android.widget.TextView) bindings[4];
        this.llCardDetails = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.location = (android.widget.TextView) bindings[6];
        this.motionLayout = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[7];
        this.profession = (android.widget.TextView) bindings[8];
        this.profileImage = (android.widget.ImageView) bindings[9];
        this.timerView = (countdown.CountdownTextView) bindings[10];
        // Slot 11 is filled from the include table, not from sViewsWithIds.
        this.topBarEventActions = (EventActionsTopBarBinding) bindings[11];
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.topBarEventActions);
        // Frees the root's tag after mapping, then stores this binding on the root for later bind
        // calls.
        root.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @NonNull
    public static LiveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates unattached so that root only lends layout params; the view is attached below
        // only when attachToRoot is true and root is not null.
        View view = inflater.inflate(R.layout.live_card, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is not null and not a DataBindingComponent throws ClassCastException at
        // this cast.
        return new LiveCardBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static LiveCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static LiveCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a LiveCardBinding already stored on the view, so the view fields are not mapped a
        // second time.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof LiveCardBinding) {
            return (LiveCardBinding) existing;
        }
        // Builds a new binding, with a full mapping walk, for an unbound view or one bound by
        // another class; the new root tag replaces the old one.
        return new LiveCardBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is accessed only under the lock on this, so this read sees writes made on other
        // threads.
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
        // Schedules executeBindings rather than running it; invalidations before it runs share one
        // pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the mapped views; the pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
