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
 * Binding for the layout R.layout.suggestion_item.
 * The views the code uses are mapped by id into the final fields; the variables the code sets
 * are kept for the code that reads them back.
 */
public class SuggestionItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textViewDetailsTitle;

    @Nullable
    protected com.zalvara.android.feature.match_pool_screens_soa.model.MPValue mSuggestion;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_details_title, 1);
    }
    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public SuggestionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SuggestionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textViewDetailsTitle = (android.widget.TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setSuggestion(@Nullable com.zalvara.android.feature.match_pool_screens_soa.model.MPValue suggestion) {
        this.mSuggestion = suggestion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public com.zalvara.android.feature.match_pool_screens_soa.model.MPValue getSuggestion() {
        return mSuggestion;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The chip shows the suggested value's display text, or its name when it has none.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zalvara.android.feature.match_pool_screens_soa.model.MPValue suggestion = mSuggestion;
            java.lang.String text = null;
            if (suggestion != null) {
                text = suggestion.getDisplay_value() != null ? suggestion.getDisplay_value() : suggestion.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDetailsTitle, text);
        }
    }

    // R.layout.suggestion_item is not among the layouts the app's DataBinderMapperImpl maps, so these build the
    // binding on the inflated view directly instead of going through DataBindingUtil.
    @NonNull
    public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        View view = inflater.inflate(R.layout.suggestion_item, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new SuggestionItemBinding((DataBindingComponent) component, view);
    }

    @NonNull
    public static SuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuggestionItemBinding bind(@NonNull View view) {
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof SuggestionItemBinding) {
            return (SuggestionItemBinding) existing;
        }
        return new SuggestionItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
