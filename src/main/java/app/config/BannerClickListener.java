/*
 * Handles taps on the closeable banner's image using the item at the current pageIndex. Type 1
 * opens a PromoDialog, 2 opens the web target, 3 starts a download, and other types do nothing.
 */
package app.config;

import android.view.View;

import app.download.AppBean;
import app.download.DownloadReceiver;

final class BannerClickListener implements View.OnClickListener {
	final CloseableBannerAd owner;

	BannerClickListener(CloseableBannerAd owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		AppBean item = this.owner.items.get(this.owner.pageIndex);
		switch (item.getType()) {
		case 1:
			PromoDialog dialog = new PromoDialog(this.owner.activity, item);
			dialog.show();
			break;
		case 2:
			DownloadReceiver.openWeb(this.owner.activity, item);
			break;
		case 3:
			DownloadReceiver.startDownload(this.owner.activity, item);
			break;
		}
	}
}
