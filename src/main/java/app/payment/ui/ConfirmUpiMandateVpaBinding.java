/*
 * Abstract data binding class for the mandate confirmation layout, holding a checkbox, a next
 * button and three text views. A subclass such as ConfirmUpiMandateVpaBindingImpl supplies the
 * rebinding logic. inflate passes the default DataBindingComponent into inflateWithComponent,
 * which inflates the layout through ViewDataBinding.inflateInternal and casts the result to this
 * type.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ConfirmUpiMandateVpaBinding extends ViewDataBinding {
    public final AppCompatCheckBox autoRenewCheckBox;
    public final Button btnNext;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvMandateHeader;
    public final AppCompatTextView tvRenewText;

    @Deprecated
    public static ConfirmUpiMandateVpaBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The component arrives as a plain Object. The cast assumes that the binding built for
        // this layout id is a subclass of this type.
        return (ConfirmUpiMandateVpaBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_confirm_upi_mandate_vpa, parent, attachToParent, component);
    }

    protected ConfirmUpiMandateVpaBinding(Object component, View root, int localFieldCount, AppCompatCheckBox autoRenewCheckBox, Button btnNext, AppCompatTextView tvDescription, AppCompatTextView tvMandateHeader, AppCompatTextView tvRenewText) {
        // localFieldCount tells the base class how many observable fields to track. Each subclass
        // passes the count for its layout.
        super(component, root, localFieldCount);
        this.autoRenewCheckBox = autoRenewCheckBox;
        this.btnNext = btnNext;
        this.tvDescription = tvDescription;
        this.tvMandateHeader = tvMandateHeader;
        this.tvRenewText = tvRenewText;
    }

    public static ConfirmUpiMandateVpaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // getDefaultComponent returns null unless a default component has been set on
        // DataBindingUtil, and that null is passed through unchanged.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
