/*
 * Maps the ten id-bearing views of the multi-profile upgrade card into final fields and offers
 * factories that create or reuse a binding for that layout. The public constructor runs
 * mapBindings over the view tree to fill an array indexed by sViewsWithIds, and the private
 * constructor copies each slot into its field, tags the root and marks the binding dirty. No
 * variables or observables exist, so executeBindings only clears mDirtyFlags and never writes to a
 * view. bind first looks for a binding already tagged on the view, so calling it twice on one view
 * yields the same object.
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
 * Binding for the layout R.layout.upgrade_card_multi_profile.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class UpgradeCardMultiProfileBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnDismiss;
    @NonNull
    public final android.widget.Button btnRenewPremium;
    @NonNull
    public final android.widget.Button btnViewplans;
    @NonNull
    public final android.widget.ImageView ivProfile;
    @NonNull
    public final android.widget.FrameLayout profilesContainer;
    @NonNull
    public final android.widget.TextView tvContactInfo;
    @NonNull
    public final android.widget.TextView tvHeading;
    @NonNull
    public final android.widget.TextView tvOfferDetail;
    @NonNull
    public final android.widget.TextView tvOfferInfo;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 of the mapBindings array holds the root view;
        // each number here must match the index the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_dismiss, 1);
        sViewsWithIds.put(R.id.btn_renew_premium, 2);
        sViewsWithIds.put(R.id.btn_viewplans, 3);
        sViewsWithIds.put(R.id.iv_profile, 4);
        sViewsWithIds.put(R.id.profiles_container, 5);
        sViewsWithIds.put(R.id.tv_contact_info, 6);
        sViewsWithIds.put(R.id.tv_heading, 7);
        sViewsWithIds.put(R.id.tv_offer_detail, 8);
        sViewsWithIds.put(R.id.tv_offer_info, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public UpgradeCardMultiProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus ten ids in slots 1 through 10. A new id
        // needs this count raised, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private UpgradeCardMultiProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the binding watches no observable objects, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        // Each cast assumes the view with that id has this widget type or a subclass of it; any
        // other type throws ClassCastException during construction.
        this.btnDismiss = (android.widget.Button) bindings[1];
        this.btnRenewPremium = (android.widget.Button) bindings[2];
        this.btnViewplans = (android.widget.Button) bindings[3];
        this.ivProfile = (android.widget.ImageView) bindings[4];
        this.profilesContainer = (android.widget.FrameLayout) bindings[5];
        this.tvContactInfo = (android.widget.TextView) bindings[6];
        this.tvHeading = (android.widget.TextView) bindings[7];
        this.tvOfferDetail = (android.widget.TextView) bindings[8];
        this.tvOfferInfo = (android.widget.TextView) bindings[9];
        this.tvTitle = (android.widget.TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root, which is what DataBindingUtil.getBinding in
        // bind looks up later.
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
            // Any nonzero value counts: -1 from the field initializer or 1 from invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written here, so the views keep whatever callers
            // set on them.
            mDirtyFlags = 0;
        }
    }

    // R.layout.upgrade_card_multi_profile is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static UpgradeCardMultiProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which the next overload casts to DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpgradeCardMultiProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating with attachToRoot false still lets root supply LayoutParams, and returns the
        // layout's own root rather than the parent, which is the view this binding must wrap;
        // attaching is then done by hand.
        View view = inflater.inflate(R.layout.upgrade_card_multi_profile, root, false);
        // With attachToRoot true but root null nothing is attached, as LayoutInflater itself would
        // ignore the flag without a parent.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // The component is cast without a check: null passes, and a non-null object of another
        // type throws ClassCastException.
        return new UpgradeCardMultiProfileBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static UpgradeCardMultiProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflated root has no LayoutParams until someone adds it to a
        // ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpgradeCardMultiProfileBinding bind(@NonNull View view) {
        // Reuses the binding already stored on the view when it is of this class; otherwise a new
        // one maps the tree again and replaces the root's tag.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof UpgradeCardMultiProfileBinding) {
            return (UpgradeCardMultiProfileBinding) existing;
        }
        return new UpgradeCardMultiProfileBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
