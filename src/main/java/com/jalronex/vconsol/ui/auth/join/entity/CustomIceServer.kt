/*
 * Holds one ICE server entry: URL string, username and credential, serializable.
 */
package com.jalronex.vconsol.ui.auth.join.entity

import java.io.Serializable

data class CustomIceServer(var urls: String, var username: String, var credential : String) : Serializable
