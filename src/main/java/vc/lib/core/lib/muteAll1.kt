package vc.lib.core.lib

suspend fun muteAll1(socket: Signalling, muteData: String?) {
    // A null muteData throws NullPointerException, so no "muteall" event is sent.
    socket.sendEvents("muteall", muteData!!)
}
