/*
 * Robolectric tests for the list dialog; each test shows it with three items of types 1, 2 and 3,
 * then checks the rows' text and icons, the row buttons, row clicks and the close button.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.download.AppBean;

@RunWith(RobolectricTestRunner.class)
public class AppListDialogTest extends Host {
	List<AppBean> items;
	Dialog dialog;
	ListView list;

	@Before
	public void show() throws Exception {
		// The icons are 4, 5 and 6 pixels square, so a row's icon height tells which item it
		// shows.
		items = Arrays.asList(item(1, 4), item(2, 5), item(3, 6));
		new AppListDialog(activity, items).show();
		dialog = ShadowDialog.getLatestDialog();
		list = (ListView) find(dialog.getWindow().getDecorView(), "appcenterlist");
		// Rows are laid out through the looper, so the test waits until all three exist.
		idleUntil(() -> list.getChildCount() == 3);
	}

	@Test
	public void rowsShowEachItem() throws Exception {
		for (int i = 0; i < 3; i++) {
			View row = list.getChildAt(i);
			ImageView icon = (ImageView) find(row, "icon");
			int size = 4 + i;
			// Icons load off the main thread, so the test waits until row i's icon is 4 + i pixels
			// high.
			idleUntil(() -> shownHeight(icon) == size);
			assertEquals(items.get(i).getTitle(), ((TextView) find(row, "name")).getText().toString());
			assertEquals(items.get(i).getDesc(), ((TextView) find(row, "desc")).getText().toString());
		}
	}

	@Test
	public void rowButtonsDownloadOrOpenThePage() {
		Button download = (Button) find(list.getChildAt(2), "downbtn");
		download.performClick();
		assertEquals(items.get(2).getUrl(), lastDownload());
		assertFalse(download.isEnabled());
		// Binding the clicked row's view to another item makes its button enabled again.
		list.getAdapter().getView(0, list.getChildAt(2), list);
		assertTrue(download.isEnabled());

		find(list.getChildAt(1), "downbtn").performClick();
		assertEquals(items.get(1).getUrl(), lastPage());
	}

	@Test
	public void rowClickActsByType() {
		// Type 2 opens the page and downloads nothing, type 3 downloads, and type 1 opens a second
		// dialog, the promo.
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertEquals(items.get(1).getUrl(), lastPage());
		assertNull(lastDownload());

		list.performItemClick(list.getChildAt(2), 2, 2);
		assertEquals(items.get(2).getUrl(), lastDownload());

		list.performItemClick(list.getChildAt(0), 0, 0);
		Dialog promo = ShadowDialog.getLatestDialog();
		assertNotSame(dialog, promo);
		assertTrue(promo.isShowing());
	}

	@Test
	public void closeButtonDismisses() {
		assertTrue(dialog.isShowing());
		find(dialog.getWindow().getDecorView(), "z95vcsx").performClick();
		assertFalse(dialog.isShowing());
	}
}
