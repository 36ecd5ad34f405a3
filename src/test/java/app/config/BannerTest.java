/*
 * Robolectric tests for the two banner ads. Each test builds the banner's view, puts it in the
 * activity and waits for images that load on background threads. The banners' own threads are
 * found by scanning stack traces for the Runnable's class. The tests step them by interrupting
 * their sleep, then check that they end once the banner is closed or removed.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.download.AppBean;

@RunWith(RobolectricTestRunner.class)
public class BannerTest extends Host {
	/**
	 * Host's fields are initialised first, so the activity already exists; each host call adds one
	 * more banner to this layout.
	 */
	final LinearLayout layout = new LinearLayout(activity);

	View host(View banner) {
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(banner);
		activity.setContentView(layout);
		return banner;
	}

	/** The banner threads running that Runnable. */
	static List<Thread> threads(Class<? extends Runnable> runnable) {
		List<Thread> found = new ArrayList<Thread>();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement frame : thread.getStackTrace()) {
				// A thread counts once, however many of its frames come from that class.
				if (frame.getClassName().equals(runnable.getName()) && !found.contains(thread)) {
					found.add(thread);
				}
			}
		}
		return found;
	}

	/** Cuts the threads' sleep short, as their loops allow, so that their step comes at once. */
	static void step(Class<? extends Runnable> runnable) {
		for (Thread thread : threads(runnable)) {
			thread.interrupt();
		}
	}

	static void assertStopped(Class<? extends Runnable> runnable) throws InterruptedException {
		for (Thread thread : threads(runnable)) {
			thread.interrupt();
			// Gives the loop two seconds to see the interrupt and end; an empty list passes at
			// once.
			thread.join(2000);
			assertFalse(thread.isAlive());
		}
	}

	/** The shown banner's image is loaded and its watcher runs; once the banner is removed, both loops stop. */
	void assertLoopsStopWhenRemoved(View banner, Class<? extends Runnable> watcher, Class<? extends Runnable> rotator)
			throws InterruptedException {
		ImageView image = (ImageView) find(banner, "image");
		// Waits for both, so that a running watcher is there to see the removal below.
		idleUntil(() -> shownHeight(image) > 0 && !threads(watcher).isEmpty());
		// Detaching the banner is what both loops must notice to end.
		layout.removeAllViews();
		assertStopped(watcher);
		assertStopped(rotator);
	}

	@Test
	public void bannerAdRotatesIconsOpensTheListAndStopsWhenHidden() throws Exception {
		List<AppBean> items = Arrays.asList(item(1, 4), item(2, 5));
		BannerAd ad = new BannerAd(activity, items);
		View banner = host(ad.createView());
		ImageView image = (ImageView) find(banner, "image");
		idleUntil(() -> shownHeight(image) == 4);
		// The first item shows its 4-pixel image; one step moves to the second item, whose image
		// is 5 pixels high.
		step(BannerRotator.class);
		idleUntil(() -> shownHeight(image) == 5);

		image.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		ListView list = (ListView) find(dialog.getWindow().getDecorView(), "appcenterlist");
		assertEquals(items.size(), list.getAdapter().getCount());

		assertLoopsStopWhenRemoved(banner, BannerWatcher.class, BannerRotator.class);
		// A second view from the same ad starts new loops, which must stop the same way.
		assertLoopsStopWhenRemoved(host(ad.createView()), BannerWatcher.class, BannerRotator.class);
	}

	@Test
	public void closeableBannerAdScalesRotatesActsByTypeAndCloses() throws Exception {
		List<AppBean> items = Arrays.asList(item(2, 4), item(3, 5), item(1, 6));
		CloseableBannerAd ad = new CloseableBannerAd(activity, items);
		View banner = host(ad.createView());
		ImageView image = (ImageView) find(banner, "image");
		// The width is known only after layout, and the scaled height depends on it.
		idleUntil(() -> image.getWidth() > 0 && shownHeight(image) > 0);
		int width = image.getWidth();
		assertEquals(width, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
		// The 20 by 4 banner image is scaled to the view's width: a width of 300 gives a scale of
		// 15 and a height of 60.
		assertEquals(Math.round(4 * width / 20f), shownHeight(image));
		image.performClick();
		assertEquals(items.get(0).getUrl(), lastPage());
		assertNull(lastDownload());

		// Each step moves to the next item; the third item is type 1, and its click opens a promo
		// dialog.
		step(CloseableBannerRotator.class);
		idleUntil(() -> shownHeight(image) == Math.round(5 * width / 20f));
		image.performClick();
		assertEquals(items.get(1).getUrl(), lastDownload());

		step(CloseableBannerRotator.class);
		idleUntil(() -> shownHeight(image) == Math.round(6 * width / 20f));
		image.performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		find(banner, "bclose").performClick();
		// Closing hides the banner and ends both of its loops.
		assertEquals(View.GONE, banner.getVisibility());
		assertStopped(CloseableBannerRotator.class);
		assertStopped(CloseableBannerWatcher.class);
		assertLoopsStopWhenRemoved(host(ad.createView()), CloseableBannerWatcher.class, CloseableBannerRotator.class);
	}
}
