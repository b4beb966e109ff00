/*
 * Holds an image view and two text views of an onboarding event layer. Its static inflate helpers
 * return this binding type for one fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class OnboardingEventStartingLayerBinding extends ViewDataBinding
{
    public final AppCompatImageView imageView;
    public final TextView titleText;
    public final TextView descriptionText;
    
    protected OnboardingEventStartingLayerBinding(final Object obj, final View view, final int n, final AppCompatImageView imageView, final TextView titleText, final TextView descriptionText) {
        super(obj, view, n);
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
    
    public static OnboardingEventStartingLayerBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // is null unless one has been set.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static OnboardingEventStartingLayerBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // The boolean is the attach-to-parent flag, and o is passed through as the binding
        // component. The returned binding is cast to this type.
        return (OnboardingEventStartingLayerBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_onboarding_event_starting_layer, viewGroup, b, o);
    }
}
