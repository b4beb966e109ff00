/*
 * Binds the birth-time picker layout: a TimePicker plus a title and a value TextView. The views
 * are handed to the constructor and kept in public final fields. Like the other inflatable
 * bindings, the short inflate adds the default component and passes the call to the long one,
 * which names the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class AstroTimePickerBinding extends ViewDataBinding {
   public final TimePicker timePicker;

   public final TextView titleText;

   public final TextView valueText;

   /**
    * _localFieldCount goes straight to ViewDataBinding, which uses it to size its observable-field
    * tracking. The three views are stored as given, with no checks.
    */
   protected AstroTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
       TimePicker timePicker, TextView titleText, TextView valueText) {
     super(_bindingComponent, _root, _localFieldCount);
     this.timePicker = timePicker;
     this.titleText = titleText;
     this.valueText = valueText;
  }

  public static AstroTimePickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

   @Deprecated
  public static AstroTimePickerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
     // Uses R.layout.astro_time_of_birth_picker. With attachToRoot false, root only supplies
     // layout parameters and the new view is not added to it.
     return ViewDataBinding.<AstroTimePickerBinding>inflateInternal(inflater, R.layout.astro_time_of_birth_picker, root, attachToRoot, component);
  }
}
