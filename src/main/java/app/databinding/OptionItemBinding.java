/*
 * Binds R.layout.option_item: mapBindings fills a five-slot array, the root plus the four ids in
 * sViewsWithIds, and the constructor copies the slots into the public view fields, wrapping slot 2
 * in its own OptionItemSuggestionsBinding. Three nullable variables, option, title and listener,
 * each own one dirty bit, and a fourth bit marks invalidateAll. Every setter stores its value,
 * sets its bit under the lock and requests a rebind. executeBindings clears all bits and leaves
 * the values in their fields for the getters. inflate builds the binding on a view it inflates
 * itself, and bind reuses a binding already stored on the view.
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
 * Binding for the layout R.layout.option_item.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class OptionItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout layoutOption;
    @NonNull
    public final OptionItemSuggestionsBinding layoutSuggestions;
    @NonNull
    public final android.widget.ImageView imageViewDetails;
    @NonNull
    public final android.view.View viewBottomDivider;

    /**
     * Each of these three is written only by its setter, which also sets its bit in mDirtyFlags:
     * 0x1 for option, 0x2 for title, 0x4 for listener.
     */
    @Nullable
    protected com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData mOption;
    @Nullable
    protected java.lang.String mTitle;
    @Nullable
    protected rensato.RensaToOptionListener mListener;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index in the array mapBindings returns and must match the
        // bindings[n] read in the private constructor; adding an id means a new index and a larger
        // count than 5.
        sViewsWithIds.put(R.id.layout_option, 1);
        sViewsWithIds.put(R.id.layout_suggestions, 2);
        sViewsWithIds.put(R.id.image_view_details, 3);
        sViewsWithIds.put(R.id.view_bottom_divider, 4);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public OptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is slot 0 for the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast expects the view with that id to have the declared type; a different type
        // throws ClassCastException at construction.
        this.layoutOption = (android.widget.FrameLayout) bindings[1];
        // The suggestions row is an included layout: its root is bound to its own binding.
        this.layoutSuggestions = OptionItemSuggestionsBinding.bind((View) bindings[2], bindingComponent);
        // Slots 3 and 4 come from the image_view_details and view_bottom_divider entries in
        // sViewsWithIds.
        this.imageViewDetails = (android.widget.ImageView) bindings[3];
        this.viewBottomDivider = (android.view.View) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setOption(@Nullable com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData option) {
        // The value is stored before the bit is set, so the scheduled pass never sees the bit
        // without the new value.
        this.mOption = option;
        synchronized(this) {
            // Bits are ORed in, so on a clean binding setOption then setTitle leave mDirtyFlags at
            // 0x1 | 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Each setter schedules its own rebind request.
        requestRebind();
    }

    @Nullable
    public com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData getOption() {
        return mOption;
    }

    public void setTitle(@Nullable java.lang.String title) {
        // Null is accepted and stored as is; getTitle then returns null.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public void setListener(@Nullable rensato.RensaToOptionListener listener) {
        // Same order as the other setters: store, set bit 0x4 under the lock, then request the
        // rebind.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Nullable
    public rensato.RensaToOptionListener getListener() {
        return mListener;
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
            // 0x8 is the bit above the three variable bits; assigning it replaces any pending
            // variable bits, and hasPendingBindings still reports true.
            mDirtyFlags = 0x8L;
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
            // One assignment clears all four bits, whichever setters ran.
            mDirtyFlags = 0;
        }
    }

    // R.layout.option_item is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, so the cast in the overload below receives
        // whatever that returns.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with attachToRoot false so root still supplies layout params, then adds the
        // view only when asked and root is non-null; with a null root the flag is ignored.
        View view = inflater.inflate(R.layout.option_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        // component must be null or a DataBindingComponent, otherwise this cast throws
        // ClassCastException.
        return new OptionItemBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null root and false, so the view is inflated detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionItemBinding bind(@NonNull View view) {
        // A binding already stored on the view by setRootTag is returned as is, keeping its
        // variables; only when there is none, or it is another class, is a new one built.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof OptionItemBinding) {
            return (OptionItemBinding) existing;
        }
        return new OptionItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
