/*
 * Binds the chat_gate layout's details group, title and message views, and fills the two texts
 * from a string map. setData stores the map, sets its dirty bit and requests a rebind;
 * executeBindings takes and clears the dirty bits under the lock and, when the map or an
 * invalidate is pending and the map is non-null, sets whichever of the two texts the map holds.
 * The view model is only stored and returned, and setting it marks nothing dirty. inflate and bind
 * construct the binding directly, and bind reuses a ChatGateBinding already on the view.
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
 * Binding for layout chat_gate: the views with ids that the callers use.
 */
public class ChatGateBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_group, 1);
        sViewsWithIds.put(R.id.chat_gate_title, 2);
        sViewsWithIds.put(R.id.chat_gate_message, 3);
    }

    @NonNull
    public final android.widget.LinearLayout detailsGroup;
    @NonNull
    public final android.widget.TextView chatGateTitle;
    @NonNull
    public final android.widget.TextView chatGateMessage;

    /** The page's action model; the gate's upgrade link goes through it. */
    @Nullable
    private app.profile.actions.ProfileActionViewModel mViewModel;

    /** The gate's texts by name ("title", "message"). */
    @Nullable
    private java.util.Map<String, String> mData;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ChatGateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: index 0 the root and 1 to 3 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChatGateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.detailsGroup = (android.widget.LinearLayout) bindings[1];
        this.chatGateTitle = (android.widget.TextView) bindings[2];
        this.chatGateMessage = (android.widget.TextView) bindings[3];
        // The root's tag is cleared before setRootTag records this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ChatGateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatGateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // false keeps the inflater from attaching, so view is the chat_gate root itself; attaching
        // is done just below, only when asked and a parent exists.
        View view = inflater.inflate(R.layout.chat_gate, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component is cast without a check: null passes, but an object that is not a
        // DataBindingComponent throws ClassCastException.
        return new ChatGateBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ChatGateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatGateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ChatGateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatGateBinding bind(@NonNull View view, @Nullable Object component) {
        // An existing ChatGateBinding on the view is returned as is, so binding twice yields one
        // instance and the component argument is then ignored.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ChatGateBinding) {
            return (ChatGateBinding) existing;
        }
        // A view with no binding, or one of another type, gets a new ChatGateBinding, whose
        // constructor retags the root with it.
        return new ChatGateBinding((DataBindingComponent) component, view);
    }

    public void setViewModel(@Nullable app.profile.actions.ProfileActionViewModel viewModel) {
        // Unlike setData, this sets no dirty bit and requests no rebind, since executeBindings
        // never reads the view model.
        this.mViewModel = viewModel;
    }

    @Nullable
    public app.profile.actions.ProfileActionViewModel getViewModel() {
        return mViewModel;
    }

    public void setData(@Nullable java.util.Map<String, String> data) {
        this.mData = data;
        synchronized (this) {
            // Bit 0x2 marks the map; executeBindings tests it with mask 0x3, together with
            // invalidateAll's bit 0x1.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.util.Map<String, String> getData() {
        return mData;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With the map {"title": "Hi"} set, dirtyFlags is 0x2, 0x2 & 0x3 is non-zero, so the title
        // becomes "Hi" and the message view keeps its current text; a null map leaves both views
        // as they were.
        if ((dirtyFlags & 0x3L) != 0 && mData != null) {
            String title = mData.get("title");
            String message = mData.get("message");
            if (title != null) chatGateTitle.setText(title);
            if (message != null) chatGateMessage.setText(message);
        }
    }
}
