/*
 * Lists three video quality levels, ordered LOW, MEDIUM, HIGH by ordinal.
 */
package vc.lib.core.sfu

enum class VideoQuality {
    LOW,
    MEDIUM,
    HIGH
}
