/*
 * Walks the root of layout_listing_redirect_new_matches_to_my_matches once, picks out five views
 * by id, and passes them, cast to their widget types, to the parent binding's constructor. The
 * root is then linked to this binding and marked dirty. The binding has no static inflate or bind
 * helpers, so instances come only through the public constructor. The dirty flag follows the same
 * set, schedule, clear cycle under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The concrete binding that the mapper creates for layout layout_listing_redirect_new_matches_to_my_matches: finds the views that ListingRedirectNewMatchesBinding
 * holds and keeps the variables set on it.
 */
public class ListingRedirectNewMatchesToMyMatchesBinding extends ListingRedirectNewMatchesBinding {

    /**
     * Maps each id to its slot: slots 1 to 5 follow the parent constructor's view parameters in
     * order, and slot 0 stays the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ListingRedirectNewMatchesToMyMatchesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListingRedirectNewMatchesToMyMatchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match both the table and the parent's parameter order, from icon image
        // in slot 1 to divider in slot 5. A view of another type under one of these ids fails its
        // cast here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]);
        // Frees the root's tag after mapping and stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
        // Moves the flags from -1 to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns from inside the lock, so the read is still guarded.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings; invalidations that arrive before it runs share one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag without writing to any of the views held by the parent binding.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
