/*
 * Holds the views of the account settings screen. These are text views for contact number, email,
 * date-of-birth format and several status lines, a series of plain View tabs, a progress view, and
 * the nested binding of an included toolbar layout. The class keeps no variables. It offers only
 * final view fields, each set once in the constructor, and the static inflate and bind methods
 * tied to R.layout.fragment_account_settings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The views of R.layout.fragment_account_settings that the code uses. The app's mapper builds FragmentAccountSettingsBinding for that layout.
 */
public abstract class FragmentAccountSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View actionProgress;

  @NonNull
  public final android.widget.TextView contactNumberStatusText;

  @NonNull
  public final android.widget.TextView contactNumberText;

  @NonNull
  public final android.widget.TextView dobFormatText;

  @NonNull
  public final android.widget.TextView emailText;

  @NonNull
  public final android.view.View fenvoVoContainer;

  @NonNull
  public final android.widget.TextView fenvoVoStatusText;

  @NonNull
  public final android.view.View hideDeleteTab;

  @NonNull
  public final android.widget.TextView horoscopeStatusText;

  @NonNull
  public final android.view.View horoscopeTab;

  @NonNull
  public final android.view.View settingLayout;

  /**
   * A binding object for the included layout rather than a View; the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final app.databinding.LayoutSettingsToolbarBinding toolbarInclude;

  @NonNull
  public final android.widget.TextView verificationBadgeText;

  /**
   * The plain View tabs from here down follow verificationBadgeText in both the field list and the
   * constructor parameters.
   */
  @NonNull
  public final android.view.View logoutTab;

  @NonNull
  public final android.view.View refreshTab;

  @NonNull
  public final android.view.View accountDeleteTab;

  @NonNull
  public final android.view.View verificationTab;

  @NonNull
  public final android.view.View retryTab;

  @NonNull
  public final android.view.View hideDobTab;

  @NonNull
  public final android.view.View settingsBackTab;

  @NonNull
  public final android.view.View llFenteRio;

  @NonNull
  public final android.view.View mobileTab;

  @NonNull
  public final android.view.View pauseTab;

  @NonNull
  public final android.widget.TextView zalvaraMeetTitle;

  @NonNull
  public final android.widget.TextView zalvaraMeetSubtitle;

  /**
   * A subclass must pass the views in exactly this order. Most share the type View or TextView, so
   * a swap still compiles but wires the wrong view to a field.
   */
  protected FragmentAccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View actionProgress,
      android.widget.TextView contactNumberStatusText,
      android.widget.TextView contactNumberText,
      android.widget.TextView dobFormatText,
      android.widget.TextView emailText,
      android.view.View fenvoVoContainer,
      android.widget.TextView fenvoVoStatusText,
      android.view.View hideDeleteTab,
      android.widget.TextView horoscopeStatusText,
      android.view.View horoscopeTab,
      android.view.View settingLayout,
      app.databinding.LayoutSettingsToolbarBinding toolbarInclude,
      android.widget.TextView verificationBadgeText,
      android.view.View logoutTab,
      android.view.View refreshTab,
      android.view.View accountDeleteTab,
      android.view.View verificationTab,
      android.view.View retryTab,
      android.view.View hideDobTab,
      android.view.View settingsBackTab,
      android.view.View llFenteRio,
      android.view.View mobileTab,
      android.view.View pauseTab,
      android.widget.TextView zalvaraMeetTitle,
      android.widget.TextView zalvaraMeetSubtitle) {
    // The assignments run in a different order from the parameters, which does no harm: each final
    // field is written exactly once, from its same-named parameter, and all 25 are covered.
    super(_bindingComponent, _root, _localFieldCount);
    this.zalvaraMeetSubtitle = zalvaraMeetSubtitle;
    this.zalvaraMeetTitle = zalvaraMeetTitle;
    this.pauseTab = pauseTab;
    this.mobileTab = mobileTab;
    this.llFenteRio = llFenteRio;
    this.settingsBackTab = settingsBackTab;
    this.hideDobTab = hideDobTab;
    this.retryTab = retryTab;
    this.verificationTab = verificationTab;
    this.accountDeleteTab = accountDeleteTab;
    this.refreshTab = refreshTab;
    this.logoutTab = logoutTab;
    this.actionProgress = actionProgress;
    this.contactNumberStatusText = contactNumberStatusText;
    this.contactNumberText = contactNumberText;
    this.dobFormatText = dobFormatText;
    this.emailText = emailText;
    this.fenvoVoContainer = fenvoVoContainer;
    this.fenvoVoStatusText = fenvoVoStatusText;
    this.hideDeleteTab = hideDeleteTab;
    this.horoscopeStatusText = horoscopeStatusText;
    this.horoscopeTab = horoscopeTab;
    this.settingLayout = settingLayout;
    this.toolbarInclude = toolbarInclude;
    this.verificationBadgeText = verificationBadgeText;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes the component as a plain Object and passes it straight to
    // inflateInternal with this layout's id.
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSettingsBinding>inflateInternal(inflater, R.layout.fragment_account_settings, null, false, component);
  }

  public static FragmentAccountSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not a
    // FragmentAccountSettingsBinding.
    return (FragmentAccountSettingsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_account_settings);
  }

}
