/*
 * Finds and holds the four views with ids in the hidden_profile layout: a countdown container with
 * its text, a member image and a message text. The layout has no variables, so the binding follows
 * the data-binding lifecycle with nothing to bind. Callers use an inflate overload to inflate the
 * layout, or bind to wrap an existing view. Both reach the constructor, which maps the tagged
 * views by slot, casts them into fields, records the binding on the root and marks it dirty.
 * executeBindings only clears that flag.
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
 * Binding for layout hidden_profile: the views with ids that the callers use.
 */
public class HiddenProfileBinding extends ViewDataBinding {

    /**
     * Slots 1 to 4 here are the indexes the private constructor reads; they must stay in step with
     * the array length and the casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countdown_container, 1);
        sViewsWithIds.put(R.id.countdown_text, 2);
        sViewsWithIds.put(R.id.member_image, 3);
        sViewsWithIds.put(R.id.message_text, 4);
    }

    @NonNull
    public final android.widget.FrameLayout countdownContainer;
    @NonNull
    public final android.widget.TextView countdownText;
    @NonNull
    public final android.widget.ImageView memberImage;
    @NonNull
    public final android.widget.TextView messageText;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public HiddenProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 is the highest slot, 4, plus one; slot 0 is left unread.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HiddenProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are tracked, which lets onFieldChange return false.
        super(bindingComponent, root, 0);
        // Each cast needs the layout view to be of that class, or construction throws
        // ClassCastException; a missing id leaves its field null.
        this.countdownContainer = (android.widget.FrameLayout) bindings[1];
        this.countdownText = (android.widget.TextView) bindings[2];
        this.memberImage = (android.widget.ImageView) bindings[3];
        this.messageText = (android.widget.TextView) bindings[4];
        // Clears the root's plain tag before setRootTag records this binding on the root for later
        // DataBindingUtil.getBinding calls.
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 1 and schedules a rebind, so the new binding reports pending
        // work until it first executes.
        invalidateAll();
    }

    @NonNull
    public static HiddenProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiddenProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent supplies layout params only; the view is added to it next only when
        // attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.hidden_profile, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new HiddenProfileBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static HiddenProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HiddenProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static HiddenProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiddenProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already on the view when it is a HiddenProfileBinding; otherwise a
        // new binding maps the views again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof HiddenProfileBinding) {
            return (HiddenProfileBinding) existing;
        }
        return new HiddenProfileBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean an invalidateAll has not yet been followed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // One dirty bit is enough, since executeBindings clears all bits together.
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
        // Nothing is bound, so executing only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
