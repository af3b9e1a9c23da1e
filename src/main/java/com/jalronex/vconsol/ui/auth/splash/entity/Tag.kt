/*
 * Stores one positioned tag and value pair, all fields required.
 */
package com.jalronex.vconsol.ui.auth.splash.entity

import java.io.Serializable

data class Tag(
    var position: Int,
    var tag: String,
    var value: String
) : Serializable
