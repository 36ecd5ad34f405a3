/*
 * Hides the closeable banner and clears running, so CloseableBannerRotator exits after its current
 * sleep.
 */
package app.config;

import android.view.View;

final class BannerCloseListener implements View.OnClickListener {
	final CloseableBannerAd owner;

	BannerCloseListener(CloseableBannerAd owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		this.owner.running = false;
		this.owner.bannerView.setVisibility(View.GONE);
	}
}
