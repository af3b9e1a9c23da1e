/*
 * Names three screen layouts: list, detail, or list with detail.
 */
package com.jalronex.jetpackui.utils

enum class ScreenType{
    List,
    Detail,
    ListWithDetail
}
