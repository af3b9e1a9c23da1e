/*
 * Wraps one Boolean kept private, so callers cannot read it directly.
 */
package com.jalronex.vconsol.ui.meetingv2.entity

data class NeedsContentPermissionData(
    private val permission: Boolean
) {
}
