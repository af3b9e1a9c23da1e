package vc.lib.core.stat

/**
 * Quality levels that onQualityUpdate reports.
 */
enum class NetworkStatMessage {
    GOOD,
    POOR,
    BAD
}
