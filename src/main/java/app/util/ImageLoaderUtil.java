/*
 * Hands out the Universal Image Loader singleton and initialises it on first use, so callers need
 * no setup step.
 */
package app.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class ImageLoaderUtil {

	private ImageLoaderUtil() {
	}

	/**
	 * The shared ImageLoader, set up with the default configuration on first use.
	 */
	public static ImageLoader getImageLoader(Context context) {
		ImageLoader imageLoader = ImageLoader.getInstance();
		// Init runs only once; the tests destroy the loader after each test, which makes it run
		// again.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		}
		return imageLoader;
	}
}
