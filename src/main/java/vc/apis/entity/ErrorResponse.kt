package vc.apis.entity

/**
 * The library's API calls read the same error body as the app's.
 */
typealias ErrorResponse = com.jalronex.vconsol.api.ErrorResponse
