/*
 * Process-wide holder for one share-result callback. Callers assign the public config field
 * directly, and getConfig returns null until they do.
 */
package com.mobcent.discuz.application.config;

public class LowestManager {
	private static final LowestManager INSTANCE = new LowestManager();
	public LowestConfig config;

	public static LowestManager getInstance() {
		return INSTANCE;
	}

	public LowestConfig getConfig() {
		return config;
	}

	public interface LowestConfig {
		void onJsShareResult(String platType, boolean isSuccess);
	}
}
