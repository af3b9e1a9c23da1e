/*
 * Immutable, Serializable settings with a required timeout in minutes, a name-tag flag and an
 * optional watermark.
 */
package com.jalronex.vconsol.ui.auth.join.entity

import java.io.Serializable

data class BreakoutConfigurations(val maxConferenceTimeoutMinutes: Int,
                                  val disableNameTag: Boolean,
                                  val watermark: String?): Serializable
