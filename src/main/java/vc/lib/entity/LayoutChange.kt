/*
 * Layout change notice holding the layout string and its sender, which defaults to empty.
 */
package vc.lib.entity

data class LayoutChange(
    val layout: String,
    val from: String = ""
)
