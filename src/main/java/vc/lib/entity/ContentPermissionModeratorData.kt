package vc.lib.entity

/**
 * A moderator's answer to a content-share request, as relayed to the other moderators.
 */
class ContentPermissionModeratorData {
    var response: ContentPermissionResponseData? = null
}
