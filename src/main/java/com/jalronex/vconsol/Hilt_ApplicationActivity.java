package com.jalronex.vconsol;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jalronex.di.AppComponent;

/**
 * Base of ApplicationActivity, written by hand in place of Hilt's generated one: injects the
 * activity as soon as it has a context, before onCreate, and builds its view models (also those
 * its fragments fetch from the activity) through the component.
 */
public abstract class Hilt_ApplicationActivity extends AppCompatActivity {
  private boolean injected = false;

  public Hilt_ApplicationActivity() {
    super();
    addOnContextAvailableListener(context -> inject());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ApplicationActivity_GeneratedInjector) (Object) AppComponent.of(this))
          .injectApplicationActivity((ApplicationActivity) this);
    }
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppComponent.of(this).viewModelFactory(super.getDefaultViewModelProviderFactory());
  }
}
