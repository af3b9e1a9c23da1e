package com.jalronex.vconsol.ui.meetingv2.rejoin;

/**
 * Declares the single method through which the dependency graph fills a RejoinV2Fragment's
 * injected fields.
 */
public interface RejoinV2Fragment_GeneratedInjector {
	void injectRejoinV2Fragment(RejoinV2Fragment rejoinV2Fragment);
}
