/*
 * Holds a state, email and optional phone, all reassignable after creation; Serializable lets
 * instances be passed whole.
 */
package com.jalronex.vconsol.ui.auth.join.entity

import java.io.Serializable

data class Authentication(var state: String,
                          var email: String,
                          var phone: String? = null): Serializable
