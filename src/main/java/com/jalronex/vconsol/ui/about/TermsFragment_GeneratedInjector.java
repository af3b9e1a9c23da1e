/*
 * Declares the hook through which a TermsFragment has its injected fields filled in.
 */
package com.jalronex.vconsol.ui.about;

public interface TermsFragment_GeneratedInjector {
    void injectTermsFragment(TermsFragment termsFragment);
}
