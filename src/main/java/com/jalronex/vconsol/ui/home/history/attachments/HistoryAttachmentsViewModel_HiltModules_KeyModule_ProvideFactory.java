/*
 * Supplies the HistoryAttachmentsViewModel key string to Dagger. One shared factory is created
 * lazily through a holder class. Each get delegates to KeyModule.provide and checks the result
 * with Preconditions.checkNotNullFromProvides, which throws if the module returns null.
 */
package com.jalronex.vconsol.ui.home.history.attachments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryAttachmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryAttachmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create call returns the same instance, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HistoryAttachmentsViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initializes this holder once, on first access, so the singleton is built only when
  // create is first called.
  private static final class InstanceHolder {
    private static final HistoryAttachmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryAttachmentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
