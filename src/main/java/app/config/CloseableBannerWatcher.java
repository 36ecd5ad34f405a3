/*
 * Every 20 seconds, checks whether the closeable banner is still shown. Once it is not, for
 * example after the close button hid it, it tells both loops to stop.
 */
package app.config;

final class CloseableBannerWatcher implements Runnable {
	final CloseableBannerAd owner;

	CloseableBannerWatcher(CloseableBannerAd owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		while (this.owner.active) {
			try {
				Thread.sleep(20000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (!this.owner.bannerView.isShown()) {
				this.owner.running = false;
				this.owner.active = false;
			}
		}
	}
}
