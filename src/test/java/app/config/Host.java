/*
 * Base class for the Robolectric tests. It provides a live Activity, items whose images are real
 * PNG files on disk, a wait that runs the main looper while background threads work, and readers
 * for the last download and the last page. The image loader singleton is torn down after each
 * test, so the next test starts with it uninitialised.
 */
package app.config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.robolectric.Robolectric;

import app.download.AppBean;
import app.util.ResourceUtil;

/** What the tests share: a host Activity, items with image files, and waits for the main looper. */
abstract class Host {
	/**
	 * Created for each test instance before any subclass field, so subclasses can use it in their
	 * own initialisers.
	 */
	final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@After
	public void destroyImageLoader() {
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().destroy();
		}
	}

	View find(View root, String id) {
		return root.findViewById(ResourceUtil.getId(id, "id", activity));
	}

	/** A file: URI of a PNG image of that size. */
	static String image(int width, int height) throws Exception {
		File file = File.createTempFile("img", ".png");
		// Files are deleted when the JVM exits, not after each test.
		file.deleteOnExit();
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
		return "file://" + file.getAbsolutePath();
	}

	/** An item whose icon is n pixels square, banner image 20 by n, and promo images n, n+1, n+2 square. */
	static AppBean item(int type, int n) throws Exception {
		AppBean item = new AppBean();
		item.setType(type);
		item.setTitle("title" + n);
		item.setDesc("desc" + n);
		item.setUrl("http://example.com/" + n);
		item.setIcon(image(n, n));
		item.setShow(image(20, n));
		// With n = 4 the icon is 4 by 4, the banner image 20 by 4 and the pages 4, 5 and 6 square,
		// so a shown image's height alone tells which one it is.
		item.setImgs(Arrays.asList(image(n, n), image(n + 1, n + 1), image(n + 2, n + 2)));
		return item;
	}

	/** Runs the main looper, as the app's would, until the condition holds. */
	static void idleUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			// Each round runs 10 ms of looper time, then sleeps 10 ms of real time so the loader
			// and banner threads can progress; 500 rounds give at least five seconds before the
			// assert fails.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(10);
		}
		assertTrue(condition.getAsBoolean());
	}

	/** The height of the bitmap that the view shows, -1 for none. */
	static int shownHeight(ImageView view) {
		return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight() : -1;
	}

	/** The URI of the last download that the app enqueued, null for none. */
	String lastDownload() {
		DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		int count = shadowOf(manager).getRequestCount();
		// Requests are kept in order, so the last index holds the newest.
		return count == 0 ? null : shadowOf(shadowOf(manager).getRequest(count - 1)).getUri().toString();
	}

	/** The page that the app last opened, null for none. */
	String lastPage() {
		// Takes the next started intent off the shadow, so each call consumes one and a second
		// call sees the one after it.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) ? intent.getDataString() : null;
	}
}
