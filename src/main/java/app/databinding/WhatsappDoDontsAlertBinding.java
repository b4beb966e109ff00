/*
 * Concrete binding for a layout rooted in a ScrollView with an inner ConstraintLayout; it hands
 * twelve views found by ID to its superclass. The two outer containers occupy slots 0 and 1 of the
 * bindings array, are found by their layout tags rather than by ID, and are kept in private
 * fields. Nothing is observed or bound, so the dirty flags only move from set at construction to
 * clear after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;
import com.yadavshaadi.android.R;

public class WhatsappDoDontsAlertBinding extends BaseWhatsappDoDontsAlertBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * All bits are set in the constructor, the value is 1 after invalidateAll, and 0 after
     * executeBindings.
     */
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Numbering starts at 2 because slots 0 and 1 are taken by the ScrollView and the
        // ConstraintLayout.
        sparseIntArray.put(R.id.include_whatsapp_do_donts, 2);
        sViewsWithIds.put(R.id.lay_alert, 3);
        sViewsWithIds.put(R.id.vw_bg, 4);
        sViewsWithIds.put(R.id.vw_bg_white, 5);
        sViewsWithIds.put(R.id.img_avatar, 6);
        sViewsWithIds.put(R.id.civ_alert, 7);
        sViewsWithIds.put(R.id.grp_alert, 8);
        sViewsWithIds.put(R.id.txtName, 9);
        sViewsWithIds.put(R.id.txtCreatedBy, 10);
        sViewsWithIds.put(R.id.linear_lay, 11);
        sViewsWithIds.put(R.id.txtCtaMessage, 12);
        sViewsWithIds.put(R.id.button_write_message, 13);
    }

    public WhatsappDoDontsAlertBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: 0 and 1 for the tagged containers, plus twelve IDs mapped to 2 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WhatsappDoDontsAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slot numbers. For example, the
        // Button from slot 13 comes first, and the included view in slot 2 arrives as a plain View
        // because sIncludes is null.
        super(bindingComponent, root, 0, (Button) bindings[13], (CircleImageView) bindings[7], (Group) bindings[8], (ImageView) bindings[6], (View) bindings[2], (View) bindings[3], (LinearLayout) bindings[11], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[9], (View) bindings[4], (View) bindings[5]);
        this.mDirtyFlags = -1;
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        // Both containers have their tags cleared because mapBindings found them by tag; only root
        // then receives this binding's tag.
        scrollView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags so that hasPendingBindings returns false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0;
        }
    }
}
