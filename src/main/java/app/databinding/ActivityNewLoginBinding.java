/*
 * Declares the views of the login layout as public final fields that a concrete binding fills in.
 * The constructor hands the binding component, root and local field count to ViewDataBinding and
 * stores the nine views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * The login screen: email and password fields, a show/hide toggle, the login button with its
 * progress bar, and links to forgot password and sign up.
 */
public abstract class ActivityNewLoginBinding extends ViewDataBinding {
  public final ScrollView svLogin;

  public final TextView tvLoginTitle;

  public final AppCompatEditText etEmail;

  public final AppCompatEditText etPassword;

  public final TextView tvShowPassword;

  public final Button btnLogin;

  public final ProgressBar pbLogin;

  public final TextView tvForgotPassword;

  public final TextView tvSignUp;

  protected ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView svLogin, TextView tvLoginTitle, AppCompatEditText etEmail,
      AppCompatEditText etPassword, TextView tvShowPassword, Button btnLogin, ProgressBar pbLogin,
      TextView tvForgotPassword, TextView tvSignUp) {
    // The views must come from the subclass in this parameter order; each is stored as given, with
    // no null or type check.
    super(_bindingComponent, _root, _localFieldCount);
    this.svLogin = svLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tvShowPassword = tvShowPassword;
    this.btnLogin = btnLogin;
    this.pbLogin = pbLogin;
    this.tvForgotPassword = tvForgotPassword;
    this.tvSignUp = tvSignUp;
  }
}
