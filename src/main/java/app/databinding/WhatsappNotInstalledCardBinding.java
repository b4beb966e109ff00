/*
 * Exposes 23 views of R.layout.whatsapp_not_installed_card as final fields, found by id in one
 * mapBindings pass in the constructor. There are no variables and no observed fields:
 * executeBindings only clears the dirty flags, so all behaviour comes from code that reads these
 * fields. The static inflate methods build the binding directly on the inflated view. bind reuses
 * a binding already stored on the root, or builds a new one.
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
 * Binding for the layout R.layout.whatsapp_not_installed_card.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class WhatsappNotInstalledCardBinding extends ViewDataBinding {

    /**
     * The button views are typed as plain View, so the constructor's cast accepts whatever view
     * class the layout uses at each id.
     */
    @NonNull
    public final android.view.View btCall;
    @NonNull
    public final android.view.View btChat;
    @NonNull
    public final android.view.View btChatWhatsapp;
    @NonNull
    public final android.view.View btDissmiss;
    @NonNull
    public final android.view.View btEmail;
    @NonNull
    public final android.view.View btMessage;
    @NonNull
    public final android.view.View btMobile;
    @NonNull
    public final android.view.View btReturn;
    @NonNull
    public final android.view.View btSendChat;
    @NonNull
    public final android.view.View btSendChatWhatsapp;
    @NonNull
    public final android.view.View btSendSms;
    @NonNull
    public final android.view.View btSendWhatsapp;
    @NonNull
    public final android.view.View btWhatsapp;
    /**
     * emailLayout and the TextViews below are cast to narrower types. The layout must place a
     * FrameLayout or a TextView at those ids, or construction throws ClassCastException.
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

    /**
     * There are no include layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 23 follow the order of the fields, and slot 0 belongs to the root, hence the
        // 24 slots in mapBindings. Adding a view means a new id entry here, one more slot in that
        // count, and a cast in the private constructor.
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
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public WhatsappNotInstalledCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id tv_sub_title lands in slot 23 and becomes tvSubTitle. The
        // view with id bt_call lands in slot 1 and becomes btCall.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private WhatsappNotInstalledCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observable fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        this.btCall = (android.view.View) bindings[1];
        this.btChat = (android.view.View) bindings[2];
        this.btChatWhatsapp = (android.view.View) bindings[3];
        this.btDissmiss = (android.view.View) bindings[4];
        this.btEmail = (android.view.View) bindings[5];
        this.btMessage = (android.view.View) bindings[6];
        this.btMobile = (android.view.View) bindings[7];
        this.btReturn = (android.view.View) bindings[8];
        this.btSendChat = (android.view.View) bindings[9];
        this.btSendChatWhatsapp = (android.view.View) bindings[10];
        this.btSendSms = (android.view.View) bindings[11];
        this.btSendWhatsapp = (android.view.View) bindings[12];
        this.btWhatsapp = (android.view.View) bindings[13];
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
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root for DataBindingUtil.getBinding, which bind() relies on.
        // invalidateAll then schedules a first executeBindings, which writes nothing.
        setRootTag(root);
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
            // True from construction, because the field starts at -1, until the first
            // executeBindings sets it to 0. It becomes true again after invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variable bits in use, 0x1 alone marks the whole binding dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags. With no variables or expressions, nothing is written to the
            // views here.
            mDirtyFlags = 0;
        }
    }

    // R.layout.whatsapp_not_installed_card is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static WhatsappNotInstalledCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WhatsappNotInstalledCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating with attachToRoot false returns the card view itself rather than the parent,
        // while the parent still supplies layout params. The view is added manually only when
        // attaching was requested and the parent is non-null.
        View view = inflater.inflate(R.layout.whatsapp_not_installed_card, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, or this cast throws
        // ClassCastException.
        return new WhatsappNotInstalledCardBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static WhatsappNotInstalledCardBinding inflate(@NonNull LayoutInflater inflater) {
        // The card is inflated detached, with no parent for its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhatsappNotInstalledCardBinding bind(@NonNull View view) {
        // A binding already stored on this view by setRootTag is returned as is, so repeated bind
        // calls share one instance.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof WhatsappNotInstalledCardBinding) {
            return (WhatsappNotInstalledCardBinding) existing;
        }
        // If the view has no binding, or one of another class, a new binding is built here, and
        // its setRootTag replaces the stored one.
        return new WhatsappNotInstalledCardBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
