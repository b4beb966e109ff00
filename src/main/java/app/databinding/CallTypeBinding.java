/*
 * Abstract binding that exposes a call layout's views as public final fields and keeps two bound
 * variables, a call type and a name. The getters return mCallType and mName, which only a subclass
 * writes, through its setCallType and setName; before that both getters return null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.chat.meet.receivers.CallType;

public abstract class CallTypeBinding extends ViewDataBinding {

    public final AppCompatButton mActionButton;
    public final TextView mHeadingText;
    public final AppCompatTextView mCallTypeText;
    public final AppCompatImageView mCallIcon;
    public final LinearLayout mContentLayout;
    public final CardView mCallCardView;
    /** The settings sheet's buttons and the container its setting options are added to. */
    public final AppCompatButton cancelButton;
    public final AppCompatButton startButton;
    public final LinearLayout radioButtonContainer;

    /**
     * Holds the value last stored by a subclass's setCallType; read back through getCallType.
     */
    protected CallType mCallType;

    /**
     * Holds the value last stored by a subclass's setName; read back through getName.
     */
    protected String mName;

    /**
     * Nine views arrive in a fixed order; three are AppCompatButton and two are LinearLayout, so a
     * swap within either group compiles and puts the wrong view in a field.
     */
    protected CallTypeBinding(Object bindingComponent, View root, int dirtyFlags,
                              AppCompatButton actionButton,
                              AppCompatImageView callIcon,
                              CardView callCardView,
                              LinearLayout contentLayout,
                              TextView headingText,
                              AppCompatTextView callTypeText,
                              AppCompatButton cancelButton,
                              AppCompatButton startButton,
                              LinearLayout radioButtonContainer
    ) {
        super(bindingComponent, root, dirtyFlags);
        mActionButton = actionButton;
        mCallIcon = callIcon;
        mCallCardView = callCardView;
        mContentLayout = contentLayout;
        mHeadingText = headingText;
        mCallTypeText = callTypeText;
        this.cancelButton = cancelButton;
        this.startButton = startButton;
        this.radioButtonContainer = radioButtonContainer;
    }

    public abstract void setCallType(CallType callType);
    public abstract void setName(String name);

    public CallType getCallType() {
        return mCallType;
    }

    public String getName() {
        return mName;
    }
}
