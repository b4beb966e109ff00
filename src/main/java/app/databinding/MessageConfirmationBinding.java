/*
 * Binds the message_confirmation layout and exposes five of its views as final fields: a send
 * button, a cancel button, a draft editor, an info text and a success frame. The public
 * constructor has mapBindings fill a six-slot array from the id map, and the private one casts
 * each slot into its field before storing the binding on the root's tag. inflate and bind both
 * lead there. There are no variables, so executeBindings only clears the dirty bits.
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
 * Binding for layout message_confirmation: the views with ids that the callers use.
 */
public class MessageConfirmationBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers, not declaration order, decide where each view lands: send_button maps to
        // 5, so sendButton is read from bindings[5] though it is declared first.
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.draft_message_text_layout, 2);
        sViewsWithIds.put(R.id.info_text, 3);
        sViewsWithIds.put(R.id.success_layout, 4);
        sViewsWithIds.put(R.id.send_button, 5);
    }

    @NonNull
    public final com.zalvara.android.feature.relationship.connect.MorphButtonToTickView sendButton;

    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final com.zalvara.android.feature.relationship.connect.ConnectEditDraftView draftMessageTextLayout;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.FrameLayout successLayout;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MessageConfirmationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the root, 1 to 5 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MessageConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the widget class the layout uses for that id, or construction
        // throws ClassCastException.
        this.sendButton = (com.zalvara.android.feature.relationship.connect.MorphButtonToTickView) bindings[5];
        this.cancelButton = (android.widget.Button) bindings[1];
        this.draftMessageTextLayout = (com.zalvara.android.feature.relationship.connect.ConnectEditDraftView) bindings[2];
        this.infoText = (android.widget.TextView) bindings[3];
        this.successLayout = (android.widget.FrameLayout) bindings[4];
        root.setTag(null);
        // Stores this binding on the root's tag so DataBindingUtil.getBinding in bind finds it.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MessageConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflated unattached so root only provides layout parameters; it is added by hand below
        // only when attachToRoot is set and root is not null.
        View view = inflater.inflate(R.layout.message_confirmation, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A non-null component that is not a DataBindingComponent fails this cast.
        return new MessageConfirmationBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MessageConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MessageConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Returns the binding already on the view, so its five fields stay the same objects.
        if (existing instanceof MessageConfirmationBinding) {
            return (MessageConfirmationBinding) existing;
        }
        return new MessageConfirmationBinding((DataBindingComponent) component, view);
    }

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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit in use and schedules executeBindings.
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
            // Clears the bits; the view fields are left as they are.
            mDirtyFlags = 0;
        }
    }
}
