/*
 * Data class holding one ConfernceParam, giving it value equality and copy.
 */
package vc.di

import vc.lib.builders.ConfernceParam

data class ConferenceParamBox(
    val params: ConfernceParam
)
