/*
 * Two authentication choices that are passed as the argument when opening secure authentication.
 */
package com.jalronex.vconsol.ui.home.schedule.advancedoptions

enum class AuthType{
  SECURE, AUTHENTICATED
}
