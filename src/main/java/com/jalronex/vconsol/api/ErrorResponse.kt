/*
 * Decoded error body of failed calls; every field is optional and defaults to null.
 */
package com.jalronex.vconsol.api

data class ErrorResponse(
    val message: String? = null,
    val errorDescription: String? = null,
    val errorType: String? = null,
    val configurationID: String? = null,
    val error: String? = null,
    val status: String? = null,
)
