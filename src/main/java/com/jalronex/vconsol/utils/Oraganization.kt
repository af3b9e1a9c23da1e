/*
 * Wraps one organization ID string, compared by value as a data class.
 */
package com.jalronex.vconsol.utils

data class Oraganization constructor(val organizationID: String)
