/*
 * Declares the one method that injects an ApplicationActivity's fields.
 */
package com.jalronex.vconsol;

public interface ApplicationActivity_GeneratedInjector {
  void injectApplicationActivity(ApplicationActivity applicationActivity);
}
