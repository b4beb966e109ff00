/*
 * Binds the matches_empty_case_layout layout, whose root directly includes two other layouts, each
 * with its own binding class. The static include table tells mapBindings to bind matches_header_v1
 * into slot 1 and matches_list_item_header into slot 2, and the constructor registers both as
 * contained bindings. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's flags and then on both children in the same order. inflate and bind pass the layout id
 * to ViewDataBinding's helpers rather than calling the constructor themselves.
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
 * Binding for the layout R.layout.matches_empty_case_layout: the views the code looks up.
 */
public class MatchesEmptyCaseLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table size 3 matches the binding array. setIncludes(0, ...) places the includes in
        // the view at slot 0, the root, and pairs each layout name with its slot and layout id, so
        // the header binding goes to slot 1 and the list item header binding to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"matches_header_v1", "matches_list_item_header"},
            new int[] {1, 2},
            new int[] {R.layout.matches_header_v1, R.layout.matches_list_item_header});
        sViewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final app.databinding.MatchesHeaderV1Binding layoutHeaderV1;

    @NonNull
    public final app.databinding.MatchesListItemHeaderBinding listItemHeaderNew;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public MatchesEmptyCaseLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes slots 1 and 2 hold child binding objects rather than views,
        // which is why the constructor casts them to binding classes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MatchesEmptyCaseLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.layoutHeaderV1 = (app.databinding.MatchesHeaderV1Binding) bindings[1];
        this.listItemHeaderNew = (app.databinding.MatchesListItemHeaderBinding) bindings[2];
        // Marks this binding as the children's container, so a rebind requested by either child is
        // handled through this binding.
        setContainedBinding(this.layoutHeaderV1);
        setContainedBinding(this.listItemHeaderNew);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending here too. The children are
        // checked after this binding's own flags, so a dirty parent returns without asking them.
        if (layoutHeaderV1.hasPendingBindings()) {
            return true;
        }
        if (listItemHeaderNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass, which runs
        // executeBindingsOn for both, finds them dirty as well.
        layoutHeaderV1.invalidateAll();
        listItemHeaderNew.invalidateAll();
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
        // Runs each child's pending bindings after this binding's flags are cleared, header first,
        // then list item header.
        executeBindingsOn(layoutHeaderV1);
        executeBindingsOn(listItemHeaderNew);
    }

    @NonNull
    public static MatchesEmptyCaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchesEmptyCaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding by layout id through
        // DataBindingUtil, not by calling this class's constructor directly.
        return ViewDataBinding.<MatchesEmptyCaseLayoutBinding>inflateInternal(inflater, R.layout.matches_empty_case_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MatchesEmptyCaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchesEmptyCaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MatchesEmptyCaseLayoutBinding>inflateInternal(inflater, R.layout.matches_empty_case_layout, null, false, component);
    }

    @NonNull
    public static MatchesEmptyCaseLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchesEmptyCaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id through ViewDataBinding's bind helper. The
        // result is cast, so anything other than this class would throw ClassCastException.
        return (MatchesEmptyCaseLayoutBinding) bind(component, view, R.layout.matches_empty_case_layout);
    }
}
