/*
 * Gives callers typed, final fields for twelve views of the inflated layout, so no widget has to
 * be looked up by id; a subclass finds the views and passes them to the constructor. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent(). Inflate creates
 * a new view tree, while bind wraps a tree already inflated from this layout.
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
 * The views of R.layout.layout_filtered_out_view_contact_updated_comm_bottom_sheet that WhatsappDoDontsAlertBinding maps, and the variables it binds. The mapper builds
 * WhatsappDoDontsAlertBinding for the layout; the code holds it as this type.
 */
public abstract class BaseWhatsappDoDontsAlertBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonWriteMessage;
    @NonNull
    public final com.zalvara.android.utils.CircleImageView civAlert;
    /**
     * A ConstraintLayout Group: changing its visibility changes that of every view it references,
     * so those views show or hide together through this one field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group grpAlert;
    @NonNull
    public final android.widget.ImageView imgAvatar;
    /**
     * Held as a plain View, so only View methods are reachable through this field without a cast.
     */
    @NonNull
    public final android.view.View includeWhatsappDoDonts;
    @NonNull
    public final android.view.View layAlert;
    @NonNull
    public final android.widget.LinearLayout linearLay;
    @NonNull
    public final android.widget.TextView txtCreatedBy;
    @NonNull
    public final android.widget.TextView txtCtaMessage;
    @NonNull
    public final android.widget.TextView txtName;
    @NonNull
    public final android.view.View vwBg;
    @NonNull
    public final android.view.View vwBgWhite;


    /**
     * The views arrive already found in the root's tree. Each is stored once and never reassigned,
     * so a field points at the same widget for the binding's whole life. ViewDataBinding sizes its
     * table of observed fields from localFieldCount.
     */
    protected BaseWhatsappDoDontsAlertBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.Button buttonWriteMessage,
            com.zalvara.android.utils.CircleImageView civAlert,
            androidx.constraintlayout.widget.Group grpAlert,
            android.widget.ImageView imgAvatar,
            android.view.View includeWhatsappDoDonts,
            android.view.View layAlert,
            android.widget.LinearLayout linearLay,
            android.widget.TextView txtCreatedBy,
            android.widget.TextView txtCtaMessage,
            android.widget.TextView txtName,
            android.view.View vwBg,
            android.view.View vwBgWhite) {
        super(bindingComponent, root, localFieldCount);
        this.buttonWriteMessage = buttonWriteMessage;
        this.civAlert = civAlert;
        this.grpAlert = grpAlert;
        this.imgAvatar = imgAvatar;
        this.includeWhatsappDoDonts = includeWhatsappDoDonts;
        this.layAlert = layAlert;
        this.linearLay = linearLay;
        this.txtCreatedBy = txtCreatedBy;
        this.txtCtaMessage = txtCtaMessage;
        this.txtName = txtName;
        this.vwBg = vwBg;
        this.vwBgWhite = vwBgWhite;
    }

    /**
     * Returning false reports that the id was not taken, for any id and any value, null included,
     * and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The app declares no BR ids; variables are set through their setters.
        return false;
    }

    @NonNull
    public static BaseWhatsappDoDontsAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseWhatsappDoDontsAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil, so the object returned is the mapper's
        // subclass for this layout id, cast to this type.
        return ViewDataBinding.<BaseWhatsappDoDontsAlertBinding>inflateInternal(inflater, R.layout.layout_filtered_out_view_contact_updated_comm_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static BaseWhatsappDoDontsAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new root comes back unattached and its layout_ attributes are not
        // resolved against a parent, so the caller must add it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseWhatsappDoDontsAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseWhatsappDoDontsAlertBinding>inflateInternal(inflater, R.layout.layout_filtered_out_view_contact_updated_comm_bottom_sheet, null, false, component);
    }

    /**
     * The view must be the root of a tree inflated from this layout, since the mapper matches it
     * by the layout tag on that root.
     */
    public static BaseWhatsappDoDontsAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseWhatsappDoDontsAlertBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseWhatsappDoDontsAlertBinding) bind(component, view, R.layout.layout_filtered_out_view_contact_updated_comm_bottom_sheet);
    }

}
