package vc.lib.entity

/**
 * Payload of content-picture-update, which the library ignores.
 */
class ContentUpdateData
