// Stand-in for the StartApp SDK (an ad service, not rebuilt): a full-screen ad that shows nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public static void disableSplash() {
	}

	public void loadAd() {
	}

	public void showAd(Context context) {
	}
}
