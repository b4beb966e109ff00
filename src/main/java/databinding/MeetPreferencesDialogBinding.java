/*
 * Wraps the view tree of the meet_preferences_dialog layout in a ViewDataBinding exposing a
 * warning group view, a LinearLayout of radio buttons and a title as typed fields. Every factory
 * overload finishes in the public constructor. That constructor has mapBindings fill a four-slot
 * array, and the private constructor casts slots 1 to 3 into the fields. The class keeps no
 * variables, so its dirty flag only records whether the rebind requested at construction has run.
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
 * Binding for layout meet_preferences_dialog: the views with ids that the callers use.
 */
public class MeetPreferencesDialogBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // group_warning, radioButtonContainer and title map to slots 1, 2 and 3, the same indices
        // the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_warning, 1);
        sViewsWithIds.put(R.id.radioButtonContainer, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    @NonNull
    public final android.view.View groupWarning;
    @NonNull
    public final android.widget.LinearLayout radioButtonContainer;
    @NonNull
    public final android.widget.TextView title;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MeetPreferencesDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is the three mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MeetPreferencesDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // groupWarning is typed as plain View, so the layout may use any view class for that id.
        this.groupWarning = (android.view.View) bindings[1];
        // radioButtonContainer must be a LinearLayout, or this cast throws ClassCastException.
        this.radioButtonContainer = (android.widget.LinearLayout) bindings[2];
        this.title = (android.widget.TextView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @NonNull
    public static MeetPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing the parent while not attaching lets it supply layout parameters; the view is
        // attached below only on request and only to a non-null root.
        View view = inflater.inflate(R.layout.meet_preferences_dialog, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MeetPreferencesDialogBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MeetPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MeetPreferencesDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetPreferencesDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the existing binding when the view already carries one of this class, which
        // avoids a second mapBindings walk over the same views.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof MeetPreferencesDialogBinding) {
            return (MeetPreferencesDialogBinding) existing;
        }
        return new MeetPreferencesDialogBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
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
            // Resets every flag bit. No view is touched.
            mDirtyFlags = 0;
        }
    }
}
