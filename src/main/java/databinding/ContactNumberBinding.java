/*
 * Holds the three text views of the contact-number layout and offers two ways to get them: inflate
 * the layout, or wrap a view that is already inflated through bind. The public constructor has
 * mapBindings fill a four-slot array from the root, and the private one copies the slots into the
 * fields and marks the binding dirty. The layout has no variables, so the dirty flag only holds
 * the invalidateAll bit, and executeBindings just clears it.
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
 * Binding for the layout R.layout.contact_number: a phone-book contact's number, e-mail and the
 * send-SMS action.
 */
public class ContactNumberBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContactNo;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvSendSms;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root, so
        // these ids take 1 to 3, and the size passed in the constructor must stay one more than
        // the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_contact_no, 1);
        sViewsWithIds.put(R.id.tv_email, 2);
        sViewsWithIds.put(R.id.tv_send_sms, 3);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ContactNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContactNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0);
        this.tvContactNo = (android.widget.TextView) bindings[1];
        this.tvEmail = (android.widget.TextView) bindings[2];
        this.tvSendSms = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view, which is what DataBindingUtil.getBinding in bind
        // reads back.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; hasPendingBindings stays true
        // until that pass clears the flag.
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

    // R.layout.contact_number is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static ContactNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates detached so the returned view is the layout's own root, not the parent. It is
        // added to the parent by hand only when attachToRoot is true and a parent exists.
        View view = inflater.inflate(R.layout.contact_number, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ContactNumberBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactNumberBinding bind(@NonNull View view) {
        // Reuses a binding already attached to the view, so binding the same view twice returns
        // the same object instead of mapping it again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ContactNumberBinding) {
            return (ContactNumberBinding) existing;
        }
        return new ContactNumberBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
