/*
 * Holds typed references to the background, indicator and recycler view of the products item
 * layout, so callers look each view up only once. inflate creates the layout and passes its root
 * to bind, which finds the three children in a fixed order and either builds the binding or throws
 * an error naming the first id it could not find.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import payments.R;

import com.zalvara.payments.screens.pp1.ui.adapter.delegates.product_details.products_indicator.DotsView;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final DotsView indicator;

  @NonNull
  public final RecyclerView plansRecyclerView;

  private ItemProductsBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull DotsView indicator, @NonNull RecyclerView plansRecyclerView) {
    this.rootView = rootView;
    this.background = background;
    this.indicator = indicator;
    this.plansRecyclerView = plansRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent but leaves the view detached. addView below then attaches it with those params.
    View root = inflater.inflate(R.layout.item_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried, so the
    // code after it reports that exact view. For example, a layout with background but no
    // indicator throws an error naming the indicator id, and the recycler view is never searched.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.indicator;
      DotsView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv_plans;
      RecyclerView plansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (plansRecyclerView == null) {
        break missingId;
      }

      return new ItemProductsBinding((LinearLayout) rootView, background, indicator,
          plansRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
