package vc.lib.entity

/**
 * Represents the layout.
 *
 * @property key specifies the key associated with given Layout
 * @property label specifies the name of layout
 * @property icon specifies the icon of given layout
 * @property default specifies that this Layout is default or not
 */
data class Layout(
    val key: String,
    val label: String,
    val icon: String,
    val default: Boolean
) {
    /**
     * Key strings differ from the constant names: grid is "checkered", solo "lecture", penta
     * "lecture2", hepta "primary3".
     */
    companion object {
        const val layout_default = "default"
        const val layout_grid = "checkered"
        const val layout_solo = "lecture"
        const val layout_penta = "lecture2"
        const val layout_hepta = "primary3"
    }
}
