/*
 * Two outcomes, accept or reject, for a breakout room join.
 */
package vc.lib.core.breakout

enum class BreakOutJoinResponse {
    ACCEPT,
    REJECT
}
