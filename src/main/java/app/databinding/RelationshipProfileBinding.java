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
 * Binding for the layout R.layout.relationship_profile.
 * No code looks up a view of this layout or sets a variable on it, so the binding maps only the
 * root.
 */
public class RelationshipProfileBinding extends ViewDataBinding {

    @Nullable
    protected java.lang.Boolean mIsMale;

    @Nullable
    protected relationship.state.MemberContactedState mViewState;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public RelationshipProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RelationshipProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewState(@Nullable relationship.state.MemberContactedState viewState) {
        this.mViewState = viewState;
        requestRebind();
    }

    @Nullable
    public relationship.state.MemberContactedState getViewState() {
        return mViewState;
    }

    public void setIsMale(@Nullable java.lang.Boolean isMale) {
        this.mIsMale = isMale;
        requestRebind();
    }

    @Nullable
    public java.lang.Boolean getIsMale() {
        return mIsMale;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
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

    // R.layout.relationship_profile is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static RelationshipProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelationshipProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.relationship_profile, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new RelationshipProfileBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static RelationshipProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelationshipProfileBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof RelationshipProfileBinding) {
            return (RelationshipProfileBinding) existing;
        }
        return new RelationshipProfileBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
