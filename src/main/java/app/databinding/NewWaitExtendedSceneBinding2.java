/*
 * Connects R.layout.layout_new_wait_extended_scene to NewWaitExtendedSceneBinding. mapBindings
 * fills a 13-entry array from the id table, with the root in slot 0. The constructor casts the
 * plain views, wraps the views found by R.id.included_content and R.id.included_footer in their
 * own bindings, and passes all twelve to the parent. Nothing is bound from variables, so the dirty
 * flags only record a pending rebind.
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
 * Binding of R.layout.layout_new_wait_extended_scene for NewWaitExtendedSceneBinding: finds its views by id and keeps the variables.
 */
public class NewWaitExtendedSceneBinding2 extends NewWaitExtendedSceneBinding {

    /**
     * This is null, so mapBindings does not treat the included layouts as includes; their root
     * views are found through the id table like any other view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.included_content, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.body_text, 7);
        sViewsWithIds.put(R.id.included_footer, 8);
        sViewsWithIds.put(R.id.footer_layout, 9);
        sViewsWithIds.put(R.id.primary_text, 10);
        sViewsWithIds.put(R.id.secondary_text, 11);
        sViewsWithIds.put(R.id.tertiary_text, 12);
    }
    private long mDirtyFlags = -1L;

    public NewWaitExtendedSceneBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private NewWaitExtendedSceneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], found by R.id.included_content, becomes a FooterIncludeBinding, and
        // bindings[8], found by R.id.included_footer, becomes a ContentIncludeBinding; each is
        // built on that view with the same component. Their positions must match the parent's
        // parameters, as must every cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , new app.databinding.FooterIncludeBinding(bindingComponent, (View) bindings[2])
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , new app.databinding.ContentIncludeBinding(bindingComponent, (View) bindings[8])
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules executeBindings; the nested bindings are not rebound from here, since
        // executeBindings only clears this binding's flags.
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
            mDirtyFlags = 0;
        }
    }
}
