/*
 * Declares the hook through which a PrivacyPolicyFragment has its injected fields filled in.
 */
package com.jalronex.vconsol.ui.about;

public interface PrivacyPolicyFragment_GeneratedInjector {
    void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
