/*
 * Builds and runs the local camera pipeline for WebRTC. It picks a Camera2 or Camera1 enumerator
 * from VideoParams and creates a capturer, preferring a front-facing camera. It then wires
 * capturer to VideoSource to VideoTrack to previewSink, which forwards frames to a
 * SurfaceViewRenderer once one is attached. The intilizedVideoCapture flag records whether capture
 * is running, so createVideoTrack builds the chain only once and pause/resume only stop and
 * restart capture. cleanPreview tears the whole chain down, and initProperCameraResolution can be
 * called beforehand to write a width and height that fit the aspect-ratio limits into VideoParams.
 */
package vc.v1.core.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.MutableBoolean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import vc.v1.core.core.peer.ProxyVideoSink;
import vc.v1.core.entity.params.ConferenceParams;
import vc.v1.core.entity.params.VideoParams;
import vc.v1.core.log.VConsolLogger;

/**
 *
 * description: Camera management module to handle multiple camera and its state.
 */

class CameraManager {

	private static final String TAG = "VideoManager";
	private Context context = null;

	// Local Video related properties
	private VideoParams videoParams = null;
	private VideoCapturer videoCapturer = null;
	private SurfaceTextureHelper surfaceTextureHelper = null;
	private VideoSource videoSource = null;
	private VideoTrack localVideoTrack = null;
	/**
	 * Sink attached to the local track in initVideoCaptureAndSource; frames go on to whatever
	 * target is set through setTargetVideoSink. cleanPreview nulls it and createVideoTrack
	 * recreates it.
	 */
	ProxyVideoSink previewSink = null;

	//Others
	private ConferenceParams conferenceParams = null;
	private EglBase eglBase = null;
	private Handler handler = null;
	/**
	 * Set from initPreviewRenders' result in onAppResumes and cleared by cleanLocalRender, so a
	 * resume after a pause initializes the renderer again.
	 */
	private boolean renderInitilized = false;
	private SurfaceViewRenderer localRender = null;


	/**
	 * True once startCapture has run and previewSink is attached. createVideoTrack skips building
	 * when it is set, deInitVideoCaptureAndSource stops capture only when it is set, and
	 * cleanPreview clears it so the next createVideoTrack rebuilds everything.
	 */
	MutableBoolean intilizedVideoCapture = new MutableBoolean(false);


	/**
	 * Fails at once on a null context because the enumerators and capturer initialization need it;
	 * eglBase is kept for initializing the preview renderer.
	 */
	public CameraManager(ConferenceParams conferenceParams) {
		VConsolLogger.print(TAG, "CameraManageHelper: creating CameraManageHelper");
		this.context = conferenceParams.getContext();
		if (context == null) {
			throw new IllegalArgumentException("CameraManageHelper creation failed! context is null");
		}

		this.eglBase = conferenceParams.getEglBase();
		handler = new Handler(Looper.getMainLooper());
		this.conferenceParams = conferenceParams;
		previewSink = new ProxyVideoSink("preview-sink");
		VConsolLogger.print(TAG, "CameraManageHelper: creation success!");
	}

	public VideoSource getVideoSource() {
		return videoSource;
	}


	public VideoTrack getLocalVideoTrack() {
		return localVideoTrack;
	}



	public ProxyVideoSink getPreviewSink() {
		return previewSink;
	}



	/**
	 * Uses Camera2 only when the device supports it and VideoParams enables it, and in that case
	 * capture-to-texture must also be enabled or it throws. The capturer is stored in the
	 * videoCapturer field as well as returned, and no usable camera raises IllegalStateException.
	 */
	protected VideoCapturer createCameraCapturer() {
		VideoParams videoParams = conferenceParams.getVideoParams();
		if (useCamera2(videoParams)) {
			if (!captureToTexture(videoParams)) {
				throw new IllegalStateException("camera2 texture only error");
			}
			VConsolLogger.print(TAG, "createVideoCapturer: Creating capturer using camera2 API.");
			videoCapturer = createCameraCapturer(new Camera2Enumerator(context));
		} else {
			VConsolLogger.print(TAG, "createVideoCapturer: Creating capturer using camera1 API.");
			videoCapturer = createCameraCapturer(new Camera1Enumerator(captureToTexture(videoParams)));
		}
		if (videoCapturer == null) {
			throw new IllegalStateException("Failed to open camera");
		}
		return videoCapturer;
	}


