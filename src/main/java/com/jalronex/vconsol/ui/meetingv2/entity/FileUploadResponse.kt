package com.jalronex.vconsol.ui.meetingv2.entity

/**
 * Answer to a meeting upload: the address of the stored file.
 */
data class FileUploadResponse(val file: String)
