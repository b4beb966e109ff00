/*
 * Exposes the hint TextView of the list_item_delegate_match_pool_screen_hint layout. The static
 * bind methods attach an already inflated view of that layout to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class RensaToHintBinding extends ViewDataBinding {

    public final TextView hintView;

    protected RensaToHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintView = hintView;
    }

    /**
     * Uses DataBindingUtil's default component.
     */
    public static RensaToHintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RensaToHintBinding bind(View view, Object component) {
        // The cast relies on view having been inflated from this layout resource.
        return (RensaToHintBinding) ViewDataBinding.bind(component, view, R.layout.list_item_delegate_match_pool_screen_hint);
    }
}
