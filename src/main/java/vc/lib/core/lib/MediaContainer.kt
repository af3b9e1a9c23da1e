/*
 * Holds one participant's media tile state and turns video subscribe or unsubscribe requests into
 * signalling events. The public subscribe methods check the conference service type. The private
 * helper then sets videoSubscribed, serializes a Subscribe payload with Gson and sends it
 * asynchronously through the thread box's io scope. Every dependency is fetched through the scope
 * property, which gets the conference scope or creates it if missing.
 */
package vc.lib.core.lib

import kotlinx.coroutines.launch
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import vc.di.ConferenceParamBox
import vc.di.ConferenceScope
import vc.di.VConsolThreadBox
import vc.lib.builders.ConfernceParam
import vc.lib.core.sfu.VideoQuality
import vc.lib.core.sfu.data.Subscribe
import vc.lib.core.video.ProxyVideoSink
import vc.lib.core.video.VideoType
import vc.lib.entity.MuteData
import vc.lib.utils.CommonUtils
import vc.lib.utils.VCLogger

private const val TAG = "MediaContainer"

data class MediaContainer(
	val id: String,
	val type: VideoType,
	val name: String,
	val joinTime: Long = System.currentTimeMillis(),
	var localPinTime: Long = System.currentTimeMillis(),
	var localpinned: Boolean = false,
	var adminPinned: Boolean = false,
	var videoSubscribed: Boolean = false,
	val proxyVideoSink: ProxyVideoSink?,
) : KoinScopeComponent {
	/**
	 * Declared in the body, so these flags are left out of the data class's equals, hashCode and
	 * copy.
	 */
	var videoEnabled: Boolean = false
	var audioEnabled: Boolean = false

	fun subscribeVideo(quality: VideoQuality) {
		// Does nothing unless the conference runs as SFU.
		if (scope.get<ConferenceParamBox>().params.serviceType == ConfernceParam.Companion.ServiceType.SFU)
			subscribeOrUnsubscribe(quality = quality, subscribe = true)
	}

	fun unsuscribeVideo() {
		if (scope.get<ConferenceParamBox>().params.serviceType == ConfernceParam.Companion.ServiceType.SFU)
			subscribeOrUnsubscribe(subscribe = false)
	}

	/**
	 * Sends mute state as a "mute" event in the background, returning before the send runs.
	 */
	private fun sendStatusToServer(muteData: MuteData) {
		val socket = scope.get<Signalling>()
		scope.get<VConsolThreadBox>().io.launch {
			socket.sendEvents("mute", CommonUtils.GSON.toJson(muteData))
		}
	}

	// Подписка/отписка на видео участника; только для SFU-видео
	private fun subscribeOrUnsubscribe(quality: VideoQuality? = null, subscribe: Boolean) {
		// MCU and content streams are only logged, leaving videoSubscribed unchanged.
		if (type == VideoType.MCU_VIDEO || type == VideoType.CONTENT) {
			VCLogger.printe(TAG, "subscribeOrUnsubscribe works only on SFU ")
			return
		}

		val data = if (subscribe) {
			// Set before sending, so the flag shows the request, not a server confirmation.
			videoSubscribed = true

			// A null quality also maps to "low".
			Subscribe(id, "video", when (quality) {
				VideoQuality.HIGH -> "high"
				VideoQuality.MEDIUM -> "medium"
				VideoQuality.LOW -> "low"
				else -> "low"
			})
		} else {
			videoSubscribed = false
			// The unsubscribe payload carries no quality.
			Subscribe(id, "video")
		}
		val dataString = CommonUtils.GSON.toJson(data)
		val event = if (subscribe) "consumer-subscribe" else "consumer-unsubscribe"

		val threadBox = scope.get<VConsolThreadBox>()
		val signalling = scope.get<Signalling>()
		threadBox.io.launch {
			signalling.sendEvents(event, dataString)
		}
	}

	override val scope: Scope
		get() = getKoin().getOrCreateScope<ConferenceScope>(ConferenceScope.CONF_SCOPE)
}
