// Stand-in for the StartApp SDK (an ad service, not rebuilt): what a native ad load asks for.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
	public enum NativeAdBitmapSize {
		SIZE340X340(340);

		final int size;

		NativeAdBitmapSize(int size) {
			this.size = size;
		}
	}

	int adsNumber = 1;
	boolean autoBitmapDownload;
	NativeAdBitmapSize imageSize = NativeAdBitmapSize.SIZE340X340;

	public NativeAdPreferences setAdsNumber(int adsNumber) {
		this.adsNumber = adsNumber;
		return this;
	}

	public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
		this.autoBitmapDownload = autoBitmapDownload;
		return this;
	}

	public NativeAdPreferences setImageSize(NativeAdBitmapSize imageSize) {
		this.imageSize = imageSize;
		return this;
	}
}
