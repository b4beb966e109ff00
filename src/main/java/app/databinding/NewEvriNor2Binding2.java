/*
 * Connects an inflated R.layout.layout_new_premium_pitch2 view tree to NewEvriNor2Binding. The
 * static table gives each view id a slot. mapBindings fills a 30-slot array from the tree, with
 * the root in slot 0. The private constructor then casts each slot to its view type and hands them
 * all, in slot order, to the parent constructor. Nothing in this class feeds the dirty flags
 * besides invalidateAll, and executeBindings writes nothing to the views, so the flags only say
 * whether a rebind is pending. Before construction ends, the root is tagged with this binding and
 * a first rebind is requested.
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
 * Binding of R.layout.layout_new_premium_pitch2 for NewEvriNor2Binding: finds its views by id and keeps the variables.
 */
public class NewEvriNor2Binding2 extends NewEvriNor2Binding {

    /**
     * No included layouts are declared, so mapBindings finds views only through sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 29 without gaps; slot 0 is the root. A slot added here must stay
        // below the count of 30 passed to mapBindings, and its view must be passed at the same
        // position in the parent constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_arc, 1);
        sViewsWithIds.put(R.id.progress_button, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.badge_icon, 4);
        sViewsWithIds.put(R.id.crown_icon, 5);
        sViewsWithIds.put(R.id.star_icon, 6);
        sViewsWithIds.put(R.id.shield_icon, 7);
        sViewsWithIds.put(R.id.check_icon, 8);
        sViewsWithIds.put(R.id.heart_icon, 9);
        sViewsWithIds.put(R.id.photo_icon, 10);
        sViewsWithIds.put(R.id.lock_icon, 11);
        sViewsWithIds.put(R.id.spark_icon, 12);
        sViewsWithIds.put(R.id.arrow_icon, 13);
        sViewsWithIds.put(R.id.avatar_image, 14);
        sViewsWithIds.put(R.id.background_image, 15);
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.divider_view, 17);
        sViewsWithIds.put(R.id.circle_shape, 18);
        sViewsWithIds.put(R.id.headline, 19);
        sViewsWithIds.put(R.id.subheadline, 20);
        sViewsWithIds.put(R.id.body_text, 21);
        sViewsWithIds.put(R.id.price_text, 22);
        sViewsWithIds.put(R.id.cta_text, 23);
        sViewsWithIds.put(R.id.footer_text, 24);
        sViewsWithIds.put(R.id.note_text, 25);
        sViewsWithIds.put(R.id.banner_view, 26);
        sViewsWithIds.put(R.id.separator_view, 27);
        sViewsWithIds.put(R.id.footer_divider, 28);
        sViewsWithIds.put(R.id.spacer_view, 29);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public NewEvriNor2Binding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 30-entry array; for example, the view with R.id.progress_button lands in entry
        // 2, which the private constructor casts to CircularProgressButton. An id missing from the
        // inflated layout leaves its entry null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private NewEvriNor2Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameter order, and a view whose
        // class differs from its cast throws ClassCastException here. The local field count is 0
        // because no observable is watched.
        super(bindingComponent, root, 0
            , (io.github.florent37.shapeofview.shapes.ArcView) bindings[1]
            , (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.zalvara.android.feature.inbox.stack.cta_custom_view.CircleImageView2) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.view.View) bindings[17]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on the root view returns
        // it.
        setRootTag(root);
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
            // Clearing the flags is all a rebind does here; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
