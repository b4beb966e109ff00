/*
 * Holds the views of a premium access contacts item, plus two nullable Boolean variables for the
 * primary and secondary buttons' enabled state. The constructor fills final view fields from the
 * inflated layout. Callers pass the enabled flags through the abstract setters, which a concrete
 * subclass implements. The static inflate methods create the binding from
 * layout_item_premium_access_contacts, with the short form supplying the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PremiumAccessContactsItemBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final FrameLayout container;

    public final View divider;

    /**
     * A ConstraintLayout Group, which can show or hide a set of referenced views together.
     */
    public final Group contactGroup;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView countText;

    /**
     * Boxed Boolean, so it can be null before the setter is called; code that unboxes it must
     * handle null.
     */
    protected Boolean mSecondaryEnabled;

    protected Boolean mPrimaryEnabled;

    /**
     * Each view argument binds by position, and the three TextView arguments are interchangeable
     * by type, so their order must match the caller.
     */
    protected PremiumAccessContactsItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button primaryButton, Button secondaryButton,
            FrameLayout container, View divider, Group contactGroup, TextView titleText,
            TextView subtitleText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.container = container;
        this.divider = divider;
        this.contactGroup = contactGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    /**
     * Implemented by the concrete subclass, which stores the value in mSecondaryEnabled.
     */
    public abstract void setSecondaryEnabled(Boolean secondaryEnabled);

    public abstract void setPrimaryEnabled(Boolean primaryEnabled);

    public static PremiumAccessContactsItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PremiumAccessContactsItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only while this layout is bound to this class.
        return (PremiumAccessContactsItemBinding)ViewDataBinding.inflateInternal(inflater, com.yadavshaadi.android.R.layout.layout_item_premium_access_contacts, root, attachToRoot, component);
    }
}
