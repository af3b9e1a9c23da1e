package vc.lib.core.audio

import vc.lib.utils.VCLogger

/**
 * The library's listener for audio routing changes; it only logs them.
 */
class AudioManagerEvents : AppRTCAudioManager.AudioManagerEvents {
    override fun onAudioDeviceChanged(
        selectedAudioDevice: AppRTCAudioManager.AudioDevice,
        availableAudioDevices: Set<AppRTCAudioManager.AudioDevice>
    ) {
        VCLogger.printi("AudioManager", "audio device $selectedAudioDevice of $availableAudioDevices")
    }
}
