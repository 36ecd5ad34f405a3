/*
 * Small helpers that look up resources by name, convert dp to pixels, scale bitmaps and read
 * whether the device has a touch screen.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;

public final class ResourceUtil {

	private ResourceUtil() {
	}

	/**
	 * The id of the app's resource of that name and type, 0 when there is none.
	 */
	public static int getId(String name, String type, Context context) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int dip2px(Context context, float dp) {
		// Rounds to the nearest pixel: 5 dp at density 1.5 is 7.5, which gives 8.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
		// Each side is rounded separately, so scale 0.5 on a 21 by 10 bitmap gives 11 by 5;
		// filtering is on.
		return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
				Math.round(bitmap.getHeight() * scale), true);
	}

	/**
	 * Pages are swiped and marked by dots on a touch screen; without one, arrow buttons page.
	 */
	public static boolean useDotIndicator(Context context) {
		return context.getResources().getConfiguration().touchscreen != Configuration.TOUCHSCREEN_NOTOUCH;
	}
}
