package com.jalronex.vconsol.ui.meetingv2.chatv2

/**
 * Answer to a chat upload (the same upload route as FileUploadResponse): the address of the
 * stored file.
 */
data class FileAttachmentResponse(val file: String)
