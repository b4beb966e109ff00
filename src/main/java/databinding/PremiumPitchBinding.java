/*
 * Wraps an inflated premium_pitch view, finding six views by id once and holding no variables.
 * Slot 3 becomes a nested binding built on the included container view rather than a plain view
 * field. Dirty tracking uses only the invalidateAll bit, and executeBindings clears it without
 * touching any view. Instances come from the inflate overloads, or from bind, which reuses a
 * binding already recorded on the view.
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
 * Binding for the layout R.layout.premium_pitch.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class PremiumPitchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnContinue;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final databinding.LayoutBottomsheetAvatarViewBinding profilePicContainer;
    @NonNull
    public final android.widget.TextView tvContinue;
    @NonNull
    public final android.widget.TextView tvOfferInfo;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fills slots 1 to 6 of the mapBindings array. Slot 0 is the root, so the constructor asks
        // for seven slots, and each id must sit on a view of the type its field is cast to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_continue, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.profile_pic_container, 3);
        sViewsWithIds.put(R.id.tv_continue, 4);
        sViewsWithIds.put(R.id.tv_offer_info, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PremiumPitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PremiumPitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnContinue = (android.widget.Button) bindings[1];
        this.ivClose = (android.widget.ImageView) bindings[2];
        // Slot 3 is not cast like the others. Its view is handed to a new
        // LayoutBottomsheetAvatarViewBinding, so profilePicContainer holds that binding object,
        // not a view.
        this.profilePicContainer = new databinding.LayoutBottomsheetAvatarViewBinding(bindingComponent, (View) bindings[3]);
        this.tvContinue = (android.widget.TextView) bindings[4];
        this.tvOfferInfo = (android.widget.TextView) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // This lets bind find and return this instance for the same root later.
        setRootTag(root);
        // With no variables, 0x1 is the only bit this binding ever sets, and it replaces the
        // all-ones start value.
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
            // Pending from construction until executeBindings runs, and again after each
            // invalidateAll.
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
        // The constructor registered zero observable fields, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; the six views are left as they are.
            mDirtyFlags = 0;
        }
    }

    // R.layout.premium_pitch is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static PremiumPitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumPitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflated unattached so the returned view is the layout's top view rather than root,
        // while root still supplies layout parameters. It is added to root below only when
        // attachToRoot is set and root is non-null.
        View view = inflater.inflate(R.layout.premium_pitch, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A non-null component of any other type than DataBindingComponent fails this cast.
        return new PremiumPitchBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static PremiumPitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumPitchBinding bind(@NonNull View view) {
        // Reuses the binding setRootTag stored on this view when it is of this class; otherwise a
        // new one is mapped onto the view.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof PremiumPitchBinding) {
            return (PremiumPitchBinding) existing;
        }
        return new PremiumPitchBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
