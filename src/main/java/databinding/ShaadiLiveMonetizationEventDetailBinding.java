/*
 * Holds typed references to the views of the event details layout and one variable, paint flags,
 * and offers static factories that inflate that layout or attach to an existing one. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so
 * DataBindingUtil chooses and builds the concrete subclass; callers cannot construct this class
 * directly because it is abstract and its constructor is protected. The view fields are filled
 * once in the constructor and never change. Paint flags are stored by the subclass setter and read
 * back through the getter.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.zalvara_live_monetization_event_details_fragment that the code uses, and its variables. The app's mapper builds
 * FenteRioMonetizationEventDetailsFragmentBinding for that layout.
 */
public abstract class ShaadiLiveMonetizationEventDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.view.FenteRioChatCountView chatCount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView eventsList;
    @NonNull
    public final android.view.View passBalanceView;
    @NonNull
    public final android.widget.TextView passesCountText;
    @NonNull
    public final android.widget.FrameLayout passesInfoContainer;
    @NonNull
    public final android.widget.TextView passesRefillInfoText;
    /**
     * Both stub fields wrap ViewStubs, so the layouts behind them are not inflated with the rest
     * of the screen; their views exist only after the stub itself is inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy passesStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy secondaryStub;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarShadow;

    /**
     * Stays null until setPaintFlags stores a value; getPaintFlags only returns whatever was
     * stored last.
     */
    @Nullable
    protected java.lang.Object mPaintFlags;

    protected ShaadiLiveMonetizationEventDetailBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button backButton,
            com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.view.FenteRioChatCountView chatCount,
            androidx.recyclerview.widget.RecyclerView eventsList,
            android.view.View passBalanceView,
            android.widget.TextView passesCountText,
            android.widget.FrameLayout passesInfoContainer,
            android.widget.TextView passesRefillInfoText,
            androidx.databinding.ViewStubProxy passesStub,
            androidx.databinding.ViewStubProxy secondaryStub,
            androidx.appcompat.widget.Toolbar toolbarShadow) {
        // localFieldCount tells ViewDataBinding how many observable fields it must track for
        // change listeners.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.chatCount = chatCount;
        this.eventsList = eventsList;
        this.passBalanceView = passBalanceView;
        this.passesCountText = passesCountText;
        this.passesInfoContainer = passesInfoContainer;
        this.passesRefillInfoText = passesRefillInfoText;
        this.passesStub = passesStub;
        this.secondaryStub = secondaryStub;
        this.toolbarShadow = toolbarShadow;
    }

    public abstract void setPaintFlags(@Nullable java.lang.Object paintFlags);

    @Nullable
    public java.lang.Object getPaintFlags() {
        return mPaintFlags;
    }

    @NonNull
    public static ShaadiLiveMonetizationEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is whatever DataBindingUtil.setDefaultComponent last
        // set, and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShaadiLiveMonetizationEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout parameters for the inflated view, and receives the
        // view as a child only when attachToRoot is true.
        return ViewDataBinding.<ShaadiLiveMonetizationEventDetailBinding>inflateInternal(inflater, R.layout.zalvara_live_monetization_event_details_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ShaadiLiveMonetizationEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShaadiLiveMonetizationEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the root view gets no layout parameters from a container and stays
        // detached until the caller adds it.
        return ViewDataBinding.<ShaadiLiveMonetizationEventDetailBinding>inflateInternal(inflater, R.layout.zalvara_live_monetization_event_details_fragment, null, false, component);
    }

    public static ShaadiLiveMonetizationEventDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShaadiLiveMonetizationEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets DataBindingUtil pick the binding class made for this layout, so the
        // view passed in should be the root of that inflated layout.
        return (ShaadiLiveMonetizationEventDetailBinding) bind(component, view, R.layout.zalvara_live_monetization_event_details_fragment);
    }

}
