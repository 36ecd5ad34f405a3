/*
 * Static helpers that turn an item's url into either a system download or a view intent.
 */
package app.download;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Acts on an item's link: downloads its file or opens its web page.
 */
public final class DownloadReceiver {

	private DownloadReceiver() {
	}

	/**
	 * Hands the item's file to the system's DownloadManager, which notifies when it is done.
	 */
	public static void startDownload(Activity activity, AppBean item) {
		// The request accepts only http and https urls; any other scheme throws
		// IllegalArgumentException here.
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(item.getUrl()));
		request.setTitle(item.getTitle());
		// The notification shows while the download runs and stays once it is complete.
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
	}

	public static void openWeb(Activity activity, AppBean item) {
		// Any app that handles the url may open it; when none does, startActivity throws
		// ActivityNotFoundException.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl())));
	}
}
