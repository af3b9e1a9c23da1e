/*
 * Declares the callbacks that report the outcome of fetching branding and theming data: each kind
 * has a success method taking the parsed data and a failure method taking a message.
 */
package com.jalronex.vconsol.ui.auth.splash.interfaces;

import com.jalronex.vconsol.ui.auth.splash.entity.Brand;
import com.jalronex.vconsol.ui.theming.Theming;

import java.io.IOException;

public interface BrandingThemingCallbacks {
    void brandingApiSuccess(Brand brandingData) throws IOException;

    void brandingApiFailed(String errorMessage);

    void ThemingApiSuccess(Theming themingdata)throws IOException;

    void ThemingApiFailed(String errorMessage);

}
