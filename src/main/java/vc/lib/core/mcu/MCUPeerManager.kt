/*
 * Declares a PeerManager subclass that adds and overrides nothing.
 */
package vc.lib.core.mcu

import vc.lib.core.lib.PeerManager

private const val TAG = "MCUPeerManager"

class MCUPeerManager : PeerManager()
