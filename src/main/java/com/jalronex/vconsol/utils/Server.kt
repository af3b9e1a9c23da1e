/*
 * Data holder wrapping one server identifier string, compared by value.
 */
package com.jalronex.vconsol.utils

data class Server (
    val serverID: String
)
