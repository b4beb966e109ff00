/*
 * Connects the root and six id-tagged views of one layout to the fields of its
 * ProfileContactedVipBinding superclass. The id table gives each view a slot in the array filled
 * by mapBindings, and the private constructor passes slots 1 to 6 to the superclass in that order.
 * setViewModel stores its argument in the inherited mViewModel field, sets a dirty bit and
 * requests a rebind. executeBindings only clears the dirty bits.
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
 * Binding of R.layout.layout_profile_contacted_vip_2 for ProfileContactedVipBinding: finds its views by id and keeps the variables.
 */
public class ProfileContactedVip2Binding extends ProfileContactedVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 6 because slot 0 holds the root, and the casts in the
        // constructor depend on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contacted_title, 1);
        sViewsWithIds.put(R.id.contacted_subtitle, 2);
        sViewsWithIds.put(R.id.call_button, 3);
        sViewsWithIds.put(R.id.chat_button, 4);
        sViewsWithIds.put(R.id.whats_app_button, 5);
        sViewsWithIds.put(R.id.footer, 6);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProfileContactedVip2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfileContactedVip2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the table's slot order, so changing one side alone passes the wrong
        // views or makes a cast fail.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable relationship.state.ProfileContactedState viewModel) {
        // Writes the superclass field without the lock; only the mask update below is
        // synchronized.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model, and OR keeps any pending full-rebind bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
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
            // 0x2 lies above the view-model bit, so a full rebind overwrites the mask without
            // sharing a bit with that variable.
            mDirtyFlags = 0x2L;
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
            // Resets both bits; the view model is not read here, so the views receive nothing from
            // it.
            mDirtyFlags = 0;
        }
    }
}
