/*
 * An immutable flag saying whether content permission is needed; instances with the same flag
 * compare equal.
 */
package vc.lib.entity

data class ContentPermissionRequestData(val permissionNeeded: Boolean)
