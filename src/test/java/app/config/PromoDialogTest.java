/*
 * Robolectric tests for the promo dialog, mostly with item(1, 10), whose three pages have images
 * 10, 11 and 12 pixels high. They check the title, paging by the arrow buttons and by swipe, and
 * the switch from dots to arrows on a screen without touch. They also check the action and close
 * buttons and opening through DialogOwner from another thread.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.download.AppBean;
import app.util.ResourceUtil;

@RunWith(RobolectricTestRunner.class)
public class PromoDialogTest extends Host {
	Dialog dialog;

	Dialog show(AppBean item) throws Exception {
		new PromoDialog(activity, item).show();
		// Keeps the shown dialog so that find(String) searches it.
		return dialog = ShadowDialog.getLatestDialog();
	}

	View find(String id) {
		return find(dialog.getWindow().getDecorView(), id);
	}

	/** Checks that page n (0-based) of an item(1, 10) is shown and its dot marked. */
	void assertPage(int n) throws Exception {
		idleUntil(() -> shownHeight((ImageView) find("image")) == 10 + n);
		ViewGroup dots = (ViewGroup) find("dotlayout");
		for (int i = 0; i < dots.getChildCount(); i++) {
			// Dot i must use the marked drawable only when i is the current page, and the other
			// drawable otherwise.
			int dot = ResourceUtil.getId(i == n ? "f2k5te" : "bwoa82", "drawable", activity);
			assertEquals(dot, shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId());
		}
	}

	void swipe(float fromX, float toX) {
		View image = find("image");
		// A horizontal drag of 150 pixels: right to left moves forward a page, and left to right
		// moves back.
		image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 50, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, 60, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, 60, 0));
	}

	@Test
	public void showsTitleFirstPageAndDots() throws Exception {
		AppBean item = item(1, 10);
		show(item);
		assertTrue(dialog.isShowing());
		assertEquals(item.getTitle(), ((TextView) find("title")).getText().toString());
		assertEquals(3, ((ViewGroup) find("dotlayout")).getChildCount());
		assertPage(0);
		// On a touch screen the dots show and both arrows are gone.
		assertEquals(View.VISIBLE, find("dotlayout").getVisibility());
		assertEquals(View.GONE, find("left").getVisibility());
		assertEquals(View.GONE, find("right").getVisibility());
	}

	@Test
	public void arrowsPageAndStopAtTheEnds() throws Exception {
		show(item(1, 10));
		find("right").performClick();
		assertPage(1);
		find("right").performClick();
		// Extra clicks at either end leave the page where it is: page 2 after three forward
		// clicks, page 0 after three back.
		find("right").performClick();
		assertPage(2);
		find("left").performClick();
		assertPage(1);
		find("left").performClick();
		find("left").performClick();
		assertPage(0);
	}

	@Test
	public void swipesPage() throws Exception {
		show(item(1, 10));
		swipe(200, 50);
		assertPage(1);
		swipe(50, 200);
		assertPage(0);
	}

	/**
	 * The notouch qualifier makes ResourceUtil.useDotIndicator return false.
	 */
	@Test
	@Config(qualifiers = "notouch")
	public void withoutTouchScreenArrowsShowInsteadOfDots() throws Exception {
		show(item(1, 10));
		assertEquals(View.GONE, find("dotlayout").getVisibility());
		assertEquals(View.VISIBLE, find("left").getVisibility());
		assertEquals(View.VISIBLE, find("right").getVisibility());
	}

	@Test
	public void actionButtonActsByTypeAndCloses() throws Exception {
		AppBean app = item(1, 10);
		show(app);
		// Type 1 downloads the url and type 2 opens it as a page; either way the dialog closes.
		find("dowb").performClick();
		assertEquals(app.getUrl(), lastDownload());
		assertFalse(dialog.isShowing());

		AppBean page = item(2, 10);
		show(page);
		find("dowb").performClick();
		assertEquals(page.getUrl(), lastPage());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void closeButtonCloses() throws Exception {
		show(item(1, 10));
		find("dclose").performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void dialogOwnerOpensFromAnotherThreadWithoutMargins() throws Exception {
		AppBean item = item(1, 10);
		// A call from a worker thread must still open the dialog, since the opening is posted to
		// the main looper.
		Thread thread = new Thread(() -> new DialogOwner(activity).show(item));
		thread.start();
		thread.join();
		// The posted open runs only when the looper is idled.
		idleUntil(() -> ShadowDialog.getLatestDialog() != null);
		dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Opened this way the layout has no left margin; shown directly it keeps 5 dp, converted
		// with the same rounding as dip2px.
		assertEquals(0, ((ViewGroup.MarginLayoutParams) find("layout").getLayoutParams()).leftMargin);

		show(item);
		assertEquals(ResourceUtil.dip2px(activity, 5), ((ViewGroup.MarginLayoutParams) find("layout").getLayoutParams()).leftMargin);
	}
}
