/*
 * Connects this payments module's eleven data-bound layouts to their binding classes for the
 * Android data binding library. getDataBinder translates a layout resource id through a
 * SparseIntArray into a local code from 1 to 11. It checks that the view's tag is the exact
 * "layout/<name>_0" string for that layout and then builds the binding class named in the matching
 * case. getLayoutId turns a tag back into the resource id through a HashMap in a nested class.
 * collectDependencies names five other mappers, including the helpers module's, for layouts this
 * module does not own.
 */
package com.zalvara.payments;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import app.payment.ui.BenefitItemBindingImpl;
import app.payment.ui.ConfirmUpiMandateVpaBindingImpl;
import app.payment.ui.ContinueButtonDelegateBindingImpl;
import app.payment.ui.InfoDialogBinding;
import app.payment.ui.PaymentProductDetailsBindingImpl;
import app.payment.ui.PlanDetailsBindingImpl;
import app.payment.ui.ProgressOverlayBindingImpl;
import app.payment.ui.PtpWithTimerBindingImpl;
import app.payment.ui.UpiAppBindingImpl;
import app.payment.ui.UpiAppsNotFoundBinding;
import app.payment.ui.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes begin at 1: SparseIntArray.get answers 0 for an absent key, and 0 is kept to mean "not a
   * layout of this module".
   */
  private static final int LAYOUT_ACTIVITYPAYMENTS = 1;

  private static final int LAYOUT_ITEMCONTINUEBUTTONDELEGATE = 2;

  private static final int LAYOUT_ITEMPAYMENTFEATUREDBENEFITS = 3;

  private static final int LAYOUT_LAYOUTCONFIRMUPIMANDATEVPA = 4;

  private static final int LAYOUT_LAYOUTCONSUMPTIONPAGE = 5;

  private static final int LAYOUT_LAYOUTPAYMENTPROCESSPAGE = 6;

  private static final int LAYOUT_LAYOUTPAYMENTPRODUCTDETAILS = 7;

  private static final int LAYOUT_LAYOUTPAYMENTPRODUCTS = 8;

  private static final int LAYOUT_LAYOUTPTPWITHTIMER = 9;

  private static final int LAYOUT_LAYOUTUPIAPP = 10;

  private static final int LAYOUT_LAYOUTUPIAPPS = 11;

  /**
   * Sized for the eleven entries put in the static block. Each resource id appears once, so each
   * maps to exactly one local code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_payments, LAYOUT_ACTIVITYPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_continue_button_delegate, LAYOUT_ITEMCONTINUEBUTTONDELEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_payment_featured_benefits, LAYOUT_ITEMPAYMENTFEATUREDBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_confirm_upi_mandate_vpa, LAYOUT_LAYOUTCONFIRMUPIMANDATEVPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_consumption_page, LAYOUT_LAYOUTCONSUMPTIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_payment_process_page, LAYOUT_LAYOUTPAYMENTPROCESSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_payment_product_details, LAYOUT_LAYOUTPAYMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_payment_products, LAYOUT_LAYOUTPAYMENTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_ptp_with_timer, LAYOUT_LAYOUTPTPWITHTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_upi_app, LAYOUT_LAYOUTUPIAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_upi_apps, LAYOUT_LAYOUTUPIAPPS);
  }

  /**
   * Trace for LayoutIds.layout_upi_app: the lookup gives 10, the view's tag
   * "layout/layout_upi_app_0" passes the check, and a UpiAppBindingImpl is returned. The same id
   * with any other tag throws IllegalArgumentException, a missing tag throws RuntimeException, and
   * an id outside the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Checked before the switch so that a view without a tag fails with one message for every
      // layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The binding class built for a layout is fixed only by its case here, not by any naming
      // rule. Changing a layout therefore means editing its case, its tag literal and its sKeys
      // entry together. Each case returns or throws, so nothing falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYMENTS: {
          if("layout/activity_payments_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTINUEBUTTONDELEGATE: {
          if("layout/item_continue_button_delegate_0".equals(tag)) {
            return new ContinueButtonDelegateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_continue_button_delegate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTFEATUREDBENEFITS: {
          if("layout/item_payment_featured_benefits_0".equals(tag)) {
            return new BenefitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_featured_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRMUPIMANDATEVPA: {
          if("layout/layout_confirm_upi_mandate_vpa_0".equals(tag)) {
            return new ConfirmUpiMandateVpaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_upi_mandate_vpa is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONSUMPTIONPAGE: {
          if("layout/layout_consumption_page_0".equals(tag)) {
            return new InfoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_consumption_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTPROCESSPAGE: {
          if("layout/layout_payment_process_page_0".equals(tag)) {
            return new PlanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_process_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTPRODUCTDETAILS: {
          if("layout/layout_payment_product_details_0".equals(tag)) {
            return new PaymentProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTPRODUCTS: {
          if("layout/layout_payment_products_0".equals(tag)) {
            return new ProgressOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_products is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPTPWITHTIMER: {
          if("layout/layout_ptp_with_timer_0".equals(tag)) {
            return new PtpWithTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ptp_with_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPIAPP: {
          if("layout/layout_upi_app_0".equals(tag)) {
            return new UpiAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upi_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPIAPPS: {
          if("layout/layout_upi_apps_0".equals(tag)) {
            return new UpiAppsNotFoundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upi_apps is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layout ids get here, because the table holds exactly codes 1 to 11 and each has
    // a case.
    return null;
  }

  /**
   * Never builds a binding. It returns null for a null or empty array and for any layout id not in
   * the table. For a known id it throws RuntimeException if views[0] has no tag, and otherwise
   * returns null; the other array elements are never read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Null or unregistered tags give 0. "layout/layout_upi_apps_0", for example, gives
   * LayoutIds.layout_upi_apps.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The module holds no BR class, so 0 ("_all") is the only id with a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * The capacity of 5 matches the five mappers added. The helpers module's mapper is one of them,
   * so its layouts can be reached through this module's list as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies(){
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvara.android.ui.DataBinderMapperImpl());
    result.add(new com.zalvara.kmm.core.DataBinderMapperImpl());
    result.add(new com.evvitix.helpers.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that the map is built on first use by getLayoutId rather than when
   * the outer class loads. Its keys must stay identical to the tag literals in getDataBinder, or a
   * tag that binds would not resolve back to its id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_payments_0", LayoutIds.activity_payments);
      sKeys.put("layout/item_continue_button_delegate_0", LayoutIds.item_continue_button_delegate);
      sKeys.put("layout/item_payment_featured_benefits_0", LayoutIds.item_payment_featured_benefits);
      sKeys.put("layout/layout_confirm_upi_mandate_vpa_0", LayoutIds.layout_confirm_upi_mandate_vpa);
      sKeys.put("layout/layout_consumption_page_0", LayoutIds.layout_consumption_page);
      sKeys.put("layout/layout_payment_process_page_0", LayoutIds.layout_payment_process_page);
      sKeys.put("layout/layout_payment_product_details_0", LayoutIds.layout_payment_product_details);
      sKeys.put("layout/layout_payment_products_0", LayoutIds.layout_payment_products);
      sKeys.put("layout/layout_ptp_with_timer_0", LayoutIds.layout_ptp_with_timer);
      sKeys.put("layout/layout_upi_app_0", LayoutIds.layout_upi_app);
      sKeys.put("layout/layout_upi_apps_0", LayoutIds.layout_upi_apps);
    }
  }
}
