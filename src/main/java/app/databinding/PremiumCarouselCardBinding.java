/*
 * Exposes the five views the premium carousel card fills (a photo, a membership tag and three
 * texts) as final fields of a ViewDataBinding. A caller inflates or binds the layout through the
 * static helpers, which reach the public constructor through the data binding library. The
 * constructor maps the views by id, tags the root and requests a first rebind. With no variables
 * or observables, executeBindings only clears the dirty flags, so callers set the views' contents
 * directly through the fields.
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
 * Binding for the layout R.layout.layout_premium_carousel_card.
 * The views the premium carousel card fills are mapped by id into the final fields.
 */
public class PremiumCarouselCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivProfilePhoto;
    @NonNull
    public final android.widget.TextView tvMembershipTag;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSummary;
    @NonNull
    public final android.widget.TextView tvMessage;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 pair with the field assignments in the constructor. Slot 0 is the root, so
        // the array has six slots.
        sViewsWithIds.put(R.id.iv_profile_photo, 1);
        sViewsWithIds.put(R.id.tv_membership_tag, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_summary, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PremiumCarouselCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A view whose id is absent leaves its slot null, and that null ends up in the matching
        // final field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PremiumCarouselCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered (count 0), so no field listener is created for this
        // binding.
        super(bindingComponent, root, 0);
        this.ivProfilePhoto = (android.widget.ImageView) bindings[1];
        this.tvMembershipTag = (android.widget.TextView) bindings[2];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvSummary = (android.widget.TextView) bindings[4];
        this.tvMessage = (android.widget.TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids for this layout; variables are set through their setters.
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

    @NonNull
    public static PremiumCarouselCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumCarouselCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PremiumCarouselCardBinding>inflateInternal(inflater, R.layout.layout_premium_carousel_card, root, attachToRoot, component);
    }

    @NonNull
    public static PremiumCarouselCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumCarouselCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the card without parent layout params and returns it
        // unattached.
        return ViewDataBinding.<PremiumCarouselCardBinding>inflateInternal(inflater, R.layout.layout_premium_carousel_card, null, false, component);
    }

    @NonNull
    public static PremiumCarouselCardBinding bind(@NonNull View view) {
        // The view must have been inflated from this layout, because the library's result is cast
        // to this class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumCarouselCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (PremiumCarouselCardBinding) bind(component, view, R.layout.layout_premium_carousel_card);
    }
}
