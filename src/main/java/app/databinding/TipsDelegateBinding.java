/*
 * Holds a CardView container, a title text and a RecyclerView list for a tips section, and
 * inflates that layout through the data binding library. The three-argument inflate adds the
 * default binding component and defers to the four-argument form, which inflates the layout and
 * returns the typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yadavshaadi.android.R;

public abstract class TipsDelegateBinding extends ViewDataBinding {

    @NonNull
    public final CardView container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView tipsList;

    /**
     * Assigns the three views found in the inflated layout; the fields stay fixed afterwards.
     */
    protected TipsDelegateBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull CardView container, @NonNull TextView titleText, @NonNull RecyclerView tipsList) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.tipsList = tipsList;
    }

    @NonNull
    public static TipsDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Routes the common call through the same inflation path as the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TipsDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding's root is the inflated view; callers still set an adapter on
        // tipsList themselves.
        return ViewDataBinding.<TipsDelegateBinding>inflateInternal(inflater, R.layout.zalvara_live_tips_delegate, root, attachToRoot, bindingComponent);
    }
}
