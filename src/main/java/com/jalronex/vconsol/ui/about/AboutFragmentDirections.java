/*
 * Supplies the navigation action from the about screen to the privacy policy screen as
 * NavDirections. The class is static-only, and its private constructor blocks instantiation.
 */
package com.jalronex.vconsol.ui.about;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

public class AboutFragmentDirections {
    private AboutFragmentDirections() {
    }

    /**
     * ActionOnlyNavDirections carries just the action ID, so no arguments are passed to the
     * destination.
     */
    public static NavDirections actionAboutFragmentToPrivacyPolicyFragment() {
        return new ActionOnlyNavDirections(R.id.action_aboutFragment_to_privacyPolicyFragment);
    }
}
