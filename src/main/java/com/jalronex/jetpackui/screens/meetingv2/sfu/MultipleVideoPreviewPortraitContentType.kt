package com.jalronex.jetpackui.screens.meetingv2.sfu

internal class MultipleVideoPreviewPortraitContentType(
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The item is still read (and bounds-checked), but no content type is assigned.
        val item = items[index]
        // A null content type puts every item in one shared reuse group.
        return null
    }
}
