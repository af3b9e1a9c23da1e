package com.jalronex.vconsol.ui.home.conferenceoptions

/**
 * Holds content permission data
 * @property needsContentPermission is boolean to decide if content permission should be granted or not
 */
data class ContentPermissionData(private val needsContentPermission: Boolean)
