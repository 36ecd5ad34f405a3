/*
 * Passes a click on to its PromoDialog as a step forward through the promo pages.
 */
package app.config;

import android.view.View;

final class PromoForwardListener implements View.OnClickListener {
	final PromoDialog owner;

	PromoForwardListener(PromoDialog owner) {
		this.owner = owner;
	}

	/**
	 * Bound to the right button; it steps rawIndex up.
	 */
	@Override
	public final void onClick(View v) {
		this.owner.showPage(PromoDialog.DIRECTION_FORWARD);
	}
}
