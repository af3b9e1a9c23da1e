package com.jalronex.jetpackui.uicomponents

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Live camera preview of the join page. selectedCamera 0 is the front lens, any other value the
 * back lens. The camera is bound to the screen's lifecycle and unbound when the preview leaves.
 */
@Composable
fun vconsolCameraPreviewView(selectedCamera: Int, modifier: Modifier) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val previewView = remember { PreviewView(context) }
    DisposableEffect(selectedCamera, lifecycleOwner) {
        // Without a configured camera implementation there is no provider and the preview stays empty.
        val providerFuture = runCatching { ProcessCameraProvider.getInstance(context) }.getOrNull()
        providerFuture?.addListener({
            try {
                val provider = providerFuture.get()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(previewView.surfaceProvider)
                val selector = if (selectedCamera == 0) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
                provider.unbindAll()
                provider.bindToLifecycle(lifecycleOwner, selector, preview)
            } catch (e: Exception) {
                // No camera service or no such lens on this device: the preview stays empty.
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(context))
        onDispose {
            if (providerFuture?.isDone == true) runCatching { providerFuture.get().unbindAll() }
        }
    }
    AndroidView(factory = { previewView }, modifier = modifier)
}
