/*
 * Every 20 seconds, checks whether the plain banner is still shown. Once it is not, it clears
 * running and active, which stops both background loops.
 */
package app.config;

final class BannerWatcher implements Runnable {
	final BannerAd owner;

	BannerWatcher(BannerAd owner) {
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
