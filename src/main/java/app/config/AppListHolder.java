/*
 * Caches the four child views of a list row, found once by resource id when the row is inflated,
 * so getView can rebind them without searching again. The adapter's activity is used only to
 * resolve those ids.
 */
package app.config;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ResourceUtil;

final class AppListHolder {
	public Button downloadButton;
	public TextView desc;
	public TextView title;
	public ImageView icon;
	final AppListAdapter adapter;

	public AppListHolder(AppListAdapter adapter, View v) {
		this.adapter = adapter;
		this.icon = (ImageView) v.findViewById(ResourceUtil.getId("icon", "id", adapter.activity));
		this.title = (TextView) v.findViewById(ResourceUtil.getId("name", "id", adapter.activity));
		this.desc = (TextView) v.findViewById(ResourceUtil.getId("desc", "id", adapter.activity));
		this.downloadButton = (Button) v.findViewById(ResourceUtil.getId("downbtn", "id", adapter.activity));
	}
}
