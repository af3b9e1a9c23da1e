/*
 * The two possible answers to a breakout join: accept or reject.
 */
package vc.v1.core.breakout

public enum class BreakOutJoinResponse {
    ACCEPT,
    REJECT
}
