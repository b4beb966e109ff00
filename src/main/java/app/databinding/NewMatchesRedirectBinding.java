/*
 * Binds an already inflated layout_new_matches_redirect_main view to a binding that exposes its
 * one NewMatchesRedirectListItemView. Unlike the inflate-based bindings, it starts from an
 * existing View. The short bind adds the default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.matches.revamp.newmatches.NewMatchesRedirectListItemView;
import com.yadavshaadi.android.R;

public abstract class NewMatchesRedirectBinding extends ViewDataBinding {
   public final NewMatchesRedirectListItemView itemView;

   protected NewMatchesRedirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
       NewMatchesRedirectListItemView itemView) {
     super(_bindingComponent, _root, _localFieldCount);
     this.itemView = itemView;
  }

   public static NewMatchesRedirectBinding bind(View view) {
     return bind(view, DataBindingUtil.getDefaultComponent());
  }

   @Deprecated
  public static NewMatchesRedirectBinding bind(View view, Object component) {
     // ViewDataBinding.bind checks the view against R.layout.layout_new_matches_redirect_main. The
     // cast then assumes the returned binding is of this class.
     return (NewMatchesRedirectBinding)ViewDataBinding.bind(component, view, R.layout.layout_new_matches_redirect_main);
  }
}
