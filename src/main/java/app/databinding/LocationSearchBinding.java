/*
 * Binds a location search layout to the fields of LocationBindingBase: an input row, a places text
 * field, search and back icons, a floating action button with its wrapper, and a switch-back row
 * with an icon and two texts. mapBindings fills an eleven-slot array from the root and the ten ids
 * in sViewsWithIds. The private constructor casts the slots in an order that differs from slot
 * numbering. No data is bound: invalidateAll marks the binding dirty and schedules a pass, and
 * executeBindings only clears the mark.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class LocationSearchBinding extends LocationBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers do not follow the base constructor's argument order. For example,
        // edit_text_places_auto_complete is slot 3 but is passed first, as an EditText.
        sViewsWithIds.put(R.id.input, 1);
        sViewsWithIds.put(R.id.switch_back_location_image_view, 2);
        sViewsWithIds.put(R.id.edit_text_places_auto_complete, 3);
        sViewsWithIds.put(R.id.search_ic_image_view, 4);
        sViewsWithIds.put(R.id.fabWrapper, 5);
        sViewsWithIds.put(R.id.fab_matches_refine_with_location, 6);
        sViewsWithIds.put(R.id.switch_back_to_my_location_layout, 7);
        sViewsWithIds.put(R.id.ic_location_grey_image, 8);
        sViewsWithIds.put(R.id.switch_back_text_text_view, 9);
        // The highest slot is 10, so the array needs 11 entries with the root at 0.
        sViewsWithIds.put(R.id.reg_location_text_view, 10);
    }
    /**
     * All bits set at start, so a pass is reported pending right away.
     */
    private long dirtyFlags = -1L;

    public LocationSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LocationSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match LocationBindingBase's constructor; slot 7, the switch-back
        // layout, is cast to ConstraintLayout and passed last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the root's lookup tag, registers this binding on the root and requests the first
        // pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4; hasPendingBindings only tests for non-zero, so any set bit reads
                // as pending.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings false until invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
