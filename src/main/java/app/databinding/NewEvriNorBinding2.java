/*
 * Connects an inflated R.layout.layout_new_premium_pitch view tree to NewEvriNorBinding.
 * mapBindings walks the tree, putting the root in slot 0 and each view whose id is in
 * sViewsWithIds into its slot of a 19-entry array. The private constructor casts slots 1 to 18 in
 * order and passes them to the parent. No variable is bound, and executeBindings only clears the
 * dirty flags, so the binding's work is done once the views are handed over.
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
 * Binding of R.layout.layout_new_premium_pitch for NewEvriNorBinding: finds its views by id and keeps the variables.
 */
public class NewEvriNorBinding2 extends NewEvriNorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 18; the highest slot, 18 for R.id.label_nine, is why mapBindings
        // is asked for 19 entries. Renumbering a slot means moving the matching cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arc_view, 1);
        sViewsWithIds.put(R.id.card_layout, 2);
        sViewsWithIds.put(R.id.progress_button, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.profile_circle, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.details_layout, 9);
        sViewsWithIds.put(R.id.label_one, 10);
        sViewsWithIds.put(R.id.label_two, 11);
        sViewsWithIds.put(R.id.label_three, 12);
        sViewsWithIds.put(R.id.label_four, 13);
        sViewsWithIds.put(R.id.label_five, 14);
        sViewsWithIds.put(R.id.label_six, 15);
        sViewsWithIds.put(R.id.label_seven, 16);
        sViewsWithIds.put(R.id.label_eight, 17);
        sViewsWithIds.put(R.id.label_nine, 18);
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the flags with 0x1.
     */
    private long mDirtyFlags = -1L;

    public NewEvriNorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private NewEvriNorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is parameter order: bindings[2] is the ConstraintLayout found by
        // R.id.card_layout, and bindings[3] is the CircularProgressButton found by
        // R.id.progress_button. A view whose class differs from its cast throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root, 0
            , (io.github.florent37.shapeofview.shapes.ArcView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.zalvara.android.feature.inbox.stack.cta_custom_view.CircleImageView2) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings stays true
        // until that runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings hold when
            // they write them.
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
}
