/*
 * Holds the views of the contacted-profile inbox card: two material buttons, a circular progress
 * button, a guideline and a tick image. The constructor stores each of them once in a final field.
 * Callers enter through the static inflate methods. The three-argument form supplies the default
 * binding component to the four-argument form, which inflates
 * layout_inbox_card_profile_contacted_v2 and casts the result to this type. The class is abstract,
 * so the object returned is a concrete subclass that the binding library pairs with that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class InboxProfileContactedV2Binding extends ViewDataBinding {

    public final MaterialButton btnCancel;

    public final MaterialButton btnRemind;

    public final CircularProgressButton btnSendMessageOverlay;

    public final Guideline guideline;

    public final AppCompatImageView ivTick;

    /**
     * The views arrive already resolved from the inflated layout. _localFieldCount is passed
     * unchanged to the base class, which sizes its observer table from it.
     */
    protected InboxProfileContactedV2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btnCancel, MaterialButton btnRemind,
            CircularProgressButton btnSendMessageOverlay, Guideline guideline,
            AppCompatImageView ivTick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnRemind = btnRemind;
        this.btnSendMessageOverlay = btnSendMessageOverlay;
        this.guideline = guideline;
        this.ivTick = ivTick;
    }

    public static InboxProfileContactedV2Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With the default component, callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InboxProfileContactedV2Binding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while this layout resource is bound to this class; if it is bound to
        // another binding type, a ClassCastException is thrown here.
        return (InboxProfileContactedV2Binding)ViewDataBinding.inflateInternal(inflater, com.yadavshaadi.android.R.layout.layout_inbox_card_profile_contacted_v2, root, attachToRoot, component);
    }
}
