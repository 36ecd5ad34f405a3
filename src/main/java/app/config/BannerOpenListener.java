/*
 * Tapping the plain banner opens an AppListDialog over the same item list the banner rotates
 * through.
 */
package app.config;

import android.view.View;

final class BannerOpenListener implements View.OnClickListener {
	final BannerAd owner;

	BannerOpenListener(BannerAd owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		new AppListDialog(this.owner.activity, this.owner.items).show();
	}
}
