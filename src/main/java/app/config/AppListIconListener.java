/*
 * Receives icon load results for one list row. When the bitmap is not null, it puts it on that
 * row's icon and asks for a redraw. Cancel, failure and start events do nothing, leaving whatever
 * image the view already had.
 */
package app.config;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class AppListIconListener implements ImageLoadingListener {
	final AppListAdapter adapter;
	final AppListHolder holder;

	AppListIconListener(AppListAdapter adapter, AppListHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		if (bitmap != null) {
			this.holder.icon.setImageBitmap(bitmap);
			this.holder.icon.postInvalidate();
		}
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {
	}
}
