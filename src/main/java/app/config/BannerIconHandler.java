/*
 * Runs on the thread that created it. For each message, whatever its what value, it loads the icon
 * of the item at the owner's current pageIndex into the banner image, and BannerIconListener
 * applies the result.
 */
package app.config;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

final class BannerIconHandler extends Handler {
	final BannerAd owner;
	final ImageLoader imageLoader;
	final ImageView imageView;

	BannerIconHandler(BannerAd owner, ImageLoader imageLoader, ImageView imageView) {
		super();
		this.owner = owner;
		this.imageLoader = imageLoader;
		this.imageView = imageView;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		this.imageLoader.displayImage(this.owner.items.get(this.owner.pageIndex).getIcon(), this.imageView,
				new BannerIconListener(this));
	}
}
