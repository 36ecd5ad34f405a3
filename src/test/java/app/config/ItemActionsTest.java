/*
 * Tests the two link actions in DownloadReceiver, and checks that a type-0 promo dialog hands the
 * item to the host's action instead of showing.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.download.AppBean;
import app.download.DownloadReceiver;
import app.util.ItemActions;

@RunWith(RobolectricTestRunner.class)
public class ItemActionsTest extends Host {

	@Test
	public void startDownloadEnqueuesTheItemsUrl() throws Exception {
		AppBean item = item(3, 4);
		DownloadReceiver.startDownload(activity, item);
		assertEquals(item.getUrl(), lastDownload());
	}

	@Test
	public void openWebViewsTheItemsUrl() throws Exception {
		AppBean item = item(2, 4);
		DownloadReceiver.openWeb(activity, item);
		assertEquals(item.getUrl(), lastPage());
	}

	@Test
	public void typeZeroItemGoesToTheHostsActionWithoutDialog() throws Exception {
		AppBean item = item(0, 4);
		AppBean[] handed = new AppBean[1];
		// The action is static, so it is reset in finally to keep other tests from seeing it.
		ItemActions.setAction(it -> handed[0] = it);
		try {
			new PromoDialog(activity, item).show();
		} finally {
			ItemActions.setAction(null);
		}
		assertEquals(item, handed[0]);
		// No dialog was shown at all, so the latest one is null.
		assertNull(ShadowDialog.getLatestDialog());
	}
}
