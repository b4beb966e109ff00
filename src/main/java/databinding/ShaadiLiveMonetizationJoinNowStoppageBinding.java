/*
 * Binds the join-now stoppage layout by hand: the public constructor walks the inflated tree with
 * mapBindings, the private one casts the found views into eight final fields, and the static
 * factories call the public constructor. With no binding expressions, the dirty flags only record
 * whether a rebind is pending: the constructor calls invalidateAll, which sets a bit and calls
 * requestRebind, and executeBindings later just clears the flags. Reads and writes of mDirtyFlags
 * are synchronized on the binding because executeBindings runs after the request rather than
 * inside it.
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
 * Binding for the layout R.layout.shaadi_live_monetization_join_now_stoppage.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class ShaadiLiveMonetizationJoinNowStoppageBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnNotInterested;
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainerTop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    @NonNull
    public final android.widget.TextView eventLiveLabel;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBenefits;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is kept for the
        // root, so the eight ids take slots 1 to 8 and the array size passed in is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_not_interested, 1);
        sViewsWithIds.put(R.id.btn_submit, 2);
        sViewsWithIds.put(R.id.cl_container_top, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.event_live_label, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_info, 7);
        sViewsWithIds.put(R.id.rv_benefits, 8);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ShaadiLiveMonetizationJoinNowStoppageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts each view under root whose id is in sViewsWithIds at its slot; a slot
        // whose id is absent from the tree stays null, and its field then holds null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ShaadiLiveMonetizationJoinNowStoppageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here observes data objects; this is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.btnNotInterested = (android.widget.Button) bindings[1];
        this.btnSubmit = (android.widget.Button) bindings[2];
        this.clContainerTop = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.clTop = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.eventLiveLabel = (android.widget.TextView) bindings[5];
        this.ivClose = (android.widget.ImageView) bindings[6];
        this.ivInfo = (android.widget.ImageView) bindings[7];
        this.rvBenefits = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        ((View) bindings[0]).setTag(null);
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

    // R.layout.shaadi_live_monetization_join_now_stoppage is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static ShaadiLiveMonetizationJoinNowStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShaadiLiveMonetizationJoinNowStoppageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with attachToRoot false so root can still lend layout parameters, then adds the
        // view itself; with a null root the view comes back detached even if attachToRoot is true.
        // The cast throws ClassCastException for any non-null component that is not a
        // DataBindingComponent.
        View view = inflater.inflate(R.layout.shaadi_live_monetization_join_now_stoppage, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new ShaadiLiveMonetizationJoinNowStoppageBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ShaadiLiveMonetizationJoinNowStoppageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShaadiLiveMonetizationJoinNowStoppageBinding bind(@NonNull View view) {
        // Returns the binding already stored on the view when it has this type, so binding the
        // same root twice does not map its views again; otherwise a new binding is built over the
        // view's tree and replaces the root tag.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof ShaadiLiveMonetizationJoinNowStoppageBinding) {
            return (ShaadiLiveMonetizationJoinNowStoppageBinding) existing;
        }
        return new ShaadiLiveMonetizationJoinNowStoppageBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
