/*
 * Declares the hook a component uses to inject a RecordingFragment's fields.
 */
package com.jalronex.vconsol.ui.home.recordings;

public interface RecordingFragment_GeneratedInjector {
  void injectRecordingFragment(RecordingFragment recordingFragment);
}
