/*
 * Closeable banner's counterpart of the icon handler. On each message it loads the getShow image,
 * not the icon, of the item at the owner's current pageIndex into the banner view.
 * BannerShowListener then scales the result.
 */
package app.config;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

final class BannerShowHandler extends Handler {
	final CloseableBannerAd owner;
	final ImageLoader imageLoader;
	final ImageView imageView;

	BannerShowHandler(CloseableBannerAd owner, ImageLoader imageLoader, ImageView imageView) {
		super();
		this.owner = owner;
		this.imageLoader = imageLoader;
		this.imageView = imageView;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		this.imageLoader.displayImage(this.owner.items.get(this.owner.pageIndex).getShow(),
				this.imageView, new BannerShowListener(this));
	}
}
