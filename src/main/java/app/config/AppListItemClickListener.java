/*
 * Handles taps on a whole list row by the entry's type. Type 1 opens a PromoDialog, 2 opens the
 * web target, 3 starts a download, and any other type does nothing. The position indexes the
 * dialog's items list, the same list the adapter shows.
 */
package app.config;

import android.view.View;
import android.widget.AdapterView;

import app.download.AppBean;
import app.download.DownloadReceiver;

final class AppListItemClickListener implements AdapterView.OnItemClickListener {
	final AppListDialog owner;

	AppListItemClickListener(AppListDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
		AppBean item = this.owner.items.get(pos);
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
