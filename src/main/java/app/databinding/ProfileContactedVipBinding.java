/*
 * Abstract binding for a contacted-profile layout that stores two header texts, three buttons and
 * a footer text in public final fields. It holds a ProfileContactedState in mViewModel that only a
 * subclass's setViewModel writes. The static inflate supplies the default binding component to
 * inflateInternal, which inflates layout_profile_contacted_vip_2 and returns the binding created
 * for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;
import relationship.state.ProfileContactedState;

public abstract class ProfileContactedVipBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores a model.
     */
    protected ProfileContactedState mViewModel;
    public final TextView mContactedTitle;
    public final TextView mContactedSubtitle;
    public final Button mCallButton;
    public final Button mChatButton;
    public final Button mWhatsAppButton;
    public final TextView mFooterText;

    /**
     * Title, subtitle and footer are all TextView and the three buttons are all Button, so an
     * order mix-up within either group compiles.
     */
    protected ProfileContactedVipBinding(Object bindingComponent, View root, int dirtyFlags,
                                         TextView contactedTitle, TextView contactedSubtitle,
                                         Button callButton, Button chatButton, Button whatsAppButton, TextView footer) {
        super(bindingComponent, root, dirtyFlags);
        mContactedTitle = contactedTitle;
        mContactedSubtitle = contactedSubtitle;
        mCallButton = callButton;
        mChatButton = chatButton;
        mWhatsAppButton = whatsAppButton;
        mFooterText = footer;
    }

    public abstract void setViewModel(ProfileContactedState viewModel);

    public static ProfileContactedVipBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflateInternal(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileContactedVipBinding inflateInternal(LayoutInflater inflater,
                                                            ViewGroup container, boolean attachToRoot,
                                                            Object component) {
        // The result is cast to this type through the inferred generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_contacted_vip_2, container, attachToRoot, component);
    }
}
