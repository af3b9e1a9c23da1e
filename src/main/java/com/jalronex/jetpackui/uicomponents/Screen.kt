/*
 * Names the two screens that App switches between by value.
 */
package com.jalronex.jetpackui.uicomponents

enum class Screen {
    Home,
        Other
}
