/*
 * Binds layout meet_online_free_pitch and exposes its two text views. It is created either by its
 * own inflate overloads or by MeetOnlineCardBinding, which calls bind on the root of the included
 * layout. In both cases the public constructor maps the two ids into slots 1 and 2, and the
 * private constructor casts them into fields. It then tags the root and schedules a rebind that
 * only clears the dirty flag.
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
 * Binding for layout meet_online_free_pitch: the views with ids that the callers use.
 */
public class MeetOnlineFreePitchBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.pitch_title to slot 1 and R.id.pitch_link to slot 2; the constructor reads
        // pitchTitle and pitchLink from those same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pitch_title, 1);
        sViewsWithIds.put(R.id.pitch_link, 2);
    }

    @NonNull
    public final android.widget.TextView pitchTitle;

    @NonNull
    public final android.widget.TextView pitchLink;


    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MeetOnlineFreePitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: index 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MeetOnlineFreePitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields to the superclass.
        super(bindingComponent, root, 0);
        // Both views must be TextView in the layout, or the casts throw ClassCastException.
        this.pitchTitle = (android.widget.TextView) bindings[1];
        this.pitchLink = (android.widget.TextView) bindings[2];
        // Records this binding on the root, so a later bind on the same view returns it.
        root.setTag(null);
        setRootTag(root);
        // Raises the flag from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }

    @NonNull
    public static MeetOnlineFreePitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetOnlineFreePitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent, if any, builds the layout params, and attachToRoot false keeps the layout
        // root as the returned view.
        View view = inflater.inflate(R.layout.meet_online_free_pitch, root, false);
        // Skips the add when the parent is null.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component may be null; another type throws ClassCastException.
        return new MeetOnlineFreePitchBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MeetOnlineFreePitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeetOnlineFreePitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MeetOnlineFreePitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MeetOnlineFreePitchBinding bind(@NonNull View view, @Nullable Object component) {
        // MeetOnlineCardBinding reaches this path, so an include root already bound as this class
        // returns its existing binding.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof MeetOnlineFreePitchBinding) {
            return (MeetOnlineFreePitchBinding) existing;
        }
        return new MeetOnlineFreePitchBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Holds the lock shared with invalidateAll and executeBindings.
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
        // Schedules executeBindings once the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, which turns hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