	/**
	 * Lazily creates the capturer, then builds the source, track and capture chain only on the
	 * first call (or after cleanPreview); later calls return the existing track unchanged.
	 */
	protected VideoTrack createVideoTrack(PeerConnectionFactory factory) {
		if (videoCapturer == null) {
			VConsolLogger.print(TAG, "VideoCapturer is null creating videoCapturer ... " );
			videoCapturer = createCameraCapturer();
		}

		VConsolLogger.print(TAG, "Creating VideoTrack");
		EglBase eglBase = conferenceParams.getEglBase();
		Context context = conferenceParams.getContext();
		VideoParams videoParams = conferenceParams.getVideoParams();

		if (!intilizedVideoCapture.value) {
			// The helper shares the EGL context so captured frames are textures that renderers
			// using the same context can draw.
			surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.getEglBaseContext());
			if (previewSink == null) {
				previewSink = new ProxyVideoSink("preview-sink");
			}
			videoSource = factory.createVideoSource(videoCapturer.isScreencast());
			// initialize must come before startCapture in initVideoCaptureAndSource; the capturer
			// observer is how frames reach the VideoSource.
			videoCapturer.initialize(surfaceTextureHelper, context, videoSource.getCapturerObserver());
			localVideoTrack = factory.createVideoTrack("ARDAMSv0", videoSource);
			localVideoTrack.setEnabled(true);
			initVideoCaptureAndSource(factory, context, videoParams);
		}
		VConsolLogger.print(TAG, "Created VideoTrack");
		return localVideoTrack;
	}

	/**
	 * Starts capture at the configured width, height and frame rate, then attaches previewSink.
	 * localVideoTrack and an initialized capturer must already exist, since addSink runs before
	 * the null check.
	 */
	private void initVideoCaptureAndSource(PeerConnectionFactory factory, Context context,  VideoParams videoParams) {
		videoCapturer.startCapture(videoParams.getVideoWidth(),
				videoParams.getVideoHeight(), videoParams.getVideoFPS());
		localVideoTrack.addSink(previewSink);
		if (localVideoTrack != null) {
			intilizedVideoCapture.value = true;
		}
	}

	/**
	 * Stops capture only; the track, source and capturer stay, so initVideoCaptureAndSource can
	 * restart them. An InterruptedException is printed and the flag is still cleared.
	 */
	private void deInitVideoCaptureAndSource() {
		if (!intilizedVideoCapture.value) {
			return;
		}
		try {
			videoCapturer.stopCapture();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		intilizedVideoCapture.value = false;
	}

	/**
	 * Points previewSink at the given renderer; a null renderer detaches the preview.
	 */
	protected void drawOnPreview(SurfaceViewRenderer localRender) {
		connectOrDisconnectRender(localRender);

		VConsolLogger.printe(TAG, "drawVideoOnSurface preview sink on '" + localRender + "' renderer");
	}

	/**
	 * Sets up the renderer on the shared EGL context with aspect-fit scaling, media overlay
	 * z-order and hardware scaling, and keeps a reference so cleanLocalRender can release it.
	 * Returns false on a null renderer.
	 */
	protected boolean initPreviewRenders(SurfaceViewRenderer localRender) {
		if (localRender != null) {
			this.localRender = localRender;
			this.localRender.init(eglBase.getEglBaseContext(), null);
			this.localRender.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
			this.localRender.setZOrderMediaOverlay(true);
			this.localRender.setEnableHardwareScaler(true);
			VConsolLogger.print(TAG, "initPreviewRenders success");
			return true;
		} else {
			VConsolLogger.printe(TAG, "initPreviewRenders failed viewParams = null");
			return false;
		}
	}

	/**
	 * Detaches the sink before releasing the renderer, disposes the track, stops and disposes the
	 * capturer, then disposes the source and finally the texture helper the capturer was
	 * initialized with. Each step is skipped when its field is already null.
	 */
	protected void cleanPreview() {
		if (previewSink != null) {
			previewSink.setTargetVideoSink(null);
			previewSink = null;
			VConsolLogger.print(TAG, "previewSink cleaned");
		}
		cleanLocalRender();
		if (localVideoTrack != null) {
			localVideoTrack.dispose();
			localVideoTrack = null;
		}
		intilizedVideoCapture.value = false;
		if (videoCapturer != null) {
			// If stopCapture throws InterruptedException, dispose and nulling are skipped and the
			// capturer stays in the field.
			try {
				videoCapturer.stopCapture();
				videoCapturer.dispose();
				videoCapturer = null;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (videoSource != null) {
			videoSource.dispose();
			videoSource = null;
			VConsolLogger.print(TAG, "videoSource cleaned");
		}
		if (surfaceTextureHelper != null) {
			surfaceTextureHelper.dispose();
			surfaceTextureHelper = null;
			VConsolLogger.print(TAG, "surfaceTextureHelper cleaned");
		}
		VConsolLogger.print(TAG, "Preview cleaned successfully");
	}

	/**
	 * Detaches and releases the renderer and stops capture, but keeps the track and source so
	 * onAppResumes can restart capture.
	 */
	protected void onAppPause() {
		connectOrDisconnectRender(null);
		deInitVideoCaptureAndSource();
		cleanLocalRender();
	}

	protected void connectOrDisconnectRender(SurfaceViewRenderer localRender) {
		if (previewSink != null) {
			previewSink.setTargetVideoSink(localRender);
		}
	}


	/**
	 * Restarts capture with the factory taken from the peer manager helper and re-adds
	 * previewSink. The renderer is initialized only when renderInitilized is false, for example
	 * after onAppPause released it.
	 */
	protected void onAppResumes(SurfaceViewRenderer renderer) {
		initVideoCaptureAndSource(conferenceParams.getPeerManagerHelper().getFactory(),
				conferenceParams.getContext(), conferenceParams.getVideoParams());
		if (!renderInitilized) {
			renderInitilized = initPreviewRenders(renderer);
			VConsolLogger.print(TAG,"onAppResumes library initilizing ... ");
		} else {
			VConsolLogger.printe(TAG,"onAppResumes library already initlized");
		}

	}


	/**
	 * Clears the last drawn frame and releases the renderer, then resets renderInitilized so the
	 * next onAppResumes initializes it again.
	 */
	private void cleanLocalRender() {
		if (localRender != null) {
			localRender.clearImage();
			localRender.release();
			localRender = null;
			renderInitilized = false;
			VConsolLogger.print(TAG, "videoSource cleaned");
		}
	}

	/**
	 * Only the first front-facing camera is examined. With no front camera the given VideoParams
	 * is returned untouched; otherwise it is changed in place by getProperResolution.
	 */
	public VideoParams initProperCameraResolution(VideoParams videoParams2) {
		VideoParams videoParams = videoParams2;
		CameraEnumerator enumerator = getCameraEnumerator();
		final String[] deviceNames = enumerator.getDeviceNames();

		for (String deviceName : deviceNames) {
			if (enumerator.isFrontFacing(deviceName)) {
				List<CameraEnumerationAndroid.CaptureFormat> supportedFormats = enumerator.getSupportedFormats(deviceName);
				// Sort by width, largest first
				Collections.sort(supportedFormats, new Comparator<CameraEnumerationAndroid.CaptureFormat>() {
					@Override
					public int compare(CameraEnumerationAndroid.CaptureFormat a, CameraEnumerationAndroid.CaptureFormat b) {
						// Comparing b to a sorts by descending width, so widths 640, 1920, 1280
						// become 1920, 1280, 640 and the widest acceptable format is met first.
						Integer q = b.width;
						return q.compareTo(a.width);
					}
				});
				videoParams = getProperResolution(videoParams, supportedFormats);
				break;
			}
		}
		return videoParams;
	}

	/**
	 * Requires both device support and the VideoParams camera2 flag.
	 */
	private boolean useCamera2(VideoParams videoParams) {
		return Camera2Enumerator.isSupported(context) && videoParams.getEnabledCamera2();
	}

	private boolean captureToTexture(VideoParams videoParams) {
		return videoParams.getEnabledCapturetoTexture();
	}

	/**
	 * Makes two passes over the device names, first front-facing cameras and then all others,
	 * returning the first capturer created. It returns null when no device yields one, and no
	 * event handler is given.
	 */
	private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
		final String[] deviceNames = enumerator.getDeviceNames();

		// First, try to find front facing camera
		for (String deviceName : deviceNames) {
			if (enumerator.isFrontFacing(deviceName)) {
				CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
				if (videoCapturer != null) {
					return videoCapturer;
				}
			}
		}

		// Front facing camera not found, try something else
		for (String deviceName : deviceNames) {
			if (!enumerator.isFrontFacing(deviceName)) {
				CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
				if (videoCapturer != null) {
					return videoCapturer;
				}
			}
		}

		return null;
	}

	/**
	 * Picks the first format, widest first, whose width/height ratio lies within [min, max] and
	 * whose width is at most prefMaxWidth. For example, with limits 1.3 to 1.8 and prefMaxWidth
	 * 1280, 1920x1080 is skipped for width and 1280x720 (1.78) is chosen. Once resolutionSelected
	 * is true, later calls change nothing, and if no format fits, width and height stay as they
	 * were.
	 */
	private VideoParams getProperResolution(VideoParams videoParams, List<CameraEnumerationAndroid.CaptureFormat> supportedFormats) {
		for (CameraEnumerationAndroid.CaptureFormat captureFormat : supportedFormats) {
			// Floating-point division keeps the fraction: 1280/720 gives 1.78 here, where integer
			// division would give 1.
			double ratio = (double) ((double) captureFormat.width / (double) captureFormat.height);
			VConsolLogger.print(TAG, "getProperResolution ratio : " + ratio + " width :" + captureFormat.width + " X  height :"
					+ captureFormat.height + " is selectec " + videoParams.getResolutionSelected() + " max pref width " + videoParams.getPrefMaxWidth());
			if (videoParams.getMinAspectRatio() <= ratio && videoParams.getMaxAspectRatio() >= ratio) {
				if (!videoParams.getResolutionSelected() && captureFormat.width <= videoParams.getPrefMaxWidth()) {
					videoParams.setResolutionSelected(true);
					videoParams.setVideoWidth(captureFormat.width);
					videoParams.setVideoHeight(captureFormat.height);
					VConsolLogger.print(TAG, "xxxxxxxxxxxxxxx Selected Resolution ratio : " + ratio + " width :" + captureFormat.width + " X  height :"
							+ captureFormat.height);
					break;
				}
			}
		}
		return videoParams;
	}

	/**
	 * Depends only on device support, not on the VideoParams camera2 flag that useCamera2 also
	 * checks.
	 */
	private CameraEnumerator getCameraEnumerator() {
		return Camera2Enumerator.isSupported(context) ? new Camera2Enumerator(context) : new Camera1Enumerator();
	}
}
