package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.morphButton.CircularProgressButton;

/**
 * The views of R.layout.scene_sp_not_contacted that RequestStatusBinding maps: the connect card,
 * the send-message overlay button, the tick, the background and the status text. The mapper builds
 * RequestStatusBinding for the layout. (BaseRequestStatusBinding is the animated button of
 * R.layout.base_request_status, a different layout.)
 */
public abstract class SpNotContactedBindingBase extends ViewDataBinding {

    @NonNull
    public final CardView btnConnect;
    @NonNull
    public final CircularProgressButton btnSendMessageOverlay;
    @NonNull
    public final AppCompatImageView ivTick;
    @NonNull
    public final RelativeLayout relBg;
    @NonNull
    public final TextView tvRequestStatus;

    protected SpNotContactedBindingBase(Object bindingComponent, View root, int localFieldCount,
            CardView btnConnect,
            CircularProgressButton btnSendMessageOverlay,
            AppCompatImageView ivTick,
            RelativeLayout relBg,
            TextView tvRequestStatus) {
        super(bindingComponent, root, localFieldCount);
        this.btnConnect = btnConnect;
        this.btnSendMessageOverlay = btnSendMessageOverlay;
        this.ivTick = ivTick;
        this.relBg = relBg;
        this.tvRequestStatus = tvRequestStatus;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables.
        return false;
    }
}
