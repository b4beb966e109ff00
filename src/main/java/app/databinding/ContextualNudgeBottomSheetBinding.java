/*
 * Binds a bottom-sheet nudge layout with no layout variables: a card, a close icon, an inner
 * layout, a connect button and two texts. The public constructor maps the view tree into seven
 * slots using the ID table, hands slots 1–6 to the base binding, clears the root's tag and
 * requests one rebind. After that rebind, executeBindings only zeroes the dirty flags, so
 * hasPendingBindings stays false until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public class ContextualNudgeBottomSheetBinding extends ContextualNudgeBottomSheetBaseBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mContainer;
    
    static {
        // Each view ID maps to its index in the array that mapBindings fills. Index 0 is kept for
        // the root ConstraintLayout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        ContextualNudgeBottomSheetBinding.sViewsWithIds.put(R.id.contextual_nudge_bottom_sheet_layout, 1);
        ContextualNudgeBottomSheetBinding.sViewsWithIds.put(R.id.close_contextual_nudge_button, 2);
        ContextualNudgeBottomSheetBinding.sViewsWithIds.put(R.id.nudge_title_text, 3);
        ContextualNudgeBottomSheetBinding.sViewsWithIds.put(R.id.nudge_description_text, 4);
        ContextualNudgeBottomSheetBinding.sViewsWithIds.put(R.id.nudge_connect_now_button, 5);
        ContextualNudgeBottomSheetBinding.sViewsWithIds.put(R.id.animationView, 6);
    }
    
    public ContextualNudgeBottomSheetBinding(final DataBindingComponent bindingComponent, final View view) {
        // The count of 7 covers the root plus the six IDs registered above. Adding an ID means
        // raising this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, ContextualNudgeBottomSheetBinding.sIncludes, ContextualNudgeBottomSheetBinding.sViewsWithIds));
    }
    
    private ContextualNudgeBottomSheetBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The superclass takes the views in a different order than their slots: the card comes
        // first from slot 6 and the title comes last from slot 3. Any change to the slot numbers
        // must be mirrored in these casts.
        super(bindingComponent, view, 0, (CardView)array[6], (ImageView)array[2], (ConstraintLayout)array[1], (AppCompatButton)array[5], (TextView)array[4], (TextView)array[3]);
        // With all bits set, the binding counts as pending until invalidateAll replaces the value
        // with 1.
        this.mDirtyFlags = -1L;
        (this.mContainer = (ConstraintLayout)array[0]).setTag((Object)null);
        // Tags the root view so the binding can later be looked up from it.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
