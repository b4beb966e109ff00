/*
 * Wraps the meet_settings_gender layout. The inflate and bind factories all reach the public
 * constructor, which pulls the one id-mapped button out of the view tree, records the binding on
 * the root and marks it dirty. setSubtitle stores its value and raises the single dirty bit under
 * the instance lock, then asks the base class to rebind. executeBindings later clears that bit
 * without writing to any view, so the subtitle is read back only through getSubtitle.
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
 * Binding for layout meet_settings_gender: the views with ids that the callers use, and the variables they set.
 */
public class MeetSettingsGenderBinding extends ViewDataBinding {

    /**
     * Maps a view id to its slot in the array that mapBindings returns; here R.id.btn_setup goes
     * to slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_setup, 1);
    }

    /**
     * Filled from the view with id btn_setup, not from an id matching the field name.
     */
    @NonNull
    public final android.widget.Button actionButton;
    @Nullable
    protected Object mSubtitle;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MeetSettingsGenderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 is one slot per mapped id plus slot 0, which this class never reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MeetSettingsGenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding watches no observable fields, which matches
        // onFieldChange refusing every change.
        super(bindingComponent, root, 0);
        // The cast throws ClassCastException if the view at slot 1 is not a Button.
        this.actionButton = (android.widget.Button) bindings[1];
        // Runs after mapBindings has walked the tree; setRootTag then records this binding on the
        // root, so a later bind on the same view returns this instance instead of a second one.
        root.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @NonNull
    public static MeetSettingsGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetSettingsGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates with attachToRoot false so the new view, not the parent, is returned; passing
        // root still lets the parent supply layout params.
        View view = inflater.inflate(R.layout.meet_settings_gender, root, false);
        // With attachToRoot true but a null root, the view stays detached.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, or this cast throws.
        return new MeetSettingsGenderBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MeetSettingsGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetSettingsGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MeetSettingsGenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetSettingsGenderBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the binding already recorded on the view when it is of this class; a binding of
        // another type, or none, leads to a new instance.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof MeetSettingsGenderBinding) {
            return (MeetSettingsGenderBinding) existing;
        }
        return new MeetSettingsGenderBinding((DataBindingComponent) component, view);
    }

    /**
     * Any value, null included, sets bit 0x1; the field is written before the lock is taken.
     */
    public void setSubtitle(@Nullable Object subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getSubtitle() {
        return mSubtitle;
    }

    /**
     * Always false, so setting a variable through the base class reports every id as unhandled.
     */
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

    /**
     * Replaces all bits with 0x1 rather than OR-ing them in, then schedules a rebind.
     */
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

    /**
     * Clears every bit; hasPendingBindings stays false until a setter or invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
