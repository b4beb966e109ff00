/*
 * Holds the views of a profile card, with name, age and language text, a picture, a presence icon
 * and three buttons, and binds no data to them. The constructor finds the views once and passes
 * them to the base class; every later binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.utils.CircleImageView;
import com.yadavshaadi.android.R;

public class ProfileCardBinding6 extends BaseProfileCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Eleven IDs fill slots 1 to 11 and slot 0 is the root LinearLayout, which gives the 12 slots
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes;
        includes = null; sIncludes = includes;
        SparseIntArray views;
        views = new SparseIntArray(); sViewsWithIds = views;
        views.put(R.id.tv_profile_name, 1);
        views.put(R.id.tv_profile_age_height, 2);
        views.put(R.id.tv_profile_language_region, 3);
        views.put(R.id.vertical_guideline, 4);
        views.put(R.id.vertical_guideline2, 5);
        views.put(R.id.iv_profile_pic, 6);
        views.put(R.id.iv_presence, 7);
        views.put(R.id.btn_start_meet, 8);
        views.put(R.id.btn_start_voice_call, 9);
        views.put(R.id.btn_start_chat, 10);
        views.put(R.id.view_divider, 11);
    }

    public ProfileCardBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables whose changes need to be told
            // apart.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. The views keep whatever the layout or other code set on them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    private ProfileCardBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields. The cast order follows the base class constructor's
        // parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[9]
            , (AppCompatImageView) bindings[7]
            , (CircleImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (View) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag. setRootTag then tags root with this binding so it can be
        // found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
