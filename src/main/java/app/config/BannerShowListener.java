/*
 * Scales each loaded banner image by the view width over the bitmap width before showing it, so it
 * fills the banner's width. A 1080-pixel view and a 540-pixel bitmap give a factor of 2.0.
 */
package app.config;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import app.util.ResourceUtil;

final class BannerShowListener implements ImageLoadingListener {
	final BannerShowHandler handler;

	BannerShowListener(BannerShowHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		// The float cast keeps the division fractional: a 720-wide view over a 1000-wide bitmap
		// gives 0.72, where integer division would give 0.
		float scale = handler.imageView.getWidth() / (float) bitmap.getWidth();
		this.handler.imageView.setImageBitmap(ResourceUtil.scaleBitmap(bitmap, scale));
		this.handler.imageView.postInvalidate();
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
	}
}
