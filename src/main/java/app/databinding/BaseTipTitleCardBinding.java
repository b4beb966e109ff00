/*
 * Gives the tip title card of a live event its two text views, the tip number and the title, as
 * typed fields. TipTitleCardBinding fills them through the protected constructor. With no
 * variables declared, callers set the texts on the fields directly. Each static factory maps the
 * same layout id through inflateInternal or bind and differs only in parent, attach flag and
 * component.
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
 * The views of R.layout.zalvara_live_during_event_tip_details that TipTitleCardBinding maps, and the variables it binds. The mapper builds
 * TipTitleCardBinding for the layout; the code holds it as this type.
 */
public abstract class BaseTipTitleCardBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTipNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;


    /**
     * tvTipNumber comes before tvTitle, and both are AppCompatTextView. Passing them the other way
     * round compiles and swaps the two texts.
     */
    protected BaseTipTitleCardBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatTextView tvTipNumber,
            androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTipNumber = tvTipNumber;
        this.tvTitle = tvTitle;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static BaseTipTitleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseTipTitleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the binding maps the card added to root.
        return ViewDataBinding.<BaseTipTitleCardBinding>inflateInternal(inflater, R.layout.zalvara_live_during_event_tip_details, root, attachToRoot, component);
    }

    @NonNull
    public static BaseTipTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseTipTitleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached. The caller must add getRoot() to its parent.
        return ViewDataBinding.<BaseTipTitleCardBinding>inflateInternal(inflater, R.layout.zalvara_live_during_event_tip_details, null, false, component);
    }

    public static BaseTipTitleCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseTipTitleCardBinding bind(@NonNull View view, @Nullable Object component) {
        // An existing binding of another type on the view makes this cast throw.
        return (BaseTipTitleCardBinding) bind(component, view, R.layout.zalvara_live_during_event_tip_details);
    }

}
