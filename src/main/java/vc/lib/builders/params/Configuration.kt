/*
 * Carries one flag, preferRelay, as an immutable data class.
 */
package vc.lib.builders.params

data class Configuration(val preferRelay: Boolean)
