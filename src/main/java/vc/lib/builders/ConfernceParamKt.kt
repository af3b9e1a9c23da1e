/*
 * Defines the internal log tag that ConfernceParam passes to VCLogger.
 */
@file:JvmName("ConfernceParamKt")

package vc.lib.builders

internal const val TAG = "ConfernceParam"
