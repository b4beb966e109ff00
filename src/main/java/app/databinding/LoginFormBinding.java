/*
 * Holds the views of a password or login form. These are a progress button, the root
 * ConstraintLayout, two AppCompat edit texts with their TextInputLayouts, mobile and code inputs,
 * a progress bar, a scroll container and three text views. The constructor stores each view in a
 * public final field. Constructor parameter names differ from field names, so the mapping is by
 * position only.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class LoginFormBinding extends ViewDataBinding {
   public final CircularProgressButton btnConfirm;

   public final ConstraintLayout clRoot;

   public final AppCompatEditText edPassword;

   public final AppCompatEditText edConfirmPassword;

   public final EditText mobileInput;

   public final EditText codeInput;

   public final ProgressBar loadingBar;

   public final ScrollView scrollContainer;

   public final TextInputLayout tilPassword;

   public final TextInputLayout tilConfirmPassword;

   public final TextView titleText;

   public final TextView messageText;

   public final TextView footerText;

   /**
    * Thirteen views arrive in a fixed order after the three ViewDataBinding arguments. Callers
    * must pass them in exactly this order, because the types alone do not tell the two edit texts
    * or the two TextInputLayouts apart.
    */
   protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
       CircularProgressButton submitButton, ConstraintLayout formLayout,
       AppCompatEditText emailInput, AppCompatEditText passwordInput, EditText mobileInput,
       EditText codeInput, ProgressBar loadingBar, ScrollView scrollContainer,
       TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView titleText,
       TextView messageText, TextView footerText) {
     super(_bindingComponent, _root, _localFieldCount);
     // btnConfirm takes the first view, named submitButton here, and clRoot takes the second,
     // formLayout.
     this.btnConfirm = submitButton;
     this.clRoot = formLayout;
     // edPassword takes the third view, the parameter named emailInput, and edConfirmPassword
     // takes the fourth, passwordInput. Swapping these two arguments swaps which field each view
     // lands in.
     this.edPassword = emailInput;
     this.edConfirmPassword = passwordInput;
     this.mobileInput = mobileInput;
     this.codeInput = codeInput;
     this.loadingBar = loadingBar;
     this.scrollContainer = scrollContainer;
     // tilPassword takes the ninth view, named emailLayout, and tilConfirmPassword takes the
     // tenth, passwordLayout.
     this.tilPassword = emailLayout;
     this.tilConfirmPassword = passwordLayout;
     this.titleText = titleText;
     this.messageText = messageText;
     this.footerText = footerText;
  }
}
