/*
 * Runnable that builds a PromoDialog for the item, calls stop() so show() skips adding the 5dp
 * margins, then shows it.
 */
package app.config;

import app.download.AppBean;

final class DialogOpener implements Runnable {
	final DialogOwner owner;
	final AppBean item;

	DialogOpener(DialogOwner owner, AppBean item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void run() {
		PromoDialog dialog = new PromoDialog(this.owner.activity, this.item);
		dialog.stop();
		dialog.show();
	}
}
