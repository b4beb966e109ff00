package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding that the app's mapper builds for R.layout.activity_registration_page1. The code uses this layout through
 * RegistrationPage1Binding, whose views it has (same ids), so the class the mapper builds is a RegistrationPage1Binding.
 */
public class ActivityRegistrationPage1Binding extends databinding.RegistrationPage1Binding {

  public ActivityRegistrationPage1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
