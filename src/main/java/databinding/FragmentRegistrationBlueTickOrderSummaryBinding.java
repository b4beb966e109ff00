/*
 * Holds the views of the blue tick order summary screen used during registration. It covers five
 * payment sections, each an ExpandableLayout2 with a header TextView and a nested binding for its
 * content, plus the offer price, total amount, terms text, a reload text and the NestedScrollView
 * around them. Unlike the other bindings here, it offers no overloads that take a component: every
 * inflate and bind uses DataBindingUtil.getDefaultComponent. The protected constructor sets all
 * twenty-one final fields once, in parameter order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The views of R.layout.fragment_registration_blue_tick_order_summary that the code uses. The app's mapper builds
 * FragmentRegistrationBlueTickOrderSummaryBinding for that layout.
 */
public abstract class FragmentRegistrationBlueTickOrderSummaryBinding extends ViewDataBinding {

    /**
     * cc, dc, nb, payTm and upiLayout are nested bindings for included layouts, so each section's
     * inner views are reached through them rather than through fields here.
     */
    @NonNull
    public final databinding.CreditCardModeDummyBinding cc;
    @NonNull
    public final databinding.DebitCardModeDummyBinding dc;
    /**
     * The five ExpandableLayout2 fields line up by suffix with the nested bindings and the tv
     * header texts: Cc with cc and tvCreditcard, Dc with dc and tvDebitcard, Nb with nb and
     * tvNetbanking, Paytm with payTm and tvPaytm, Upi with upiLayout and tvUpi.
     */
    @NonNull
    public final com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2 expandableCc;
    @NonNull
    public final com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2 expandableDc;
    @NonNull
    public final com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2 expandableNb;
    @NonNull
    public final com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2 expandablePaytm;
    @NonNull
    public final com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2 expandableUpi;
    @NonNull
    public final app.databinding.NetBankingModeDummyBinding nb;
    @NonNull
    public final android.widget.TextView offerPrice;
    @NonNull
    public final app.databinding.PaytmModeDummyBinding payTm;
    @NonNull
    public final android.widget.TextView paytmHeader;
    @NonNull
    public final android.widget.TextView reloadPage;
    /**
     * The scrolling container, which code can use to scroll the summary by position.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scTop;
    @NonNull
    public final android.widget.TextView tvCreditcard;
    @NonNull
    public final android.widget.TextView tvDebitcard;
    @NonNull
    public final android.widget.TextView tvNetbanking;
    @NonNull
    public final android.widget.TextView tvPaytm;
    @NonNull
    public final android.widget.TextView tvTncTextCc;
    @NonNull
    public final android.widget.TextView tvTotalAmount;
    @NonNull
    public final android.widget.TextView tvUpi;
    @NonNull
    public final databinding.LayoutBlueTickUpiModeBinding upiLayout;

    /**
     * localFieldCount sizes ViewDataBinding's table of observed fields. With twenty-one arguments
     * of repeated types, a swap between two TextView or two ExpandableLayout2 parameters compiles
     * cleanly but binds the wrong view, so order must match exactly.
     */
    protected FragmentRegistrationBlueTickOrderSummaryBinding(Object bindingComponent, View root, int localFieldCount,
            databinding.CreditCardModeDummyBinding cc,
            databinding.DebitCardModeDummyBinding dc,
            com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2 expandableCc,
            com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2 expandableDc,
            com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2 expandableNb,
            com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2 expandablePaytm,
            com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout2 expandableUpi,
            app.databinding.NetBankingModeDummyBinding nb,
            android.widget.TextView offerPrice,
            app.databinding.PaytmModeDummyBinding payTm,
            android.widget.TextView paytmHeader,
            android.widget.TextView reloadPage,
            androidx.core.widget.NestedScrollView scTop,
            android.widget.TextView tvCreditcard,
            android.widget.TextView tvDebitcard,
            android.widget.TextView tvNetbanking,
            android.widget.TextView tvPaytm,
            android.widget.TextView tvTncTextCc,
            android.widget.TextView tvTotalAmount,
            android.widget.TextView tvUpi,
            databinding.LayoutBlueTickUpiModeBinding upiLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cc = cc;
        this.dc = dc;
        this.expandableCc = expandableCc;
        this.expandableDc = expandableDc;
        this.expandableNb = expandableNb;
        this.expandablePaytm = expandablePaytm;
        this.expandableUpi = expandableUpi;
        this.nb = nb;
        this.offerPrice = offerPrice;
        this.payTm = payTm;
        this.paytmHeader = paytmHeader;
        this.reloadPage = reloadPage;
        this.scTop = scTop;
        this.tvCreditcard = tvCreditcard;
        this.tvDebitcard = tvDebitcard;
        this.tvNetbanking = tvNetbanking;
        this.tvPaytm = tvPaytm;
        this.tvTncTextCc = tvTncTextCc;
        this.tvTotalAmount = tvTotalAmount;
        this.tvUpi = tvUpi;
        this.upiLayout = upiLayout;
    }

    @NonNull
    public static FragmentRegistrationBlueTickOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Calls inflateInternal directly with the default component, or null when none was set. A
        // non-null root with attachToRoot false only lends layout parameters.
        return ViewDataBinding.<FragmentRegistrationBlueTickOrderSummaryBinding>inflateInternal(inflater, R.layout.fragment_registration_blue_tick_order_summary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegistrationBlueTickOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false);
    }

    public static FragmentRegistrationBlueTickOrderSummaryBinding bind(@NonNull View view) {
        // The unqualified bind with (Object, View, int) resolves to ViewDataBinding's
        // three-argument method, not to this one-argument bind, so it does not recurse. The cast
        // holds only for a view from this layout.
        return (FragmentRegistrationBlueTickOrderSummaryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_registration_blue_tick_order_summary);
    }
}
