/*
 * Marks a content start; audio stays off unless it is passed as true.
 */
package vc.lib.entity

data class ContentStart(val audio: Boolean = false)
