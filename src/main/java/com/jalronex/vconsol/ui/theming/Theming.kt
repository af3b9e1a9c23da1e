/*
 * Pairs the dark and light palettes; initialized defaults to false.
 */
package com.jalronex.vconsol.ui.theming

data class Theming(
    val dark: Dark,
    val light: Light,
    val initialized: Boolean = false
)
