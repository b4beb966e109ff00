/*
 * Binds the dialog_view_contact layout. The constructor fills nineteen public fields from the
 * slots that mapBindings builds out of sViewsWithIds, and five nullable strings feed the contact
 * person, available contact, convenient time, email and telephone text views. Each setter stores
 * its string, sets one bit in mDirtyFlags under the instance lock and calls requestRebind;
 * executeBindings later takes and clears those bits and writes only the matching text views. The
 * buttons, the groups and the other text views get no binding logic here. inflate builds the
 * binding directly, not through the app's mapper, and bind reuses a binding already stored on the
 * view.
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
 * Binding for layout dialog_view_contact: the views with ids that the callers use, and the variables they set.
 */
public class DialogViewContactBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns, and the constructor
     * reads slot n back into its field. A new id therefore needs a free index below the slot count
     * of 20 passed to mapBindings; the indexes here start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.premium_label, 2);
        sViewsWithIds.put(R.id.mobile_number_text, 3);
        sViewsWithIds.put(R.id.call_number_button, 4);
        sViewsWithIds.put(R.id.whats_app_button, 5);
        sViewsWithIds.put(R.id.text_message_button, 6);
        sViewsWithIds.put(R.id.telephone_call_button, 7);
        sViewsWithIds.put(R.id.contact_person_text, 8);
        sViewsWithIds.put(R.id.available_contact_text, 9);
        sViewsWithIds.put(R.id.convenient_time_text, 10);
        sViewsWithIds.put(R.id.email_text, 11);
        sViewsWithIds.put(R.id.telephone_text, 12);
        sViewsWithIds.put(R.id.layout_view_contact_group_email, 13);
        sViewsWithIds.put(R.id.layout_view_contact_group_contact_person, 14);
        sViewsWithIds.put(R.id.layout_view_contact_group_convenient_time, 15);
        sViewsWithIds.put(R.id.layout_view_contact_group_contacts_available, 16);
        sViewsWithIds.put(R.id.layout_view_contact_group_telephone, 17);
        sViewsWithIds.put(R.id.group_contact_all, 18);
        sViewsWithIds.put(R.id.group_message_only, 19);
    }

    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final android.widget.TextView premiumLabel;
    @NonNull
    public final android.widget.TextView mobileNumberText;
    @NonNull
    public final android.widget.Button callNumberButton;
    @NonNull
    public final android.widget.Button whatsAppButton;
    @NonNull
    public final android.widget.Button textMessageButton;
    @NonNull
    public final android.widget.Button telephoneCallButton;
    @NonNull
    public final android.widget.TextView contactPersonText;
    @NonNull
    public final android.widget.TextView availableContactText;
    @NonNull
    public final android.widget.TextView convenientTimeText;
    @NonNull
    public final android.widget.TextView emailText;
    @NonNull
    public final android.widget.TextView telephoneText;
    @NonNull
    public final androidx.constraintlayout.widget.Group layoutViewContactGroupEmail;
    @NonNull
    public final androidx.constraintlayout.widget.Group layoutViewContactGroupContactPerson;
    @NonNull
    public final androidx.constraintlayout.widget.Group layoutViewContactGroupConvenientTime;
    @NonNull
    public final androidx.constraintlayout.widget.Group layoutViewContactGroupContactsAvailable;
    @NonNull
    public final androidx.constraintlayout.widget.Group layoutViewContactGroupTelephone;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupContactAll;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupMessageOnly;
    /**
     * The dirty bits are contact person 0x1, available contact 0x2, convenient time 0x4, email 0x8
     * and telephone 0x10. Each setter and executeBindings must use the same bit for a given
     * string.
     */
    @Nullable
    protected String mContactPerson;
    @Nullable
    protected String mAvailableContact;
    @Nullable
    protected String mConvenientTime;
    @Nullable
    protected String mEmail;
    @Nullable
    protected String mTelephone;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public DialogViewContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover the nineteen mapped ids plus index 0; no included layouts are
        // declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private DialogViewContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object is registered, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0);
        this.closeButton = (android.widget.ImageView) bindings[1];
        this.premiumLabel = (android.widget.TextView) bindings[2];
        this.mobileNumberText = (android.widget.TextView) bindings[3];
        this.callNumberButton = (android.widget.Button) bindings[4];
        this.whatsAppButton = (android.widget.Button) bindings[5];
        this.textMessageButton = (android.widget.Button) bindings[6];
        this.telephoneCallButton = (android.widget.Button) bindings[7];
        this.contactPersonText = (android.widget.TextView) bindings[8];
        this.availableContactText = (android.widget.TextView) bindings[9];
        this.convenientTimeText = (android.widget.TextView) bindings[10];
        this.emailText = (android.widget.TextView) bindings[11];
        this.telephoneText = (android.widget.TextView) bindings[12];
        this.layoutViewContactGroupEmail = (androidx.constraintlayout.widget.Group) bindings[13];
        this.layoutViewContactGroupContactPerson = (androidx.constraintlayout.widget.Group) bindings[14];
        this.layoutViewContactGroupConvenientTime = (androidx.constraintlayout.widget.Group) bindings[15];
        this.layoutViewContactGroupContactsAvailable = (androidx.constraintlayout.widget.Group) bindings[16];
        this.layoutViewContactGroupTelephone = (androidx.constraintlayout.widget.Group) bindings[17];
        this.groupContactAll = (androidx.constraintlayout.widget.Group) bindings[18];
        this.groupMessageOnly = (androidx.constraintlayout.widget.Group) bindings[19];
        // Clears the root's tag after mapBindings has read it. setRootTag then stores this binding
        // on the root, which is what bind later finds through DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
        // Sets all five bits, so the first executeBindings writes every text view, including null
        // strings, which TextView shows as empty text.
        invalidateAll();
    }

    @NonNull
    public static DialogViewContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogViewContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout parameters.
        // The view is added by hand only when attachToRoot is true and a parent exists.
        View view = inflater.inflate(R.layout.dialog_view_contact, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A non-null component that is not a DataBindingComponent makes this cast throw
        // ClassCastException.
        return new DialogViewContactBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static DialogViewContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogViewContactBinding bind(@NonNull View view) {
        // Returns the binding that setRootTag stored earlier, so repeated calls share one instance
        // and its dirty state. A view with no binding of this class gets a new one, which maps its
        // views again.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof DialogViewContactBinding) {
            return (DialogViewContactBinding) existing;
        }
        return new DialogViewContactBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setContactPerson(@Nullable String contactPerson) {
        // Storing the value, flagging its bit and then requesting a rebind, in that order, means
        // the next executeBindings sees the new string with its bit set.
        this.mContactPerson = contactPerson;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getContactPerson() {
        // Returns the stored value even while its text view still waits for the rebind.
        return mContactPerson;
    }

    public void setAvailableContact(@Nullable String availableContact) {
        this.mAvailableContact = availableContact;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public String getAvailableContact() {
        return mAvailableContact;
    }

    public void setConvenientTime(@Nullable String convenientTime) {
        this.mConvenientTime = convenientTime;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public String getConvenientTime() {
        return mConvenientTime;
    }

    public void setEmail(@Nullable String email) {
        this.mEmail = email;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Nullable
    public String getEmail() {
        return mEmail;
    }

    public void setTelephone(@Nullable String telephone) {
        this.mTelephone = telephone;
        synchronized (this) {
            // Calling setEmail and setTelephone before the next frame leaves 0x8 | 0x10 = 0x18,
            // and one executeBindings pass writes both views.
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Nullable
    public String getTelephone() {
        return mTelephone;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1f is the five variable bits ORed together (0x1+0x2+0x4+0x8+0x10 = 31).
            mDirtyFlags = 0x1fL;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets a fresh bit and schedules another pass, instead of having its bit cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view is written only when its bit was taken. For example, flags of 0x5 write
        // contact person and convenient time and leave the other three untouched.
        if ((dirtyFlags & 0x1L) != 0) contactPersonText.setText(mContactPerson);
        if ((dirtyFlags & 0x2L) != 0) availableContactText.setText(mAvailableContact);
        if ((dirtyFlags & 0x4L) != 0) convenientTimeText.setText(mConvenientTime);
        if ((dirtyFlags & 0x8L) != 0) emailText.setText(mEmail);
        if ((dirtyFlags & 0x10L) != 0) telephoneText.setText(mTelephone);
    }
}
