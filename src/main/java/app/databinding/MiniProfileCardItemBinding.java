/*
 * Binds the inflated mini_profile_card_item layout and exposes its single id-matched child, the
 * card view, as profileCard. The inflate overloads and bind both reach the constructor. It takes
 * the card from slot 1 of the array mapBindings fills, tags the root with this binding and
 * invalidates it. There are no variables: mDirtyFlags only tracks whether the scheduled rebind has
 * run, and executeBindings clears it without touching the card.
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
 * Binding for layout mini_profile_card_item: the views with ids that the callers use. The card is a
 * view that keeps its own binding, so nothing is forwarded to it.
 */
public class MiniProfileCardItemBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only entry, which is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.profile_card, 1);
    }

    @NonNull
    public final com.zalvara.android.feature.profile.card.MiniProfileCardView profileCard;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MiniProfileCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MiniProfileCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast expects the view with id profile_card to be that card class; a different view
        // type there throws ClassCastException while binding.
        this.profileCard = (com.zalvara.android.feature.profile.card.MiniProfileCardView) bindings[1];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MiniProfileCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MiniProfileCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        View view = inflater.inflate(R.layout.mini_profile_card_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MiniProfileCardItemBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MiniProfileCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no layout params are generated for the layout's root and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiniProfileCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MiniProfileCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MiniProfileCardItemBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // A binding of this class already tagged on the view is reused, so repeated bind calls on
        // the same item view return the same instance.
        if (existing instanceof MiniProfileCardItemBinding) {
            return (MiniProfileCardItemBinding) existing;
        }
        return new MiniProfileCardItemBinding((DataBindingComponent) component, view);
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
        // The super constructor was given 0 local fields, so nothing is observed and this returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
