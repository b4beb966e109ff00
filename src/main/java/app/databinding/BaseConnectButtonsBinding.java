/*
 * Declares five views of R.layout.layout_album_not_contacted_super_connect and a NotContactedState
 * held for the subclass that binds them. The subclass looks the views up and passes them to the
 * constructor. setActions is left to the subclass, while getActions returns the protected field,
 * which subclasses and classes in this package can write. The static inflate and bind methods get
 * the binding from the data binding library by layout id, using the default component unless one
 * is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.layout_album_not_contacted_super_connect that ConnectButtonsBinding2 maps, and the variables it binds. The mapper builds
 * ConnectButtonsBinding2 for the layout; the code holds it as this type.
 */
public abstract class BaseConnectButtonsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnConnect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnAlneLix;
    @NonNull
    public final android.widget.TextView textView31;
    @NonNull
    public final android.widget.TextView tvConnect;
    @NonNull
    public final android.widget.TextView tvSuperConnect;

    /**
     * Null until it is assigned. getActions returns it unchanged, so callers must handle null.
     */
    @Nullable
    protected relationship.state.NotContactedState actions;

    protected BaseConnectButtonsBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button btnConnect,
            androidx.appcompat.widget.AppCompatImageButton btnAlneLix,
            android.widget.TextView textView31,
            android.widget.TextView tvConnect,
            android.widget.TextView tvSuperConnect) {
        super(bindingComponent, root, localFieldCount);
        this.btnConnect = btnConnect;
        this.btnAlneLix = btnAlneLix;
        this.textView31 = textView31;
        this.tvConnect = tvConnect;
        this.tvSuperConnect = tvSuperConnect;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    /**
     * Abstract, so the subclass decides how a new state reaches the views. The base class neither
     * stores the state nor rebinds.
     */
    public abstract void setActions(@Nullable relationship.state.NotContactedState actions);

    @Nullable
    public relationship.state.NotContactedState getActions() {
        return actions;
    }

    @NonNull
    public static BaseConnectButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseConnectButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The mapper decides which class to create for this layout id, and the cast requires that
        // class to extend this type.
        return ViewDataBinding.<BaseConnectButtonsBinding>inflateInternal(inflater, R.layout.layout_album_not_contacted_super_connect, root, attachToRoot, component);
    }

    @NonNull
    public static BaseConnectButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseConnectButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root comes back detached and without layout params from a parent.
        return ViewDataBinding.<BaseConnectButtonsBinding>inflateInternal(inflater, R.layout.layout_album_not_contacted_super_connect, null, false, component);
    }

    public static BaseConnectButtonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseConnectButtonsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, because the binding class is chosen by this id.
        return (BaseConnectButtonsBinding) bind(component, view, R.layout.layout_album_not_contacted_super_connect);
    }

}
