/*
 * Fetches the Android theme and the branding configuration as suspend Retrofit calls; failures
 * decode into ErrorResponse as the NetworkResponse error type.
 */
package com.jalronex.vconsol.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.vconsol.ui.auth.splash.entity.Brand
import com.jalronex.vconsol.ui.theming.Theming
import retrofit2.http.GET

interface ConfigurationApis {



    @GET("/api/v2/config/theme/android")
    suspend fun loadTheming(): NetworkResponse<Theming, ErrorResponse>


    @GET("/api/v1/config/branding")
    suspend fun loadBranding(): NetworkResponse<Brand, ErrorResponse>
}
