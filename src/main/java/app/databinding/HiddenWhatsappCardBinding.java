/*
 * Finds and holds the twenty-three views with ids in the hidden_whatsapp_card layout. It uses the
 * same ids, slots and field types as the contact card binding: twelve Buttons, one TextView among
 * the action views, a FrameLayout and nine TextViews. Callers either inflate the layout with an
 * inflate overload or wrap an existing view with bind. Both routes reach the constructor, which
 * maps the tagged views into an array by slot, casts each one into its field, records the binding
 * on the root and marks it dirty. executeBindings only clears that flag.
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
 * Binding for layout hidden_whatsapp_card: the views with ids that the callers use.
 */
public class HiddenWhatsappCardBinding extends ViewDataBinding {

    /**
     * Slots 1 to 23 are the indexes the private constructor casts; a new view needs the next slot,
     * a field, a cast and a longer array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_call, 1);
        sViewsWithIds.put(R.id.bt_chat, 2);
        sViewsWithIds.put(R.id.bt_chat_whatsapp, 3);
        sViewsWithIds.put(R.id.bt_dissmiss, 4);
        sViewsWithIds.put(R.id.bt_email, 5);
        sViewsWithIds.put(R.id.bt_message, 6);
        sViewsWithIds.put(R.id.bt_mobile, 7);
        sViewsWithIds.put(R.id.bt_return, 8);
        sViewsWithIds.put(R.id.bt_send_chat, 9);
        sViewsWithIds.put(R.id.bt_send_chat_whatsapp, 10);
        sViewsWithIds.put(R.id.bt_send_sms, 11);
        sViewsWithIds.put(R.id.bt_send_whatsapp, 12);
        sViewsWithIds.put(R.id.bt_whatsapp, 13);
        sViewsWithIds.put(R.id.email_layout, 14);
        sViewsWithIds.put(R.id.tv_contact_id, 15);
        sViewsWithIds.put(R.id.tv_contact_visibility, 16);
        sViewsWithIds.put(R.id.tv_email, 17);
        sViewsWithIds.put(R.id.tv_email_id, 18);
        sViewsWithIds.put(R.id.tv_email_id_whatsapp, 19);
        sViewsWithIds.put(R.id.tv_mobile_number, 20);
        sViewsWithIds.put(R.id.tv_phone, 21);
        sViewsWithIds.put(R.id.tv_phone_add, 22);
        sViewsWithIds.put(R.id.tv_sub_title, 23);
    }

    @NonNull
    public final android.widget.Button btCall;
    @NonNull
    public final android.widget.Button btChat;
    @NonNull
    public final android.widget.Button btChatWhatsapp;
    @NonNull
    public final android.widget.Button btDissmiss;
    @NonNull
    public final android.widget.Button btEmail;
    /**
     * A TextView, unlike the neighbouring bt fields, so the layout view must be a TextView or a
     * subclass of it.
     */
    @NonNull
    public final android.widget.TextView btMessage;
    @NonNull
    public final android.widget.Button btMobile;
    @NonNull
    public final android.widget.Button btReturn;
    @NonNull
    public final android.widget.Button btSendChat;
    @NonNull
    public final android.widget.Button btSendChatWhatsapp;
    @NonNull
    public final android.widget.Button btSendSms;
    @NonNull
    public final android.widget.Button btSendWhatsapp;
    @NonNull
    public final android.widget.Button btWhatsapp;
    /**
     * The only container among the fields; callers get it as a FrameLayout.
     */
    @NonNull
    public final android.widget.FrameLayout emailLayout;
    @NonNull
    public final android.widget.TextView tvContactID;
    @NonNull
    public final android.widget.TextView tvContactVisibility;
    @NonNull
    public final android.widget.TextView tvEmail;
    @NonNull
    public final android.widget.TextView tvEmailID;
    @NonNull
    public final android.widget.TextView tvEmailIdWhatsapp;
    @NonNull
    public final android.widget.TextView tvMobileNumber;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPhoneAdd;
    @NonNull
    public final android.widget.TextView tvSubTitle;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public HiddenWhatsappCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 24 is the highest slot, 23, plus one; slot 0 is never read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private HiddenWhatsappCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observables are registered, so onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0);
        // Casts run in slot order, and a view whose class differs from its field type makes
        // construction throw ClassCastException.
        this.btCall = (android.widget.Button) bindings[1];
        this.btChat = (android.widget.Button) bindings[2];
        this.btChatWhatsapp = (android.widget.Button) bindings[3];
        this.btDissmiss = (android.widget.Button) bindings[4];
        this.btEmail = (android.widget.Button) bindings[5];
        // Cast as a TextView; a Button in the layout also passes, since Button extends TextView.
        this.btMessage = (android.widget.TextView) bindings[6];
        this.btMobile = (android.widget.Button) bindings[7];
        this.btReturn = (android.widget.Button) bindings[8];
        this.btSendChat = (android.widget.Button) bindings[9];
        this.btSendChatWhatsapp = (android.widget.Button) bindings[10];
        this.btSendSms = (android.widget.Button) bindings[11];
        this.btSendWhatsapp = (android.widget.Button) bindings[12];
        this.btWhatsapp = (android.widget.Button) bindings[13];
        this.emailLayout = (android.widget.FrameLayout) bindings[14];
        this.tvContactID = (android.widget.TextView) bindings[15];
        this.tvContactVisibility = (android.widget.TextView) bindings[16];
        this.tvEmail = (android.widget.TextView) bindings[17];
        this.tvEmailID = (android.widget.TextView) bindings[18];
        this.tvEmailIdWhatsapp = (android.widget.TextView) bindings[19];
        this.tvMobileNumber = (android.widget.TextView) bindings[20];
        this.tvPhone = (android.widget.TextView) bindings[21];
        this.tvPhoneAdd = (android.widget.TextView) bindings[22];
        this.tvSubTitle = (android.widget.TextView) bindings[23];
        // Clears the root's plain tag, then setRootTag records this binding on the root so bind
        // can find it later.
        root.setTag(null);
        setRootTag(root);
        // Turns the initial all-ones flags into 1 and schedules a rebind, so hasPendingBindings
        // stays true until the first executeBindings.
        invalidateAll();
    }

    @NonNull
    public static HiddenWhatsappCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiddenWhatsappCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent only shapes the layout params; the view is attached next only when
        // attachToRoot is true and root is non-null.
        View view = inflater.inflate(R.layout.hidden_whatsapp_card, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component must be a DataBindingComponent or null, or the cast throws
        // ClassCastException.
        return new HiddenWhatsappCardBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static HiddenWhatsappCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HiddenWhatsappCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static HiddenWhatsappCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HiddenWhatsappCardBinding bind(@NonNull View view, @Nullable Object component) {
        // A HiddenWhatsappCardBinding already on the view is reused; a binding of another class,
        // or none, leads to a new binding over the same view.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof HiddenWhatsappCardBinding) {
            return (HiddenWhatsappCardBinding) existing;
        }
        return new HiddenWhatsappCardBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use
            // when writing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the binding dirty, since executeBindings clears all bits at once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, executing only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
