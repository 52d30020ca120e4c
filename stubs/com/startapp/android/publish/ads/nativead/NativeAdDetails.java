// Stand-in for the StartApp SDK (an ad service, not rebuilt): one native ad. With no ad network
// to tell, impressions and clicks go nowhere.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;

public class NativeAdDetails {
	private final String title;
	private final Bitmap imageBitmap;

	NativeAdDetails(String title, Bitmap imageBitmap) {
		this.title = title;
		this.imageBitmap = imageBitmap;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Fixed here; the StartApp SDK reports the ad's install count instead.
	 */
	public String getInstalls() {
		return "0";
	}

	public Bitmap getImageBitmap() {
		return imageBitmap;
	}

	public void sendImpression(Context context) {
	}

	public void sendClick(Context context) {
	}
}
