/*
 * Binds a sort and filter sheet whose root is a ConstraintLayout. mapBindings walks the tree once
 * and fills 26 slots: the root plus 25 id-tagged views, including two RadioGroups with their
 * MaterialRadioButtons, a SwitchCompat toggle, reset and apply buttons and a NestedScrollView. The
 * private constructor passes every slot to the base class, the root included, then tags the root
 * and schedules a rebind. executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;
import com.yadavshaadi.android.R;

@SuppressWarnings("unchecked")
public class SortFilterBinding extends BaseSortFilterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices run 1 to 25 with no gaps; rg_sortings (9) holds slots 10 to 12, and radio_group (14)
    // holds slots 15 to 21.
    sViewsWithIds.put(R.id.view18, 1);
    sViewsWithIds.put(R.id.scrollview, 2);
    sViewsWithIds.put(R.id.parent_view_contact_container, 3);
    sViewsWithIds.put(R.id.constraintLayout6, 4);
    sViewsWithIds.put(R.id.stack_toggle_text, 5);
    sViewsWithIds.put(R.id.stack_switch, 6);
    sViewsWithIds.put(R.id.view19, 7);
    sViewsWithIds.put(R.id.txt_heading, 8);
    sViewsWithIds.put(R.id.rg_sortings, 9);
    sViewsWithIds.put(R.id.radio_sort_most_relevant, 10);
    sViewsWithIds.put(R.id.radio_sort_new, 11);
    sViewsWithIds.put(R.id.radio_sort_old, 12);
    sViewsWithIds.put(R.id.txt_heading_filters, 13);
    sViewsWithIds.put(R.id.radio_group, 14);
    sViewsWithIds.put(R.id.radio_refine_all, 15);
    sViewsWithIds.put(R.id.radio_refine_super_connect, 16);
    sViewsWithIds.put(R.id.radio_refine_premium, 17);
    sViewsWithIds.put(R.id.radio_refine_online, 18);
    sViewsWithIds.put(R.id.radio_refine_phone, 19);
    sViewsWithIds.put(R.id.radio_refine_photo, 20);
    sViewsWithIds.put(R.id.radio_refine_filtered_out, 21);
    sViewsWithIds.put(R.id.txt_filtered_out_subtitle, 22);
    sViewsWithIds.put(R.id.materialConstraintLayout2, 23);
    sViewsWithIds.put(R.id.btn_reset, 24);
    sViewsWithIds.put(R.id.btn_apply, 25);
  }

  private long mDirtyFlags = -1;

  public SortFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 covers slot 0 for the root and indices up to 25; raising the highest index without
    // raising this count would overflow the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private SortFilterBinding(DataBindingComponent bindingComponent, View root, Object[]
                                 bindings) {
    // bindings[0], the root, goes first as a ConstraintLayout; the radio buttons then follow the
    // base parameter order rather than index order, for example slot 15 (radio_refine_all), then
    // 21, 18, 19, 20, 17, 16.
    super(bindingComponent, root, 0
              , (ConstraintLayout) bindings[0]
              , (Button) bindings[25]
              , (Button) bindings[24]
              , (ConstraintLayout) bindings[4]
              , (ConstraintLayout) bindings[23]
              , (MaterialConstraintLayout) bindings[3]
              , (RadioGroup) bindings[14]
              , (MaterialRadioButton) bindings[15]
              , (MaterialRadioButton) bindings[21]
              , (MaterialRadioButton) bindings[18]
              , (MaterialRadioButton) bindings[19]
              , (MaterialRadioButton) bindings[20]
              , (MaterialRadioButton) bindings[17]
              , (MaterialRadioButton) bindings[16]
              , (MaterialRadioButton) bindings[10]
              , (MaterialRadioButton) bindings[11]
              , (MaterialRadioButton) bindings[12]
              , (RadioGroup) bindings[9]
              , (NestedScrollView) bindings[2]
              , (SwitchCompat) bindings[6]
              , (TextView) bindings[5]
              , (TextView) bindings[22]
              , (TextView) bindings[8]
              , (TextView) bindings[13]
              , (View) bindings[1]
              , (View) bindings[7]
              );
    // rootLayout is not declared in this class, so it is a field inherited from
    // BaseSortFilterBinding; clearing its tag comes before setRootTag stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
      synchronized(this) {
          // One bit is enough because hasPendingBindings tests only for nonzero.
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so field changes never dirty the binding.
    return false;
  }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
