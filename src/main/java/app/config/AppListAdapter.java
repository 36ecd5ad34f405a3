/*
 * Feeds a list of AppBean entries into a ListView, one row per entry, binding icon, title,
 * description and a download button. Each row is inflated once and then reused through an
 * AppListHolder stored as the view's tag. The button's action depends on the entry's type. Type 2
 * gets an AppListOpenListener that calls DownloadReceiver.openWeb. Every other type gets an
 * AppListDownloadListener that starts a download and disables the button. The activity field is
 * read by those listeners and by the holder to resolve resource ids.
 */
package app.config;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.download.AppBean;
import app.util.ImageLoaderUtil;
import app.util.ResourceUtil;

final class AppListAdapter extends BaseAdapter {
	final AppListDialog owner;
	String prefix = "t78L";
	int suffix = 2368;
	String key = this.prefix + this.suffix;
	Activity activity;
	/**
	 * The constructor replaces this with the caller's list itself, so getCount and getView read
	 * that list directly.
	 */
	private List<AppBean> items = new ArrayList<AppBean>();
	private ImageLoader imageLoader;

	public AppListAdapter(AppListDialog owner, Activity activity, List<AppBean> items) {
		super();
		this.owner = owner;
		this.activity = activity;
		// Obtained once and shared by every row's icon load.
		this.imageLoader = ImageLoaderUtil.getImageLoader(this.activity);
		this.items = items;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		StringBuilder sb = new StringBuilder("oUY2W1");
		sb.append("rM11");
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so an id names a different entry if the list order changes.
		return position;
	}

	/**
	 * Reuses convertView with its tagged holder. The icon, text, button listener and enabled state are
	 * set again on every bind, because a recycled row may have shown another item.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppListHolder holder;
		if (convertView == null) {
			// Inflated with a null parent, so the inflater does not apply layout params from the
			// row's root element.
			convertView = this.activity.getLayoutInflater().inflate(ResourceUtil.getId("dw36z", "layout", this.activity),
					null);
			holder = new AppListHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (AppListHolder) convertView.getTag();
		}
		AppBean item = this.items.get(position);
		// Loads the entry's icon URL asynchronously; AppListIconListener copies a non-null result
		// into the holder's icon.
		this.imageLoader.displayImage(item.getIcon(), holder.icon, new AppListIconListener(this, holder));
		holder.title.setText(item.getTitle());
		holder.desc.setText(item.getDesc());
		holder.downloadButton.setEnabled(true);
		// Only type 2 opens a web page; types 1 and 3 and any unknown value get the download
		// drawable and the download action.
		if (item.getType() != 2) {
			StringBuilder sb = new StringBuilder("s8IZ14");
			sb.append(6542);
			holder.downloadButton.setBackgroundResource(ResourceUtil.getId("tlh691", "drawable", this.activity));
			holder.downloadButton.setOnClickListener(new AppListDownloadListener(this, item, holder));
		} else {
			holder.downloadButton.setBackgroundResource(ResourceUtil.getId("ul0r", "drawable", this.activity));
			holder.downloadButton.setOnClickListener(new AppListOpenListener(this, item));
		}
		StringBuilder sb = new StringBuilder("yDRT0P");
		sb.append("g1263");
		return convertView;
	}
}
