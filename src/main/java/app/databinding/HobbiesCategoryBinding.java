/*
 * Binds an already-inflated view_hobbies_category view and exposes its container,
 * IconChipGroupView and icon. It also holds three protected slots: a SummaryModel, a one-String
 * select callback and a three-argument filter callback. A subclass implements their abstract
 * setters, and the getters here return the slots as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.personality_tags.presentation.icon_chip_group.view.IconChipGroupView;
import com.yadavshaadi.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import summary.SummaryModel;

public abstract class HobbiesCategoryBinding extends ViewDataBinding {

    public final LinearLayout mContainer;
    public final IconChipGroupView mChipGroup;
    public final AppCompatImageView mIconView;

    protected SummaryModel mCategory;

    protected Function1<String, Unit> mOnSelect;

    /**
     * Takes two Strings and a Boolean and returns a Boolean.
     */
    protected Function3<String, String, Boolean, Boolean> mOnFilter;

    /**
     * Despite the name, this calls ViewDataBinding.bind on an existing view rather than inflating
     * a new one, using the default binding component.
     */
    public static HobbiesCategoryBinding inflate(View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HobbiesCategoryBinding inflate(View view, Object obj) {
        // The cast assumes that view was inflated from R.layout.view_hobbies_category.
        return (HobbiesCategoryBinding) ViewDataBinding.bind(obj, view, R.layout.view_hobbies_category);
    }

    public abstract void setCategory(SummaryModel summaryModel);

    public abstract void setFilter(Function3<String, String, Boolean, Boolean> onFilter);

    public abstract void setOnSelect(Function1<String, Unit> function1);

    public SummaryModel getCategory() {
        return mCategory;
    }

    /**
     * Returns whatever is in mOnFilter, which is null until something assigns it.
     */
    public Function3<String, String, Boolean, Boolean> getFilter() {
        return mOnFilter;
    }

    public Function1<String, Unit> getOnSelect() {
        return mOnSelect;
    }


    protected HobbiesCategoryBinding(Object obj, View view, int i,  LinearLayout container,
                                     IconChipGroupView chipGroup, AppCompatImageView iconView) {
        super(obj, view, i);
        this.mContainer =container;
        this.mChipGroup =chipGroup;
        this.mIconView =iconView;
    }
}
