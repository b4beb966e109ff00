/*
 * Binds R.layout.fragment_premium_stop_page and exposes four of its views as final fields. The
 * public constructor has mapBindings walk the tree into a five-slot array, with the root in slot 0
 * and each id in the slot that sViewsWithIds gives it. The private constructor copies slots 1 to 4
 * into the fields, tags the root and schedules a pass. With no variables, executeBindings only
 * clears mDirtyFlags.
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
 * Binding for the layout R.layout.fragment_premium_stop_page: the skip row (clSkip), the member's
 * avatar and greeting, and the view-plans button (btnViewPlans); the screen tells the clicks apart
 * by those ids.
 */
public class PremiumStopPageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot; R.id.btnViewPlans goes to slot 4, which the constructor reads
        // into viewPlansButton. Slots must match the indices read below and stay under the count
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSkip, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.greeting_text, 3);
        sViewsWithIds.put(R.id.btnViewPlans, 4);
    }

    /**
     * Typed as plain View, so clSkip may be any widget class in the layout.
     */
    @NonNull
    public final android.view.View skipLayout;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView greetingText;
    /**
     * The btnViewPlans view must be a Button or a subclass, or the cast in the constructor throws
     * ClassCastException.
     */
    @NonNull
    public final android.widget.Button viewPlansButton;
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public PremiumStopPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus one per mapped id; moving an id to slot 5 or higher needs a
        // bigger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PremiumStopPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // An id that mapBindings does not find in the tree leaves its slot null, and the field
        // then holds null despite @NonNull.
        this.skipLayout = (android.view.View) bindings[1];
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.greetingText = (android.widget.TextView) bindings[3];
        this.viewPlansButton = (android.widget.Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Takes mDirtyFlags from -1 to 1 and requests a rebind; hasPendingBindings reports true
        // until that rebind runs.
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
            // No expressions touch the four views, so a pass resets the flags and nothing more.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PremiumStopPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumStopPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PremiumStopPageBinding>inflateInternal(inflater, R.layout.fragment_premium_stop_page, root, attachToRoot, component);
    }

    @NonNull
    public static PremiumStopPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumStopPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PremiumStopPageBinding>inflateInternal(inflater, R.layout.fragment_premium_stop_page, null, false, component);
    }

    @NonNull
    public static PremiumStopPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PremiumStopPageBinding bind(@NonNull View view, @Nullable Object component) {
        return (PremiumStopPageBinding) bind(component, view, R.layout.fragment_premium_stop_page);
    }
}
