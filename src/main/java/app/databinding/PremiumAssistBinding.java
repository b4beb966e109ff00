/*
 * Base binding for a premium assist item with a Button, an AppCompatTextView title and a TextView
 * subtitle. It also holds two variables: a UserType and a boxed Boolean. The getters read the
 * stored fields directly. The abstract setters are implemented by a generated subclass, and that
 * code is what updates the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;
import com.yadavshaadi.android.R;

public abstract class PremiumAssistBinding extends ViewDataBinding {

    public final Button btnCall;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    protected UserType mUserType;
    protected Boolean mIsPremium;

    /**
     * The actionButton argument is stored in btnCall, so the parameter and field names differ for
     * the same view.
     */
    protected PremiumAssistBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, AppCompatTextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public UserType getUserType() {
        return mUserType;
    }

    public abstract void setUserType(UserType userType);

    /**
     * Returns the field as stored, so the result is null until a setter stores a value.
     */
    public Boolean getIsPremium() {
        return mIsPremium;
    }

    public abstract void setIsPremium(Boolean isPremium);

    public static PremiumAssistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PremiumAssistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PremiumAssistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_premium_access_premium_assist, root, attachToRoot, component);
    }
}
