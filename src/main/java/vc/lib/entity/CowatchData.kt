/*
 * Carries one co-watch event: its name, type, optional media payloads and sender details, set
 * after construction.
 */
package vc.lib.entity

/**
 * @suppress
 */
data class CowatchData(
    val event: String,
    val type: String,
    val video: CowatchVideoData? = null,
    var audio: CowatchAudioData? = null,
    val image: CowatchImageData? = null,
    val pdf: CowatchDocData? = null,
) {
    var from: String? = null
    var fromParticipant: Participant? = null
}
