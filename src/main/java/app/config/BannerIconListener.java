/*
 * Puts a loaded banner icon on the handler's image view and requests a redraw, but only when the
 * bitmap is not null. Cancellation, failure and start events are ignored, so the previous page's
 * image stays until a new one arrives.
 */
package app.config;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class BannerIconListener implements ImageLoadingListener {
	final BannerIconHandler handler;

	BannerIconListener(BannerIconHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		if (bitmap != null) {
			this.handler.imageView.setImageBitmap(bitmap);
			this.handler.imageView.postInvalidate();
		}
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
	}
}
