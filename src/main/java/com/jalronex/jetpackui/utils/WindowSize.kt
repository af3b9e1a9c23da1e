package com.jalronex.jetpackui.utils

/**
 * valueOf needs the exact spelling, including Exapnded.
 */
enum class WindowSize{
    Compact,
    Medium,
    Exapnded,
}
