/*
 * Binds a suggestions layout that has several root views: a LinearLayout container, a static
 * suggestions TextView and a FlowLayout that holds the rendered suggestions. Three setters store
 * the listing data, subtitle and handler; each sets its own dirty bit (0x4, 0x2 or 0x1) and
 * requests a rebind, while invalidateAll sets 0x8. executeBindings takes and clears the flags,
 * then passes all three current values to NorsaLioViewsKt.renderSuggestions whenever any of the
 * four bits is set. As a result, any single change re-renders the whole FlowLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData;
import com.yadavshaadi.android.R;
import rensato.RensaToOptionListener;
import app.rensato.NorsaLioViewsKt;

public class RensaToSuggestionsBinding extends SuggestionsBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the static text is located by id. The container (slot 0) and the FlowLayout (slot
        // 1) have no entry here.
        sViewsWithIds.put(R.id.textView_static_suggestions, 2);
    }
    // views
    @NonNull
    private final com.zalvara.android.feature.custom.FlowLayout mboundView1;
    private long mDirtyFlags = -1L;
    /**
     * Takes an array of roots. The first one becomes the binding's root, and the whole array is
     * passed to setRootTag.
     */
    public RensaToSuggestionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private RensaToSuggestionsBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView1 = (com.zalvara.android.feature.custom.FlowLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It is separate from the three setter bits and
                // falls inside the 0xf mask checked in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListingData(@Nullable RensaToOptionListingData ListingData) {
        this.mListingData = ListingData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable RensaToOptionListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during rendering
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RensaToOptionListener handler = mHandler;
        java.lang.String subtitle = mSubtitle;
        RensaToOptionListingData listingData = mListingData;
        // 0xf covers bits 0x1 to 0x8. For example, calling setSubtitle alone gives 0x2 & 0xf =
        // 0x2, which re-renders with the unchanged handler and listing data as well. Null values
        // are passed to renderSuggestions as they are.
        if ((dirtyFlags & 0xfL) != 0) {
            NorsaLioViewsKt.renderSuggestions(this.mboundView1, listingData, subtitle, handler);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll mark this
        // binding dirty.
        return false;
    }
}
