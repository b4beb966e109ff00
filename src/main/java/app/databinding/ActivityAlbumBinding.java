/*
 * Wraps an inflated album layout so callers reach its five id'd views as typed fields. The public
 * constructor runs mapBindings over the root, which fills a six-slot array by the index each id
 * has in sViewsWithIds. It then casts each slot into its field, tags the root with this binding
 * and marks it dirty. The inflate overloads and bind all end in that constructor, and bind first
 * reuses a binding already on the view. isMale is only held for getIsMale, and executeBindings
 * just clears the dirty flags.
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
 * Binding for layout activity_album: the views with ids that the callers use.
 */
public class ActivityAlbumBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and slot 0 is left for the root, so
        // R.id.image_counter at 2 ends up as bindings[2], cast to the TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewer, 1);
        sViewsWithIds.put(R.id.image_counter, 2);
        sViewsWithIds.put(R.id.hint_layout, 3);
        sViewsWithIds.put(R.id.relationship_cta, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }

    @NonNull
    public final com.zalvara.android.feature.custom.ZoomImageViewPager viewer;
    @NonNull
    public final android.widget.TextView imageCounter;
    @NonNull
    public final app.databinding.AlbumHintBinding hintLayout;
    @NonNull
    public final com.zalvara.android.feature.relationship.views.CustomCTAView relationshipCta;
    @NonNull
    public final android.widget.ImageView btnClose;

    /** Whether the album belongs to a man; null until set. */
    @Nullable
    private Boolean mIsMale;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public ActivityAlbumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, the root at 0 plus the five ids 1 to 5; the null argument means no included
        // layouts are listed for mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewer = (com.zalvara.android.feature.custom.ZoomImageViewPager) bindings[1];
        this.imageCounter = (android.widget.TextView) bindings[2];
        // The included hint is bound from its root, found by its include id.
        this.hintLayout = app.databinding.AlbumHintBinding.bind((View) bindings[3]);
        this.relationshipCta = (com.zalvara.android.feature.relationship.views.CustomCTAView) bindings[4];
        this.btnClose = (android.widget.ImageView) bindings[5];
        // Clears the root's tag before setRootTag stores this binding on it, which is what
        // DataBindingUtil.getBinding in bind later finds.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates with attachToRoot false so the root only lends layout params, then adds the
        // view by hand when both attachToRoot and a root are given; with a null root the flag is
        // ignored.
        View view = inflater.inflate(R.layout.activity_album, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // A component that is not a DataBindingComponent fails this cast with ClassCastException;
        // null passes through.
        return new ActivityAlbumBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ActivityAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        // A view already bound by a binding of another type falls through and gets a new binding
        // of this type.
        if (existing instanceof ActivityAlbumBinding) {
            return (ActivityAlbumBinding) existing;
        }
        return new ActivityAlbumBinding((DataBindingComponent) component, view);
    }

    public void setIsMale(@Nullable Boolean isMale) {
        // Stores the value only: no dirty bit is set and no rebind is asked for.
        this.mIsMale = isMale;
    }

    @Nullable
    public Boolean getIsMale() {
        return mIsMale;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so the 0x1L from invalidateAll reads as pending; only
            // executeBindings brings the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
