package com.jalronex.vconsol.ui.theming;

import com.jalronex.vconsol.ui.auth.splash.entity.AppResource;
import com.jalronex.vconsol.ui.auth.splash.entity.Brand;
import com.jalronex.vconsol.ui.auth.splash.entity.Feature;
import com.jalronex.vconsol.utils.Constants;

/**
 * Holds the served branding, the signed-in user's features and the logos for the current day or
 * night mode.
 */
public class BrandingConfiguration {
    private Brand brand;
    private Feature feature;
    private AppResource appResource;
    private String mode = "DAY";

    public Brand getBrand() { return brand; }

    public void setBrand(Brand brand) { this.brand = brand; }

    public Feature getFeature() { return feature; }

    public void setFeature(Feature feature) { this.feature = feature; }

    public void setAppResource(AppResource appResource) { this.appResource = appResource; }

    public void setMode(String mode) { this.mode = mode; }

    /**
     * The logo for key "BRAND_LOGO_SECONDARY" or "BRAND_LOGO_TERTIARY" in the current mode;
     * Constants.IGNORE when there is none, which hides it.
     */
    public String getBrandingData(String key) {
        String value = null;
        if (appResource != null) {
            boolean night = "NIGHT".equals(mode);
            if ("BRAND_LOGO_SECONDARY".equals(key)) {
                value = night ? appResource.getBRAND_LOGO_SECONDARY_DARK() : appResource.getBRAND_LOGO_SECONDARY_LIGHT();
            } else if ("BRAND_LOGO_TERTIARY".equals(key)) {
                value = night ? appResource.getBRAND_LOGO_TERTIARY_DARK() : appResource.getBRAND_LOGO_TERTIARY_LIGHT();
            }
        }
        return value == null || value.isEmpty() ? Constants.IGNORE : value;
    }
}
