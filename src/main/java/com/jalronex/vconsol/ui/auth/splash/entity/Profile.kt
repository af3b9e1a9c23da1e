/*
 * Groups name, contact, flag and nested Feature and Tag values into one read-only Serializable
 * record where every field defaults to null.
 */
package com.jalronex.vconsol.ui.auth.splash.entity

import java.io.Serializable

/**
 * Serialization fails unless every privileges element is itself Serializable, since List<Any>
 * accepts any type.
 */
data class Profile(
    val firstName: String? = null,
    val lastName: String? = null,
    val privileges: List<Any>? = null,
    val deleted: Boolean? = null,
    val feature: Feature? = null,
    val phone: String? = null,
    val multiFactorAuth: Boolean? = null,
    val id: String? = null,
    val email: String? = null,
    val tags: List<Tag>? = null,
    val poster: String? = null,
    val watermark: String? = null
) : Serializable
