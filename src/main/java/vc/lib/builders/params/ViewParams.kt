package vc.lib.builders.params

//View data
data class ViewParams(
    val previewId: Int?,
    val remoteRenderIds: List<Int>?,
)
