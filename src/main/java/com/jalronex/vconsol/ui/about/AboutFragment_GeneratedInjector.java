/*
 * Declares the hook through which an AboutFragment has its injected fields filled in.
 */
package com.jalronex.vconsol.ui.about;

public interface AboutFragment_GeneratedInjector {
    void injectAboutFragment(AboutFragment aboutFragment);
}
