/*
 * Wraps the inflated layout_album_not_contacted_premium_alne_lix view. It exposes the btnAlneLix
 * ImageButton and holds two variables: mIsActive, typed Object, and a NotContactedPremiumState.
 * Each setter stores its value, ORs the same dirty bit 0x1 and requests a rebind. The flags
 * therefore only say that something changed, not which variable. executeBindings just clears the
 * flags, so neither variable changes a view here. Instances come from the inflate overloads or
 * from bind, which reuses a binding already tagged on the view.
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
 * Binding for layout layout_album_not_contacted_premium_alne_lix: the views with ids that the callers use, and the variables they set.
 */
public class LayoutAlbumNotContactedPremiumAlneLixBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array; the private constructor reads it into btnAlneLix.
        sViewsWithIds.put(R.id.btn_alne_lix, 1);
    }

    @NonNull
    public final android.widget.ImageButton btnAlneLix;
    @Nullable
    protected Object mIsActive;
    @Nullable
    protected relationship.state.NotContactedPremiumState mViewState;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public LayoutAlbumNotContactedPremiumAlneLixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and btn_alne_lix at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutAlbumNotContactedPremiumAlneLixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The view with id btn_alne_lix must be an ImageButton in the layout, or this cast throws
        // ClassCastException.
        this.btnAlneLix = (android.widget.ImageButton) bindings[1];
        // Clears the root's tag so setRootTag can store this binding there for
        // DataBindingUtil.getBinding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutAlbumNotContactedPremiumAlneLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAlbumNotContactedPremiumAlneLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates without attaching so the parent only shapes layout params; attaching happens
        // below only with a non-null root.
        View view = inflater.inflate(R.layout.layout_album_not_contacted_premium_alne_lix, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new LayoutAlbumNotContactedPremiumAlneLixBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static LayoutAlbumNotContactedPremiumAlneLixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAlbumNotContactedPremiumAlneLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static LayoutAlbumNotContactedPremiumAlneLixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAlbumNotContactedPremiumAlneLixBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the stored binding only when it has this type; otherwise, including a binding of
        // another type, a new binding is built.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof LayoutAlbumNotContactedPremiumAlneLixBinding) {
            return (LayoutAlbumNotContactedPremiumAlneLixBinding) existing;
        }
        return new LayoutAlbumNotContactedPremiumAlneLixBinding((DataBindingComponent) component, view);
    }

    public void setIsActive(@Nullable Object isActive) {
        // Typed Object, so any value, null included, is stored as given without conversion.
        this.mIsActive = isActive;
        synchronized (this) {
            // Both setters OR the same bit. For example, calling setIsActive and then setViewState
            // leaves the flags at 1, and one executeBindings clears both changes.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public Object getIsActive() {
        return mIsActive;
    }

    public void setViewState(@Nullable relationship.state.NotContactedPremiumState viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public relationship.state.NotContactedPremiumState getViewState() {
        return mViewState;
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
            // Overwrites the flags with 0x1, replacing any bits the setters set, then schedules
            // the rebind.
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
            // Only clears the flags; mIsActive and mViewState stay as stored.
            mDirtyFlags = 0;
        }
    }
}
