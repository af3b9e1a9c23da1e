/*
 * Data holder wrapping one owner identifier string, compared by value.
 */
package com.jalronex.vconsol.utils

data class Owner (
    val ownerID: String
)
