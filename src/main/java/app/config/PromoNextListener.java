package app.config;

import android.view.View;

final class PromoNextListener implements View.OnClickListener {
	final PromoDialog owner;

	PromoNextListener(PromoDialog owner) {
		this.owner = owner;
	}

	/**
	 * Bound to the left button; it steps rawIndex down.
	 */
	@Override
	public final void onClick(View v) {
		this.owner.showPage(PromoDialog.DIRECTION_NEXT);
	}
}
