/*
 * Binds the inflated fragment_mobile_country_code_options_layer layout. It exposes a close button,
 * a list and a search view found by id, and holds two string variables for a title and a search
 * hint. The constructor fills the three view fields from slots 1 to 3 of the mapBindings array.
 * Each setter stores its string, sets bit 1 of mDirtyFlags under the lock and requests a rebind.
 * executeBindings only clears that bit, so the strings are kept for their getters and this class
 * does not apply them to the views.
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
 * Binding for layout fragment_mobile_country_code_options_layer: the views with ids that the callers use, and the variables they set.
 */
public class MobileCountryCodeOptionsLayerBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        // The highest slot here is 3, so mapBindings is called with 4.
        sViewsWithIds.put(R.id.search_view, 3);
    }

    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;
    @Nullable
    protected String mSearchHint;
    @Nullable
    protected String mTitle;

    /** All bits set: hasPendingBindings reports true until the first executeBindings. */
    private long mDirtyFlags = -1L;

    public MobileCountryCodeOptionsLayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MobileCountryCodeOptionsLayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeButton = (android.widget.Button) bindings[1];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // The search view must be the AppCompat SearchView class; a platform SearchView under this
        // id would fail the cast when the binding is built.
        this.searchView = (androidx.appcompat.widget.SearchView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static MobileCountryCodeOptionsLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MobileCountryCodeOptionsLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflated detached so the binding wraps the layout's own root, not the parent that
        // inflate would return when attaching.
        View view = inflater.inflate(R.layout.fragment_mobile_country_code_options_layer, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new MobileCountryCodeOptionsLayerBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static MobileCountryCodeOptionsLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MobileCountryCodeOptionsLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MobileCountryCodeOptionsLayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MobileCountryCodeOptionsLayerBinding bind(@NonNull View view, @Nullable Object component) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof MobileCountryCodeOptionsLayerBinding) {
            return (MobileCountryCodeOptionsLayerBinding) existing;
        }
        return new MobileCountryCodeOptionsLayerBinding((DataBindingComponent) component, view);
    }

    public void setSearchHint(@Nullable String searchHint) {
        this.mSearchHint = searchHint;
        synchronized (this) {
            // Both setters and invalidateAll use the same bit 1, so the flags cannot tell a title
            // change from a hint change.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getSearchHint() {
        return mSearchHint;
    }

    /**
     * Null is accepted and stored like any other title; a later getTitle returns null.
     */
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Both variables are reachable only through setSearchHint and setTitle; setting them by id is
     * refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app has no BR ids; variables are set through their setters.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; since the setters set only bit 1, the result matches that
            // after any setter.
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
            // Resets the shared bit; mTitle and mSearchHint keep their values.
            mDirtyFlags = 0;
        }
    }
}
