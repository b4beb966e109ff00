/*
 * Abstract data binding class for the consumption page layout, exposing an icon view plus title
 * and subtitle text views. inflate fills in the default DataBindingComponent and forwards to
 * inflateWithComponent, which inflates the layout through ViewDataBinding.inflateInternal and
 * casts the result to this type.
 */
package app.payment.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ConsumptionPageBinding extends ViewDataBinding {
    public final AppCompatImageView iconImageView;
    public final AppCompatTextView subtitleTextView;
    public final AppCompatTextView titleTextView;

    @Deprecated
    public static ConsumptionPageBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ConsumptionPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_consumption_page, parent, attachToParent, component);
    }

    /**
     * The arguments arrive as title, subtitle and icon, which is not the field declaration order.
     * Subclasses must pass them in this order.
     */
    protected ConsumptionPageBinding(Object component, View root, int localFieldCount, AppCompatTextView titleTextView2, AppCompatTextView subtitleTextView2, AppCompatImageView iconImageView2) {
        super(component, root, localFieldCount);
        this.titleTextView = titleTextView2;
        this.subtitleTextView = subtitleTextView2;
        this.iconImageView = iconImageView2;
    }

    public static ConsumptionPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // getDefaultComponent returns null unless a default component has been set on
        // DataBindingUtil.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
