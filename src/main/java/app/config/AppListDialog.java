/*
 * Builds and shows an app-list dialog that does not close on an outside touch. It wires a close
 * icon to AppListCloseListener and a ListView to AppListAdapter, with AppListItemClickListener for
 * row taps. Those listeners read the dialog and items fields, so show() must run before any of
 * them can fire.
 */
package app.config;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.download.AppBean;
import app.util.ResourceUtil;

/**
 * 应用列表对话框
 */
public final class AppListDialog {

	Activity activity;

	Dialog dialog;

	private ImageView closeButton;

	List<AppBean> items = new ArrayList<AppBean>();

	public AppListDialog(Activity activity, List<AppBean> items) {
		this.activity = activity;
		this.items = items;
	}

	public void show() {
		dialog = new Dialog(activity, ResourceUtil.getId("x5km62", "style", activity));
		dialog.setContentView(ResourceUtil.getId("v48yi1", "layout", activity));
		dialog.setCanceledOnTouchOutside(false);

		closeButton = (ImageView) dialog.findViewById(ResourceUtil.getId("z95vcsx", "id", activity));
		closeButton.setOnClickListener(new AppListCloseListener(this));

		ListView listView = (ListView) dialog.findViewById(ResourceUtil.getId("appcenterlist", "id", activity));
		listView.setAdapter(new AppListAdapter(this, activity, items));
		listView.setOnItemClickListener(new AppListItemClickListener(this));
		// Any exception from Dialog.show is printed and swallowed, so the caller gets no signal
		// that the dialog did not appear.
		try {
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
