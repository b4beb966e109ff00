/*
 * Holds the two linear containers of the match-pool options section and two bound variables, the
 * options data and the listener, which RensaToRedesignOptionsBinding writes to the views. This
 * base class only stores and returns the variables. The setters are abstract so the subclass can
 * mark them dirty and schedule a rebind, and the getters read the protected fields the subclass
 * assigns. The static inflate and bind overloads all resolve the same layout id.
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
 * The views of R.layout.include_simple_list_section_data_match_pool that RensaToRedesignOptionsBinding maps, and the variables it binds. The mapper builds
 * RensaToRedesignOptionsBinding for the layout; the code holds it as this type.
 */
public abstract class BaseRensaToRedesignOptionsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout containerRoot;
    @NonNull
    public final android.widget.LinearLayout optionsContainer;

    /**
     * Null until setOptionsData stores a value. getOptionsData returns whatever the subclass last
     * wrote here.
     */
    @Nullable
    protected com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData optionsData;
    /**
     * Null until setHandler stores a listener. getHandler returns this field unchanged.
     */
    @Nullable
    protected rensato.RensaToOptionListener handler;

    protected BaseRensaToRedesignOptionsBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout containerRoot,
            android.widget.LinearLayout optionsContainer) {
        super(bindingComponent, root, localFieldCount);
        this.containerRoot = containerRoot;
        this.optionsContainer = optionsContainer;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    /**
     * This typed setter is the only way the data reaches the views, because setVariable handles no
     * id.
     */
    public abstract void setOptionsData(@Nullable com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData optionsData);

    @Nullable
    public com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData getOptionsData() {
        return optionsData;
    }

    /**
     * As with the data, the listener must be set here; a generic setVariable call drops it.
     */
    public abstract void setHandler(@Nullable rensato.RensaToOptionListener handler);

    @Nullable
    public rensato.RensaToOptionListener getHandler() {
        return handler;
    }

    @NonNull
    public static BaseRensaToRedesignOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseRensaToRedesignOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the returned binding maps the section added
        // to root rather than root.
        return ViewDataBinding.<BaseRensaToRedesignOptionsBinding>inflateInternal(inflater, R.layout.include_simple_list_section_data_match_pool, root, attachToRoot, component);
    }

    @NonNull
    public static BaseRensaToRedesignOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseRensaToRedesignOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<BaseRensaToRedesignOptionsBinding>inflateInternal(inflater, R.layout.include_simple_list_section_data_match_pool, null, false, component);
    }

    public static BaseRensaToRedesignOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseRensaToRedesignOptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with ClassCastException if the view already carries a binding of another type.
        return (BaseRensaToRedesignOptionsBinding) bind(component, view, R.layout.include_simple_list_section_data_match_pool);
    }

}
