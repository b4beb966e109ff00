/*
 * Exposes the eleven views with ids in the pre-event banner as typed fields. These include the
 * countdown container, its day, hour and minute texts, the dismiss and call-to-action buttons and
 * a guideline. The private constructor takes them from a twelve-slot array filled by mapBindings,
 * whose slot numbers come from sViewsWithIds, and then tags the root with this binding. No
 * variables exist, so invalidateAll sets the only bit, 0x1, and a pass clears it. Callers get
 * instances through the inflate overloads or through bind on a view that is already inflated.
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
 * Binding for the layout R.layout.pre_event_banner.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class PreEventBannerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout countdownTimerContainer;
    @NonNull
    public final android.widget.Button ctaButton;
    @NonNull
    public final android.widget.TextView daysText;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.Button dismissButton;
    @NonNull
    public final android.widget.TextView eventLiveLabel;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.TextView hoursText;
    @NonNull
    public final android.view.View leftStroke;
    @NonNull
    public final android.widget.TextView minutesText;
    @NonNull
    public final android.view.View rightStroke;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered from 1 because mapBindings puts the root at 0.
        sViewsWithIds.put(R.id.countdown_timer_container, 1);
        sViewsWithIds.put(R.id.days_text, 2);
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.dismiss_button, 4);
        sViewsWithIds.put(R.id.event_live_label, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.hours_text, 7);
        sViewsWithIds.put(R.id.left_stroke, 8);
        sViewsWithIds.put(R.id.minutes_text, 9);
        sViewsWithIds.put(R.id.right_stroke, 10);
        // cta_button takes the last slot, 11, out of name order, so its field is also assigned
        // last in the constructor. The cast for each slot must stay in step with this table.
        sViewsWithIds.put(R.id.cta_button, 11);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PreEventBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven ids, so adding a view means raising this
        // count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PreEventBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.countdownTimerContainer = (android.widget.FrameLayout) bindings[1];
        this.daysText = (android.widget.TextView) bindings[2];
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.dismissButton = (android.widget.Button) bindings[4];
        this.eventLiveLabel = (android.widget.TextView) bindings[5];
        // The cast to Guideline ties this binding to the ConstraintLayout library.
        this.guideline = (androidx.constraintlayout.widget.Guideline) bindings[6];
        this.hoursText = (android.widget.TextView) bindings[7];
        // left_stroke and right_stroke are typed as plain View, so only View methods are available
        // on them.
        this.leftStroke = (android.view.View) bindings[8];
        this.minutesText = (android.widget.TextView) bindings[9];
        this.rightStroke = (android.view.View) bindings[10];
        this.ctaButton = (android.widget.Button) bindings[11];
        ((View) bindings[0]).setTag(null);
        // After this call, DataBindingUtil.getBinding on the root returns this instance.
        setRootTag(root);
        // Resets the initial -1 mask to 0x1 and schedules the first pass.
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
            // True until the pass that follows construction or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses.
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
            // Only the mask is cleared; the countdown texts and other views keep whatever the
            // caller set on them.
            mDirtyFlags = 0;
        }
    }

    // R.layout.pre_event_banner is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static PreEventBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PreEventBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params, while the returned view stays the banner's root.
        View view = inflater.inflate(R.layout.pre_event_banner, root, false);
        // The view is added here only when a parent exists and attachment was asked for.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // null passes the cast; any object that is not a DataBindingComponent throws.
        return new PreEventBannerBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static PreEventBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreEventBannerBinding bind(@NonNull View view) {
        // A binding of this type already on the view is returned as is.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof PreEventBannerBinding) {
            return (PreEventBannerBinding) existing;
        }
        // Otherwise a new binding is created and takes over the root's tag.
        return new PreEventBannerBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
