/*
 * Maps five views of its layout into fields and binds nothing else. The layout has no variables,
 * so a rebind only clears the dirty flags. The constructor gets the views from mapBindings, tags
 * the root and queues a first rebind. The static inflate builds the view itself and passes it to
 * that constructor.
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
 * Binding for the layout R.layout.attending_event.
 * The views the code uses are mapped by id into the final fields.
 */
public class AttendingEventBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView countdownDaysText;
    @NonNull
    public final android.widget.LinearLayout countdownText;
    @NonNull
    public final android.widget.TextView hoursText;
    @NonNull
    public final android.widget.TextView minutesText;
    @NonNull
    public final android.widget.TextView secondsText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // constructor passes a count of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countdown_days_text, 1);
        sViewsWithIds.put(R.id.countdown_text, 2);
        sViewsWithIds.put(R.id.hours_text, 3);
        sViewsWithIds.put(R.id.minutes_text, 4);
        sViewsWithIds.put(R.id.seconds_text, 5);
    }
    /**
     * -1 marks everything dirty before the first bind. invalidateAll sets a single bit, and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AttendingEventBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AttendingEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.countdownDaysText = (android.widget.TextView) bindings[1];
        this.countdownText = (android.widget.LinearLayout) bindings[2];
        this.hoursText = (android.widget.TextView) bindings[3];
        this.minutesText = (android.widget.TextView) bindings[4];
        this.secondsText = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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

    // R.layout.attending_event is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly.
    @NonNull
    public static AttendingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates detached and adds the view by hand. The constructor then gets the layout's own
        // root, not the parent that an attaching inflate would return.
        View view = inflater.inflate(R.layout.attending_event, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new AttendingEventBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
