/*
 * Passes a click on to its PromoDialog as a step back through the promo pages.
 */
package app.config;

import android.view.View;

final class PromoBackListener implements View.OnClickListener {
	final PromoDialog owner;

	PromoBackListener(PromoDialog owner) {
		this.owner = owner;
	}

	/**
	 * Bound to the left button; it steps rawIndex down.
	 */
	@Override
	public final void onClick(View v) {
		this.owner.showPage(PromoDialog.DIRECTION_BACK);
	}
}
