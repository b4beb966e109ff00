/*
 * Base binding for a status message layout with one String variable and no view fields. The
 * generated subclass implements setStatusMessage to update the views. The static inflate helpers
 * create the binding from its layout resource, with either the default component or a given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class StatusMessageBinding extends ViewDataBinding {

    /**
     * Null until setStatusMessage stores a value.
     */
    protected String statusMessage;

    protected StatusMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStatusMessage(String statusMessage);

    public static StatusMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatusMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (StatusMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_sp_status_message, root, attachToRoot, component);
    }
}
