/*
 * Holds the two views and three bound values of the suggestion chips layout as an abstract binding
 * type that callers declare, while a concrete subclass supplies the setters. The static inflate
 * and bind methods route through ViewDataBinding and DataBindingUtil with the layout id, so the
 * concrete class they return is whatever the registered mapper builds for that layout, cast to
 * this type. The getters read the protected fields directly, so they reflect only what a subclass
 * has written.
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
 * The views of R.layout.include_suggestion_chips_match_pool that RensaToSuggestionsBinding maps, and the variables it binds. The mapper builds
 * RensaToSuggestionsBinding for the layout; the code holds it as this type.
 */
public abstract class SuggestionsBindingBase extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor from the view the subclass maps, so it points at
     * the same view for the binding's life.
     */
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView textViewStaticSuggestions;

    @Nullable
    protected com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData mListingData;
    @Nullable
    protected rensato.RensaToOptionListener mHandler;
    @Nullable
    protected java.lang.String mSubtitle;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots the base
     * class allocates for the subclass to watch.
     */
    protected SuggestionsBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.LinearLayout container,
            android.widget.TextView textViewStaticSuggestions) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.textViewStaticSuggestions = textViewStaticSuggestions;
    }

    /**
     * Returning false tells a generic caller that no variable id is accepted, so nothing is
     * stored; values reach the binding only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    public abstract void setListingData(@Nullable com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData listingData);

    @Nullable
    public com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData getListingData() {
        // Null unless something has assigned the field; this class itself never writes it.
        return mListingData;
    }

    public abstract void setHandler(@Nullable rensato.RensaToOptionListener handler);

    @Nullable
    public rensato.RensaToOptionListener getHandler() {
        return mHandler;
    }

    public abstract void setSubtitle(@Nullable java.lang.String subtitle);

    @Nullable
    public java.lang.String getSubtitle() {
        return mSubtitle;
    }

    @NonNull
    public static SuggestionsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuggestionsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id through DataBindingUtil; with attachToRoot false a
        // non-null root only supplies layout params and the view is left unattached.
        return ViewDataBinding.<SuggestionsBindingBase>inflateInternal(inflater, R.layout.include_suggestion_chips_match_pool, root, attachToRoot, component);
    }

    @NonNull
    public static SuggestionsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuggestionsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no layout params from a container until the
        // caller adds it somewhere.
        return ViewDataBinding.<SuggestionsBindingBase>inflateInternal(inflater, R.layout.include_suggestion_chips_match_pool, null, false, component);
    }

    public static SuggestionsBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuggestionsBindingBase bind(@NonNull View view, @Nullable Object component) {
        // DataBindingUtil.bind reuses a binding already tagged on the view and otherwise asks the
        // mapper to build one for this layout id.
        return (SuggestionsBindingBase) bind(component, view, R.layout.include_suggestion_chips_match_pool);
    }

}
