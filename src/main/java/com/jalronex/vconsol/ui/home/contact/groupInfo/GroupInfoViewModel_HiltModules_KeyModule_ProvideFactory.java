/*
 * Supplies the GroupInfoViewModel key string as a Factory. get and provide both return the
 * module's constant after a non-null check, and create returns one shared instance.
 */
package com.jalronex.vconsol.ui.home.contact.groupInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupInfoViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class creates the singleton lazily on the first call to create, relying on the
  // JVM's class-initialization guarantee.
  private static final class InstanceHolder {
    private static final GroupInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
