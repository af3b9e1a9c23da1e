/*
 * Builds an AppResource from a Brand and passes it to the view model: processBrandingData gets the
 * resource from getAppResources, then calls brandingProcessCompleted with it.
 */
package com.jalronex.vconsol.ui.theming

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.jalronex.vconsol.ApplicationActivityViewModel
import com.jalronex.vconsol.datastore.DataStoreManager
import com.jalronex.vconsol.ui.auth.splash.entity.AppResource
import com.jalronex.vconsol.ui.auth.splash.entity.Brand

class BrandingHelper(var applicationActivityViewModel: ApplicationActivityViewModel,
                     var context: Context,
                     var sharedPreferences: SharedPreferences,
                     var dataStoreManager: DataStoreManager? = null) {

    var gson= Gson()

    /**
     * Runs synchronously, so the view model gets its result only after every brand field has been
     * read.
     */
    fun processBrandingData(brand: Brand) {
        val appResources: AppResource = getAppResources(brand)
        applicationActivityViewModel.brandingProcessCompleted(appResources)
    }


    private fun getAppResources(brand: Brand): AppResource {
        // Arguments are positional: four light-variant values, then four dark-variant values, then
        // the default watermark. The dark secondary and tertiary logo fields use underscored
        // names, unlike their light counterparts.
        val appResources: AppResource =
                AppResource(
                        brand.brandLight.HOMEBGIMAGEANDROID,
                        brand.brandLight.BRANDLOGOANDROID,
                        brand.brandLight.BRANDLOGOSECONDARY,
                        brand.brandLight.BRANDLOGOTERTIARY,
                        brand.brandDark.HOMEBGIMAGEANDROID,
                        brand.brandDark.BRANDLOGOANDROID,
                        brand.brandDark.BRAND_LOGO_SECONDARY,
                        brand.brandDark.BRAND_LOGO_TERTIARY,
                        brand.mdefault.DEFAULTCONFERENCEWATERMARKANDROID
                )

        return appResources
    }

    companion object {
        private const val TAG = "BrandingHelper"
    }
}
