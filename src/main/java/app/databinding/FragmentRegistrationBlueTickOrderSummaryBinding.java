/*
 * Binds the order-summary layout. Twenty-one views with ids fill slots 1 to 21, and the
 * constructor hands them to the parent class. Five of them (slots 1, 2, 8, 10 and 21) are wrapped
 * in new binding objects built with the same component. Unlike the sibling bindings, this one
 * keeps no dirty flags: invalidateAll only requests a rebind, hasPendingBindings returns false and
 * executeBindings writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The binding that the app's mapper builds for R.layout.fragment_registration_blue_tick_order_summary: the views of FragmentRegistrationBlueTickOrderSummaryBinding found in the layout.
 */
public class FragmentRegistrationBlueTickOrderSummaryBinding extends databinding.FragmentRegistrationBlueTickOrderSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids take slots in alphabetical order of their names, from 1 to 21; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cc, 1);
    sViewsWithIds.put(R.id.dc, 2);
    sViewsWithIds.put(R.id.expandable_cc, 3);
    sViewsWithIds.put(R.id.expandable_dc, 4);
    sViewsWithIds.put(R.id.expandable_nb, 5);
    sViewsWithIds.put(R.id.expandable_paytm, 6);
    sViewsWithIds.put(R.id.expandable_upi, 7);
    sViewsWithIds.put(R.id.nb, 8);
    sViewsWithIds.put(R.id.offer_price, 9);
    sViewsWithIds.put(R.id.pay_tm, 10);
    sViewsWithIds.put(R.id.paytm_header, 11);
    sViewsWithIds.put(R.id.reload_page, 12);
    sViewsWithIds.put(R.id.sc_top, 13);
    sViewsWithIds.put(R.id.tv_creditcard, 14);
    sViewsWithIds.put(R.id.tv_debitcard, 15);
    sViewsWithIds.put(R.id.tv_netbanking, 16);
    sViewsWithIds.put(R.id.tv_paytm, 17);
    sViewsWithIds.put(R.id.tv_tnc_text_cc, 18);
    sViewsWithIds.put(R.id.tv_total_amount, 19);
    sViewsWithIds.put(R.id.tv_upi, 20);
    sViewsWithIds.put(R.id.upi_layout, 21);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentRegistrationBlueTickOrderSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 22 slots: the root plus the 21 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationBlueTickOrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow slot order. Slots 3 to 7 are all cast to ExpandableLayout2, and slot 13 to
    // NestedScrollView. Slots 1, 2, 8, 10 and 21 are each wrapped in a binding constructed on that
    // view rather than passed as a bare view.
    super(bindingComponent, root, 0
        , new databinding.CreditCardModeDummyBinding(bindingComponent, (android.view.View) bindings[1])
        , new databinding.DebitCardModeDummyBinding(bindingComponent, (android.view.View) bindings[2])
        , (com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2) bindings[3]
        , (com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2) bindings[4]
        , (com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2) bindings[5]
        , (com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2) bindings[6]
        , (com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2) bindings[7]
        , new app.databinding.NetBankingModeDummyBinding(bindingComponent, (android.view.View) bindings[8])
        , (android.widget.TextView) bindings[9]
        , new app.databinding.PaytmModeDummyBinding(bindingComponent, (android.view.View) bindings[10])
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , new databinding.LayoutBlueTickUpiModeBinding(bindingComponent, (android.view.View) bindings[21]));
    // The root is cast to FrameLayout, so the layout's root must be that class.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // With no dirty state to mark, this only asks the library to schedule executeBindings, which
    // has nothing to write.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns false on every call, because this binding keeps no flags that could be pending.
    return false;
  }

  /**
   * The app declares no BR ids, so no variable can be set by id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No view depends on a variable, so a rebind has nothing to apply.
   */
  @Override
  protected void executeBindings() {
  }
}
