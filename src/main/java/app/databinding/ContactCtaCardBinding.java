/*
 * Maps nine child views of contact_cta_card to public fields: two text views, one linear layout
 * and six buttons. There are no variables and no observed fields, so a rebind only clears the
 * dirty mark and no view is written here. Inflation and binding each accept an optional component
 * object that is cast to DataBindingComponent. bind returns the binding already stored on a root
 * before building a new one.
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
 * Binding for layout contact_cta_card: the views with ids that the callers use.
 */
public class ContactCtaCardBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the mapBindings array, 1 through 9, with slot 0 left for the
        // root; the constructor reads the slots in this same order.
        sViewsWithIds.put(R.id.tv_contact_i_d, 1);
        sViewsWithIds.put(R.id.bt_chat, 2);
        sViewsWithIds.put(R.id.tv_email_id_whatsapp, 3);
        sViewsWithIds.put(R.id.tv_email_i_d, 4);
        sViewsWithIds.put(R.id.bt_email, 5);
        sViewsWithIds.put(R.id.bt_message, 6);
        sViewsWithIds.put(R.id.bt_dissmiss, 7);
        sViewsWithIds.put(R.id.bt_chat_whatsapp, 8);
        sViewsWithIds.put(R.id.bt_call, 9);
    }

    @NonNull
    public final android.widget.TextView tvContactID;
    @NonNull
    public final android.widget.Button btChat;
    @NonNull
    public final android.widget.LinearLayout tvEmailIdWhatsapp;
    @NonNull
    public final android.widget.TextView tvEmailID;
    @NonNull
    public final android.widget.Button btEmail;
    @NonNull
    public final android.widget.Button btMessage;
    @NonNull
    public final android.widget.Button btDissmiss;
    @NonNull
    public final android.widget.Button btChatWhatsapp;
    @NonNull
    public final android.widget.Button btCall;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ContactCtaCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ContactCtaCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast requires the view with that id to be of the field's type, or construction
        // throws ClassCastException. An id missing from the inflated tree leaves its slot, and so
        // its field, null.
        this.tvContactID = (android.widget.TextView) bindings[1];
        this.btChat = (android.widget.Button) bindings[2];
        this.tvEmailIdWhatsapp = (android.widget.LinearLayout) bindings[3];
        this.tvEmailID = (android.widget.TextView) bindings[4];
        this.btEmail = (android.widget.Button) bindings[5];
        this.btMessage = (android.widget.Button) bindings[6];
        this.btDissmiss = (android.widget.Button) bindings[7];
        this.btChatWhatsapp = (android.widget.Button) bindings[8];
        this.btCall = (android.widget.Button) bindings[9];
        // Clears the plain tag that mapBindings read; setRootTag then records this binding so bind
        // can find it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ContactCtaCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactCtaCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root only supplies layout params here; the view is attached below, and only when
        // attachToRoot is true and a parent exists.
        View view = inflater.inflate(R.layout.contact_cta_card, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A non-null component that is not a DataBindingComponent throws ClassCastException.
        return new ContactCtaCardBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ContactCtaCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactCtaCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with a component chosen by the caller instead of the default.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ContactCtaCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactCtaCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Keeps one binding per root: a root already holding a ContactCtaCardBinding returns it,
        // and the component argument is then ignored.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ContactCtaCardBinding) {
            return (ContactCtaCardBinding) existing;
        }
        return new ContactCtaCardBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts: -1 before the constructor's invalidateAll, 0x1 after it or
            // a later invalidation, 0 once executeBindings has run.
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
        // No observable fields are registered, since the super call passes a count of 0, so there
        // is nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is read from or written to the nine views; the pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
}
