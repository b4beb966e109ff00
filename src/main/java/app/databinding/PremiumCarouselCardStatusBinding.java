/*
 * Holds the single status text view of a premium carousel card and inflates that card layout. A
 * status string is stored for a subclass to bind through its setStatus implementation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class PremiumCarouselCardStatusBinding extends ViewDataBinding
{
    public final TextView statusText;
    /**
     * Starts null and can only be assigned by a subclass, because it is protected.
     */
    protected String status;
    
    protected PremiumCarouselCardStatusBinding(final Object obj, final View view, final int n, final TextView statusText) {
        super(obj, view, n);
        this.statusText = statusText;
    }
    
    public static PremiumCarouselCardStatusBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static PremiumCarouselCardStatusBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // When b is true, the inflated root is attached to viewGroup. When it is false, viewGroup
        // only supplies layout parameters.
        return (PremiumCarouselCardStatusBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_premium_carousel_card_status, viewGroup, b, o);
    }
    
    /**
     * Takes a String object, so null is a valid argument as far as the signature goes.
     */
    public abstract void setStatus(final String p0);
}
