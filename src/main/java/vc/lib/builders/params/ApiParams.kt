/*
 * Wraps a single base URL string in an immutable data class.
 */
package vc.lib.builders.params

data class ApiParams(val baseUrl: String)
