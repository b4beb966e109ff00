/*
 * Declares the view references for R.layout.empty_case and the static entry points that produce a
 * binding for it. The class is abstract. A subclass passes the views it finds to the protected
 * constructor, which stores each one in a final field in the same order. inflate and bind route
 * through ViewDataBinding with the layout id, so DataBindingUtil picks the concrete class, and
 * callers keep the result as this type.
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
 * The views of R.layout.empty_case that NoInvitationsBindingImpl maps, and the variables it binds. The mapper builds
 * NoInvitationsBindingImpl for the layout; the code holds it as this type.
 */
public abstract class NoInvitationsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView dummyHeader;
    @NonNull
    public final android.widget.ImageView imgArrow;
    @NonNull
    public final android.widget.ImageView imgEmptyCases;
    @NonNull
    public final android.widget.LinearLayout llNoResult;
    @NonNull
    public final android.widget.TextView noresultheading;
    @NonNull
    public final android.widget.TextView noresultmsg;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvClickMatches;
    @NonNull
    public final android.widget.TextView tvNoInvitations;
    @NonNull
    public final android.widget.LinearLayout viewmatches;
    @NonNull
    public final android.widget.TextView viewrecentmatches;
    // The inbox empty-case delegate's views (image, texts, buttons, description block).
    @NonNull
    public final android.widget.ImageView emptyImage;
    /**
     * Typed as View rather than a layout class, so a view of any kind can be passed for it, as for
     * descriptionLayout.
     */
    @NonNull
    public final android.view.View emptyContainer;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.view.View descriptionLayout;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.Button goToInboxButton;


    /**
     * Parameters arrive in field order, and a subclass must pass them in that order because many
     * share a type; swapping noresultheading and noresultmsg, both TextView, would compile and
     * bind the wrong views. localFieldCount goes to ViewDataBinding, which sizes its table of
     * observed fields by it, and the other bindings here pass 0.
     */
    protected NoInvitationsBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView dummyHeader,
            android.widget.ImageView imgArrow,
            android.widget.ImageView imgEmptyCases,
            android.widget.LinearLayout llNoResult,
            android.widget.TextView noresultheading,
            android.widget.TextView noresultmsg,
            android.widget.RelativeLayout rootLayout,
            android.widget.TextView tvClickMatches,
            android.widget.TextView tvNoInvitations,
            android.widget.LinearLayout viewmatches,
            android.widget.TextView viewrecentmatches,
            android.widget.ImageView emptyImage,
            android.view.View emptyContainer,
            android.widget.TextView emptyText,
            android.widget.Button actionButton,
            android.widget.Button secondaryButton,
            android.view.View descriptionLayout,
            android.widget.TextView descriptionText,
            android.widget.Button goToInboxButton) {
        super(bindingComponent, root, localFieldCount);
        this.dummyHeader = dummyHeader;
        this.imgArrow = imgArrow;
        this.imgEmptyCases = imgEmptyCases;
        this.llNoResult = llNoResult;
        this.noresultheading = noresultheading;
        this.noresultmsg = noresultmsg;
        this.rootLayout = rootLayout;
        this.tvClickMatches = tvClickMatches;
        this.tvNoInvitations = tvNoInvitations;
        this.viewmatches = viewmatches;
        this.viewrecentmatches = viewrecentmatches;
        this.emptyImage = emptyImage;
        this.emptyContainer = emptyContainer;
        this.emptyText = emptyText;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.descriptionLayout = descriptionLayout;
        this.descriptionText = descriptionText;
        this.goToInboxButton = goToInboxButton;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static NoInvitationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component for callers that have none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoInvitationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal hands the untyped component to DataBindingUtil, which inflates
        // R.layout.empty_case, attaches it to root when attachToRoot is true, and builds the
        // binding the app's mapper registers for that layout.
        return ViewDataBinding.<NoInvitationsBinding>inflateInternal(inflater, R.layout.empty_case, root, attachToRoot, component);
    }

    @NonNull
    public static NoInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoInvitationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the layout params of the layout's root are not built
        // against a parent, and the caller adds the view itself.
        return ViewDataBinding.<NoInvitationsBinding>inflateInternal(inflater, R.layout.empty_case, null, false, component);
    }

    public static NoInvitationsBinding bind(@NonNull View view) {
        // Binds a view already inflated from R.layout.empty_case, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoInvitationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so the cast only succeeds if the mapper's
        // class for R.layout.empty_case extends NoInvitationsBinding.
        return (NoInvitationsBinding) bind(component, view, R.layout.empty_case);
    }

}
