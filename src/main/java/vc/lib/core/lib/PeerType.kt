package vc.lib.core.lib

/**
 * Enum for peer type
 */
enum class PeerType {
    /**
     * Kinds of peer connection a conference can hold.
     */
    SFU,
    CONTENT,
    MCU,
    P2P,
}
