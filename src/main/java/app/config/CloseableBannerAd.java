/*
 * Builds a rotating banner with a close icon; its image cycles through each item's show image, and
 * a tap acts on the current item. createView starts two threads. CloseableBannerRotator moves
 * pageIndex every 4.5 seconds and signals BannerShowHandler. CloseableBannerWatcher stops both
 * loops once the banner is no longer shown. BannerCloseListener hides the banner and stops the
 * rotator directly.
 */
package app.config;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import app.download.AppBean;
import app.util.ImageLoaderUtil;
import app.util.ResourceUtil;

/**
 * 滚动的Banner广告
 */
public final class CloseableBannerAd {

	Activity activity;

	View bannerView;

	List<AppBean> items;

	boolean running = true;

	int tick = 0;
	int pageIndex = 0;
	boolean active = true;

	public CloseableBannerAd(Activity activity, List<AppBean> items) {
		this.activity = activity;
		this.items = items;
	}

	public View createView() {
		bannerView = activity.getLayoutInflater().inflate(ResourceUtil.getId("ig9ukf", "layout", activity), null);
		ImageView imageView = (ImageView) bannerView.findViewById(ResourceUtil.getId("image", "id", activity));
		imageView.setScaleType(ScaleType.FIT_XY);
		imageView.setOnClickListener(new BannerClickListener(this));

		ImageView closeButton = (ImageView) bannerView.findViewById(ResourceUtil.getId("bclose", "id", activity));
		closeButton.setOnClickListener(new BannerCloseListener(this));

		// Reset here so that calling createView again after a close or a watcher stop starts both loops again.
		running = true;
		active = true;
		ImageLoader imageLoader = ImageLoaderUtil.getImageLoader(activity);

		// The Handler binds to the calling thread's Looper, so createView must run on such a
		// thread, normally the UI thread, where image loads and scaling then happen.
		Handler handler = new BannerShowHandler(this, imageLoader, imageView);
		new Thread(new CloseableBannerRotator(this, handler)).start();
		new Thread(new CloseableBannerWatcher(this)).start();
		return bannerView;
	}
}
