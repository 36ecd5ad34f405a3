/*
 * Dismisses the owning AppListDialog's dialog when the close icon is tapped, so show() must have
 * created it first.
 */
package app.config;

import android.view.View;

final class AppListCloseListener implements View.OnClickListener {
	final AppListDialog owner;

	AppListCloseListener(AppListDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		this.owner.dialog.dismiss();
	}
}
