/*
 * Declares the root view and the data properties of the list_item_delegate_family_details_v3
 * layout, and leaves the setters to a concrete subclass. Callers inflate through the static
 * methods, receive this abstract type and pass their data through setDetails and setSection.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.profile.detail.data.Section;
import com.yadavshaadi.android.R;

import app.profile.tracking.TrackingCallback;

public abstract class FamilyDetailsBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    /**
     * Kept for the concrete subclass to read when it binds. Both start as null.
     */
    protected TrackingCallback detailsData;
    protected Section section;

    protected FamilyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setDetails(TrackingCallback details);

    public abstract void setSection(Section section);

    /**
     * Uses DataBindingUtil's default component, then delegates to the overload below.
     */
    public static FamilyDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FamilyDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the runtime maps this layout resource to a subclass of this type.
        return (FamilyDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_delegate_family_details_v3, root, attachToRoot, component);
    }
}
