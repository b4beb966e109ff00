/*
 * Connects the views of R.layout.zalvara_live_real_time_banner_pre_event_scene to the
 * PreEventBannerBinding constructor that this class calls. The public constructor has mapBindings
 * walk the inflated tree and fill a 16-slot array. The root goes in slot 0, and each id from the
 * static table goes in the slot it is paired with. The private constructor casts slots 1 to 15 and
 * passes them to the superclass in that order, then records the binding on the root and marks it
 * dirty. The class's own state is mDirtyFlags, kept under the binding's monitor, and
 * executeBindings only resets it.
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
 * Binding of R.layout.zalvara_live_real_time_banner_pre_event_scene for PreEventBannerBinding: finds its views by id and keeps the variables.
 */
public class RealTimeBannerPreEvsaTroBinding extends PreEventBannerBinding {

    /**
     * Null because no included layout needs a nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads. Each value is the array slot where mapBindings stores
        // the view carrying that id.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor. For example, slot 1
        // is cast to LinearLayout, so a different view type under this id throws
        // ClassCastException there.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.cta_button, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.overlay, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.icon_one, 6);
        sViewsWithIds.put(R.id.icon_two, 7);
        sViewsWithIds.put(R.id.icon_three, 8);
        sViewsWithIds.put(R.id.image_view, 9);
        sViewsWithIds.put(R.id.background_image, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.subtitle_text, 12);
        sViewsWithIds.put(R.id.date_text, 13);
        sViewsWithIds.put(R.id.time_text, 14);
        // Slot 15 is the highest, which is why 16 slots are requested.
        sViewsWithIds.put(R.id.price_text, 15);
    }
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public RealTimeBannerPreEvsaTroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are the root in slot 0 plus the 15 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RealTimeBannerPreEvsaTroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass constructor's parameter order. An id that
        // mapBindings does not find leaves its slot null, and that null is passed on.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        setRootTag(root);
        // Schedules the first pass, and hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    /**
     * Refuses every variable id with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is pending, for example 1 right after construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with the single bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no callback can name one.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock, and no view is changed because nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
