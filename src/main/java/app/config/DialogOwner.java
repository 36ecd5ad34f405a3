/*
 * Opens an item's promo dialog by posting the opening step to the activity's UI thread, so any
 * thread may call show.
 */
package app.config;

import android.app.Activity;

import app.download.AppBean;

/**
 * Opens an item's promo dialog, without its margins, from any thread.
 */
public final class DialogOwner {

	Activity activity;

	public DialogOwner(Activity activity) {
		this.activity = activity;
	}

	public void show(AppBean item) {
		activity.runOnUiThread(new DialogOpener(this, item));
	}
}
