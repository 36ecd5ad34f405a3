/*
 * Background loop that sets pageIndex to tick mod item count, signals the handler, sleeps 5
 * seconds and advances tick. With 3 items the pages go 0, 1, 2, 0. It ends once running is false.
 */
package app.config;

import android.os.Handler;

final class BannerRotator implements Runnable {
	final BannerAd owner;
	final Handler handler;

	BannerRotator(BannerAd owner, Handler handler) {
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public final void run() {
		while (this.owner.running) {
			this.owner.pageIndex = this.owner.tick % this.owner.items.size();
			this.handler.sendEmptyMessage(100);
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			this.owner.tick++;
		}
	}
}
