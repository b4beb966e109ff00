/*
 * Binds a code verification layout that is already inflated: bind attaches this binding to an
 * existing view instead of inflating a new one. The fields cover header, phone, email, password,
 * submit and footer sections, four code entry fields, four icons, three spinners, a scroll view,
 * an ad view and twelve labels. There are no variables, so callers read and update the views
 * through the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.forgot_password.CutCopyPasteEditText;
import views.AdView;

public abstract class VerifyOtpBinding extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout phoneLayout;
    public final ConstraintLayout emailLayout;
    public final ConstraintLayout passwordLayout;
    public final ConstraintLayout submitLayout;
    public final View divider;
    /**
     * Four separate edit text fields, so a caller that needs the full entry must read all four and
     * join them in order.
     */
    public final CutCopyPasteEditText codeField1;
    public final CutCopyPasteEditText codeField2;
    public final CutCopyPasteEditText codeField3;
    public final CutCopyPasteEditText codeField4;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    /**
     * There are three spinners and four code fields, so the two sets do not pair up one to one.
     */
    public final ProgressBar spinner1;
    public final ProgressBar spinner2;
    public final ProgressBar spinner3;
    public final ScrollView scrollView;
    public final AdView adView;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final TextView label10;
    public final TextView label11;
    public final TextView label12;
    public final ConstraintLayout footerLayout;

    /**
     * The 32 view arguments are stored by position. A subclass must pass them in exactly this
     * order, since many share a type and a swap would compile without error.
     */
    protected VerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout headerLayout, ConstraintLayout phoneLayout, ConstraintLayout emailLayout,
            ConstraintLayout passwordLayout, ConstraintLayout submitLayout, View divider, CutCopyPasteEditText codeField1,
            CutCopyPasteEditText codeField2, CutCopyPasteEditText codeField3, CutCopyPasteEditText codeField4,
            ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ProgressBar spinner1,
            ProgressBar spinner2, ProgressBar spinner3, ScrollView scrollView, AdView adView, TextView label1,
            TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7,
            TextView label8, TextView label9, TextView label10, TextView label11, TextView label12, ConstraintLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.submitLayout = submitLayout;
        this.divider = divider;
        this.codeField1 = codeField1;
        this.codeField2 = codeField2;
        this.codeField3 = codeField3;
        this.codeField4 = codeField4;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.scrollView = scrollView;
        this.adView = adView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.footerLayout = footerLayout;
    }

    public static VerifyOtpBinding bind(View view) {
        // Uses the default component, which stays null unless the app sets one through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerifyOtpBinding bind(View view, Object component) {
        // ViewDataBinding.bind builds the binding for this layout id around an existing view. The
        // view must be the root of that layout, and the cast fails if the result is another
        // binding type.
        return (VerifyOtpBinding) ViewDataBinding.bind(component, view, com.yadavshaadi.android.R.layout.verify_otp_layout);
    }
}
