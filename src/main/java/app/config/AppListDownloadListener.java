/*
 * Row button handler for entries that are not type 2. It starts the download through
 * DownloadReceiver, then disables the button. getView re-enables the button the next time that row
 * is bound.
 */
package app.config;

import android.view.View;

import app.download.AppBean;
import app.download.DownloadReceiver;

final class AppListDownloadListener implements View.OnClickListener {
	final AppListAdapter adapter;
	final AppBean item;
	final AppListHolder holder;

	AppListDownloadListener(AppListAdapter adapter, AppBean item, AppListHolder holder) {
		this.adapter = adapter;
		this.item = item;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		DownloadReceiver.startDownload(this.adapter.activity, this.item);
		this.holder.downloadButton.setEnabled(false);
	}
}
