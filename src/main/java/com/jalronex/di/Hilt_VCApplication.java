package com.jalronex.di;

import android.app.Application;

import androidx.annotation.CallSuper;

/**
 * Base of VCApplication, written by hand in place of Hilt's generated one: it owns the singleton
 * component and injects the application before its onCreate runs.
 */
public abstract class Hilt_VCApplication extends Application {
  private AppComponent component;

  public final AppComponent generatedComponent() {
    if (component == null) {
      component = new AppComponent(this);
    }
    return component;
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((VCApplication_GeneratedInjector) generatedComponent()).injectVCApplication((VCApplication) this);
    super.onCreate();
  }
}
