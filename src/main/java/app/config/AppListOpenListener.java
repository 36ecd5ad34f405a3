/*
 * Row button handler for type 2 entries: opens the entry through DownloadReceiver.openWeb with the
 * adapter's activity. Unlike the download handler, it leaves the button enabled.
 */
package app.config;

import android.view.View;

import app.download.AppBean;
import app.download.DownloadReceiver;

final class AppListOpenListener implements View.OnClickListener {
	final AppListAdapter adapter;
	final AppBean item;

	AppListOpenListener(AppListAdapter adapter, AppBean item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		DownloadReceiver.openWeb(this.adapter.activity, this.item);
	}
}
