/*
 * Binds one hobby category to its layout. The setters store the category and two callbacks in
 * fields inherited from HobbiesCategoryBinding, set one dirty bit each and request a rebind.
 * executeBindings then reads those fields and, when a category is present, writes its display
 * name, passes its id, hobbies, expanded flag and the filter callback to IconChipGroupBinder to
 * fill the chip group, and wires the icon's click to the select callback. The container, chip
 * group and icon go to the superclass; the name text view stays private here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;
import com.zalvara.android.feature.personality_tags.presentation.icon_chip_group.view.IconChipGroupView;
import app.personality.hobbies.IconChipGroupBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import summary.SummaryModel;

/**
 * Binding for the layout R.layout.view_hobbies_category, the implementation of HobbiesCategoryBinding:
 * the category's name, its hobbies as chips (all of them when the category is expanded), and the
 * icon that asks for the rest ("view more").
 */
public class ViewHobbiesCategoryBinding extends HobbiesCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the four ids fill slots 1 to 4 and mapBindings is asked for 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.chip_group, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.category_display, 4);
    }

    @NonNull
    private final TextView mCategoryDisplay;

    // One bit a variable, and the top bit for invalidateAll.
    private long mDirtyFlags = -1L;

    public ViewHobbiesCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewHobbiesCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to the superclass in the order its constructor takes them; slot 4, the
        // name text, is kept here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (IconChipGroupView) bindings[2],
                (AppCompatImageView) bindings[3]);
        this.mCategoryDisplay = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a first pass; until setCategory is called that pass returns early and changes
        // no view.
        invalidateAll();
    }

    @Override
    public void setCategory(@Nullable SummaryModel category) {
        this.mCategory = category;
        synchronized(this) {
            // Example: setCategory then setOnSelect before the next pass leave the flags at 0x1 |
            // 0x4 = 0x5; a pass then applies both, since each pass reads every field.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setFilter(@Nullable Function3<String, String, Boolean, Boolean> onFilter) {
        // The callback is only passed on to IconChipGroupBinder; this binding never calls it.
        this.mOnFilter = onFilter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setOnSelect(@Nullable Function1<String, Unit> onSelect) {
        this.mOnSelect = onSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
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
            // Replaces all pending bits with one outside the three setter bits; the pass that
            // follows reapplies every field regardless.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The category's name and chips (all of them once expanded); the icon hands the category id to onSelect. */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Read once into a local so the null check and the click lambda see the same category.
        final SummaryModel category = mCategory;
        if (category == null) {
            // Without a category nothing is written: the name, chips and icon listener keep
            // whatever the last pass set.
            return;
        }
        mCategoryDisplay.setText(category.getDisplay());
        // The chip group is refilled from the category on every pass; how the hobbies are shown
        // for the expanded flag is left to IconChipGroupBinder.
        IconChipGroupBinder.bindIconChipGroup(mChipGroup, category.getId(), category.getHobbies(),
                category.getExpanded(), mOnFilter);
        final Function1<String, Unit> onSelect = mOnSelect;
        // A null onSelect clears the click listener; otherwise the lambda captures this pass's
        // category and callback, so later setter calls reach the icon only after the next pass.
        mIconView.setOnClickListener(onSelect == null ? null : v -> onSelect.invoke(category.getId()));
    }

    @NonNull
    public static ViewHobbiesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHobbiesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_hobbies_category into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ViewHobbiesCategoryBinding>inflateInternal(inflater, R.layout.view_hobbies_category, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHobbiesCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHobbiesCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller adds the returned root to a tree itself.
        return ViewDataBinding.<ViewHobbiesCategoryBinding>inflateInternal(inflater, R.layout.view_hobbies_category, null, false, component);
    }

    @NonNull
    public static ViewHobbiesCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHobbiesCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast expects the library to return
        // this class for it.
        return (ViewHobbiesCategoryBinding) bind(component, view, R.layout.view_hobbies_category);
    }
}
