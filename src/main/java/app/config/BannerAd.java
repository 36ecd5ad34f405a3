/*
 * Inflates a banner whose image cycles through the items' icons and opens an AppListDialog of all
 * items when tapped. createView starts two threads. BannerRotator moves pageIndex every 5 seconds
 * and signals BannerIconHandler, which loads that item's icon. BannerWatcher checks every 20
 * seconds whether the banner is still shown and clears both loop flags once it is not.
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
public final class BannerAd {

	Activity activity;

	View bannerView;

	List<AppBean> items;

	boolean running = true;

	int tick = 0;
	int pageIndex = 0;
	boolean active = true;

	public BannerAd(Activity activity, List<AppBean> items) {
		this.activity = activity;
		this.items = items;
	}

	public View createView() {
		bannerView = activity.getLayoutInflater().inflate(ResourceUtil.getId("t3mw7", "layout", activity), null);
		ImageView iconView = (ImageView) bannerView.findViewById(ResourceUtil.getId("image", "id", activity));
		iconView.setScaleType(ScaleType.FIT_XY);
		iconView.setOnClickListener(new BannerOpenListener(this));

		running = true;
		active = true;
		ImageLoader imageLoader = ImageLoaderUtil.getImageLoader(activity);

		// The no-argument Handler binds to the calling thread's Looper, so createView must run on
		// such a thread, normally the UI thread, where the icon loads then start.
		Handler handler = new BannerIconHandler(this, imageLoader, iconView);
		new Thread(new BannerRotator(this, handler)).start();
		new Thread(new BannerWatcher(this)).start();
		return bannerView;
	}
}
