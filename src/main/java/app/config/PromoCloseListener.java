/*
 * Closes the promo dialog, which show() must have created first.
 */
package app.config;

import android.view.View;

final class PromoCloseListener implements View.OnClickListener {
	final PromoDialog owner;

	PromoCloseListener(PromoDialog owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		this.owner.dialog.dismiss();
	}
}
