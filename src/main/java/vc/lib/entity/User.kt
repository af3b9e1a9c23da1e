package vc.lib.entity

import org.webrtc.VideoTrack
import vc.lib.core.lib.PeerType

/**
 * Пользователь является участником видеоконференции
 * @param name отображаемое имя из аккаунта
 * @param uid Id из аккаунта.
 * @param id имя комнаты + имя пользователя в конференции
 * @param room имя комнаты в конференции
 * @param nbf время с какого участник может подключится к конференции
 * @param confid имя комнаты в конференции
 * @param bandwidth разрешенная битрейт
 */
class User(
    val peerType: PeerType,
    val name: String,
    val id: String,
    myRoom: Boolean = false,
    content: Boolean = false,
    val screenHost: Boolean = false,
    val screenVideoTrack: VideoTrack? = null
) {
    /**
     * Unset string fields default to an empty string rather than null.
     */
    var confid: String = ""
    var domainid: String = ""
    var callid: String = ""
    var uid: String = ""
    internal var nbf: String = ""
    var bandwidth: Int = 0
    /**
     * Starts equal to name but is a separate var, so later changes leave name untouched.
     */
    var displayname: String = name
    var uimg: String = ""
    internal var room: String = ""

    internal var ismyroom: Boolean = myRoom

    /**
     * Copied once from the content parameter; later assignments change only this property.
     */
    internal var content: Boolean = content

    companion object {
        const val CONTENT = "-content"
        const val PRODUCER = "-producer"
        const val MCU_VIDEO = "-mcu_video"
        const val CONSUMER = "-consumer"

        const val MODE_ACTIVE = "active"
        const val MODE_PASSIVE = "passive"

        const val ROLE_MODERATOR = "moderator"
    }
}
