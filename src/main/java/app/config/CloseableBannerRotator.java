/*
 * Same loop as BannerRotator but with 4.5-second steps. pageIndex is tick mod item count, and each
 * step sends a message to the handler. The loop ends after the close button or the watcher clears
 * running.
 */
package app.config;

import android.os.Handler;

final class CloseableBannerRotator implements Runnable {
	final CloseableBannerAd owner;
	final Handler handler;

	CloseableBannerRotator(CloseableBannerAd owner, Handler handler) {
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public final void run() {
		while (this.owner.running) {
			this.owner.pageIndex = this.owner.tick % this.owner.items.size();
			this.handler.sendEmptyMessage(100);
			try {
				Thread.sleep(4500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			this.owner.tick++;
		}
	}
}
