/*
 * The promo dialog's action button starts a download for type 1 items and opens the web target for
 * type 2. It does neither for other types and closes the dialog in every case.
 */
package app.config;

import android.view.View;

import app.download.DownloadReceiver;

final class PromoActionListener implements View.OnClickListener {
	final PromoDialog owner;

	PromoActionListener(PromoDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		if (this.owner.item.getType() == 1) {
			DownloadReceiver.startDownload(this.owner.activity, this.owner.item);
		} else if (this.owner.item.getType() == 2) {
			DownloadReceiver.openWeb(this.owner.activity, this.owner.item);
		}
		this.owner.dialog.dismiss();
	}
}
