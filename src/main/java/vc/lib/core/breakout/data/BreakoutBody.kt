package vc.lib.core.breakout.data

/**
 * Body of the breakout join and leave calls: the token of the breakout room.
 */
data class BreakoutBody(val token: String)
