package vc.lib.entity

/**
 * This enum class is used for change layout of conference
 * @property DEFAULT selects default layout for conference
 * @property GRID selects grid layout for conference
 * @property SOLO selects solo layout for conference
 * @property PENTA selects penta layout for conference
 * @property HEPTA selects hepta layout for conference
 */
enum class LayoutType {
    /**
     * Enum names differ from the layout key strings defined on Layout.
     */
    DEFAULT,
    GRID,
    SOLO,
    PENTA,
    HEPTA
}
