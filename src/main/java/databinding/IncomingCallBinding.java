/*
 * Exposes the views of the incoming_call layout: images, texts, containers and the accept and
 * decline controls. A static id table tells mapBindings where each view goes in a 14-slot array,
 * and the private constructor casts each slot into a typed final field. The constructor then
 * records the binding on the root and marks it pending. The inflate overloads create the tree, the
 * bind overloads reuse a binding of this class found on a view, and executeBindings only clears
 * the dirty flag.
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
 * Binding for layout incoming_call: the views with ids that the callers use.
 */
public class IncomingCallBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 13 are used once each, in the order of the constructor's casts. For example,
        // root_layout goes to slot 8 and becomes the LinearLayout field, which is mapped like any
        // other id-bearing view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.message_text, 3);
        sViewsWithIds.put(R.id.primary_text, 4);
        sViewsWithIds.put(R.id.scene_container, 5);
        sViewsWithIds.put(R.id.tv_network_poor, 6);
        sViewsWithIds.put(R.id.top_bar, 7);
        sViewsWithIds.put(R.id.root_layout, 8);
        sViewsWithIds.put(R.id.name_text, 9);
        sViewsWithIds.put(R.id.profile_image, 10);
        sViewsWithIds.put(R.id.local_profile_image, 11);
        sViewsWithIds.put(R.id.accept_button, 12);
        sViewsWithIds.put(R.id.decline_button, 13);
    }

    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.FrameLayout sceneContainer;
    @NonNull
    public final android.widget.TextView tvNetworkPoor;

    @NonNull
    public final android.widget.RelativeLayout topBar;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView profileImage;
    @NonNull
    public final android.widget.ImageView localProfileImage;
    @NonNull
    public final android.widget.ImageView acceptButton;
    @NonNull
    public final android.widget.ImageView declineButton;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public IncomingCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the highest slot, 13, plus one; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private IncomingCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.messageText = (android.widget.TextView) bindings[3];
        this.primaryText = (android.widget.TextView) bindings[4];
        this.sceneContainer = (android.widget.FrameLayout) bindings[5];
        this.tvNetworkPoor = (android.widget.TextView) bindings[6];
        // Each cast fixes the view type the layout must use under that id. top_bar must be a
        // RelativeLayout and scene_container a FrameLayout, or ClassCastException is thrown while
        // building the binding.
        this.topBar = (android.widget.RelativeLayout) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[8];
        this.nameText = (android.widget.TextView) bindings[9];
        this.profileImage = (android.widget.ImageView) bindings[10];
        this.localProfileImage = (android.widget.ImageView) bindings[11];
        // The accept and decline controls are typed as ImageView, so callers attach click handling
        // through View methods rather than any Button API.
        this.acceptButton = (android.widget.ImageView) bindings[12];
        this.declineButton = (android.widget.ImageView) bindings[13];
        // The root's tag is cleared only once mapping is done, and setRootTag then stores this
        // binding where DataBindingUtil.getBinding looks for it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static IncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflating without attaching returns the layout's own root view, which the constructor
        // needs for mapping; attaching happens below only for a non-null root.
        View view = inflater.inflate(R.layout.incoming_call, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A non-null component that is not a DataBindingComponent fails this cast; null is
        // accepted.
        return new IncomingCallBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static IncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static IncomingCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // Only a binding of exactly this class, or a subclass, is reused; any other binding on the
        // view is replaced by the new one.
        if (existing instanceof IncomingCallBinding) {
            return (IncomingCallBinding) existing;
        }
        return new IncomingCallBinding((DataBindingComponent) component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial all-bits value, reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set to one under the lock, and the rebind request follows outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base class, so there is no observed field whose
        // change could matter.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; the only effect is that the binding stops reporting pending
        // work.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
