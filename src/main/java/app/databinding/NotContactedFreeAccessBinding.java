/*
 * Binds a free-access layout, made of a check box and a custom button view, to a NotContactedState
 * value passed to setFreeAccess. Callers inflate the binding and then hand it the state, and the
 * subclass implements what the setter does.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewFreeAccessDR;
import com.yadavshaadi.android.R;

import relationship.state.NotContactedState;

public abstract class NotContactedFreeAccessBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final MorphButtonToTickViewFreeAccessDR morphButton;
    /**
     * Typed like the parameter of setFreeAccess but never written in this class, so it is null
     * until a subclass assigns it.
     */
    protected NotContactedState freeAccessItem;

    protected NotContactedFreeAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, MorphButtonToTickViewFreeAccessDR morphButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.morphButton = morphButton;
    }

    /**
     * The parameter name differs from the field name, so a subclass that stores the value must
     * target freeAccessItem explicitly.
     */
    public abstract void setFreeAccess(NotContactedState freeAccess);

    public static NotContactedFreeAccessBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component of DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotContactedFreeAccessBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (NotContactedFreeAccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_not_contacted_free_access_dr, root, attachToRoot, component);
    }
}
