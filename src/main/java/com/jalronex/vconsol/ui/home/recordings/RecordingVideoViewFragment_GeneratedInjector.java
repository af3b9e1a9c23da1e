/*
 * Declares the hook a component uses to inject a RecordingVideoViewFragment's fields.
 */
package com.jalronex.vconsol.ui.home.recordings;

public interface RecordingVideoViewFragment_GeneratedInjector {
  void injectRecordingVideoViewFragment(RecordingVideoViewFragment recordingVideoViewFragment);
}
