/*
 * Shows a pop-up for one promoted item with a title, an action button, a close icon and an image
 * pager over the item's image URLs. Type 0 items skip the dialog entirely and go to
 * ItemActions.perform instead. Paging comes from swipes through PromoSwipeListener and from
 * left/right buttons. The buttons are shown unless ResourceUtil.useDotIndicator picks a row of
 * dots instead. All paging paths call showPage, which shares rawIndex, pageIndex, imageView and
 * dots with show().
 */
package app.config;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.download.AppBean;
import app.util.ImageLoaderUtil;
import app.util.ItemActions;
import app.util.ResourceUtil;

public final class PromoDialog {

	Activity activity;

	Dialog dialog;

	AppBean item;

	/**
	 * PromoSwipeListener writes the press and latest touch positions here on down and move, then
	 * compares them on release.
	 */
	float downX = 0;
	float downY = 0;
	float upX = 0;
	float upY = 0;

	/**
	 * Arguments to showPage: BACK moves to the previous image, and any other value, including
	 * FORWARD, moves to the next one.
	 */
	static int DIRECTION_FORWARD = -1;
	static int DIRECTION_BACK = 1;

	private ImageView imageView;

	private ImageView[] dots;

	/**
	 * rawIndex is the position moved by paging, kept within 0..size-1; pageIndex is the image and
	 * dot currently shown.
	 */
	private int rawIndex = 0;
	private int pageIndex = 0;

	/**
	 * Set by stop(); when true, show() leaves the dialog root's layout params as they are instead
	 * of adding margins.
	 */
	private boolean stopped = false;

	public PromoDialog(Activity activity, AppBean item) {
		this.activity = activity;
		this.item = item;
	}

	/**
	 * DIRECTION_BACK decrements rawIndex and DIRECTION_FORWARD increments it, clamped to
	 * 0..size-1, so paging stops at the ends. The image resets to a fixed drawable until the new
	 * one loads. show() must run first, because it sets imageView and dots.
	 */
	void showPage(int direction) {
		imageView.setImageResource(ResourceUtil.getId("zwn7", "drawable", this.activity));
		if (direction == DIRECTION_BACK) {
			if (rawIndex > 0) {
				StringBuilder sb = new StringBuilder("sX0JD");
				sb.append(1132);
				rawIndex--;
			}
		} else {
			// size - 1 is the last image: with 4 images rawIndex stops at 3, and further forward
			// swipes just reload image 3.
			if (rawIndex < this.item.getImgs().size() - 1) {
				rawIndex++;
			}
		}
		// rawIndex is already in range here, so pageIndex equals it; with 4 images and rawIndex 3
		// the result is 3.
		pageIndex = rawIndex % this.item.getImgs().size();
		ImageLoaderUtil.getImageLoader(this.activity).displayImage(this.item.getImgs().get(pageIndex),
				imageView);

		// Exactly one dot, the one at pageIndex, gets the selected drawable. dots holds one entry
		// per image and is built in show().
		for (int i = 0; i < dots.length; i++) {
			if (i == pageIndex) {
				dots[i].setImageResource(ResourceUtil.getId("f2k5te", "drawable", this.activity));
			} else {
				dots[i].setImageResource(ResourceUtil.getId("bwoa82", "drawable", this.activity));
			}
		}
	}

	/**
	 * Only show() reads the flag, so this has an effect only when called before show().
	 */
	public void stop() {
		stopped = true;
	}

	public void show() {
		// Type 0 creates no dialog, so dialog, imageView and dots stay unset, and the listeners
		// that use them are never attached.
		if (item.getType() == 0) {
			ItemActions.perform(this.item);
		} else {
			// Reset so a second show() on the same object starts again at the first image.
			rawIndex = 0;
			pageIndex = 0;

			dialog = new Dialog(activity, ResourceUtil.getId("x5km62", "style", activity));
			dialog.setContentView(ResourceUtil.getId("hrf740", "layout", activity));
			dialog.setCanceledOnTouchOutside(false);

			if (!stopped) {
				// The cast below assumes this root sits in a FrameLayout; its layout params would
				// not cast otherwise.
				LinearLayout dialogView = (LinearLayout) dialog.findViewById(ResourceUtil.getId("layout", "id", activity));

				FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) dialogView.getLayoutParams();

				// ResourceUtil.dip2px converts 5 dp to pixels, and the result is applied on all
				// four sides.
				int margin = ResourceUtil.dip2px(this.activity, 5);
				p.setMargins(margin, margin, margin, margin);
				dialogView.setLayoutParams(p);
			}

			TextView title = (TextView) dialog.findViewById(ResourceUtil.getId("title", "id", activity));

			title.setText(this.item.getTitle());

			ImageView closeButton = (ImageView) dialog.findViewById(ResourceUtil.getId("dclose", "id", activity));
			closeButton.setOnClickListener(new PromoCloseListener(this));

			Button actionButton = (Button) dialog.findViewById(ResourceUtil.getId("dowb", "id", activity));
			actionButton.setOnClickListener(new PromoActionListener(this));

			imageView = (ImageView) dialog.findViewById(ResourceUtil.getId("image", "id", activity));

			ImageButton leftButton = (ImageButton) dialog.findViewById(ResourceUtil.getId("left", "id", activity));
			ImageButton rightButton = (ImageButton) dialog.findViewById(ResourceUtil.getId("right", "id", activity));

			LinearLayout dotLayout = (LinearLayout) dialog.findViewById(ResourceUtil.getId("dotlayout", "id", activity));

			if (ResourceUtil.useDotIndicator(this.activity)) {
				StringBuilder sb = new StringBuilder("iDO35N");
				sb.append(3245);
				leftButton.setVisibility(View.GONE);
				rightButton.setVisibility(View.GONE);
				dotLayout.setVisibility(View.VISIBLE);
			} else {
				leftButton.setVisibility(View.VISIBLE);
				rightButton.setVisibility(View.VISIBLE);
				dotLayout.setVisibility(View.GONE);
			}

			leftButton.setOnClickListener(new PromoBackListener(this));
			rightButton.setOnClickListener(new PromoForwardListener(this));

			// One dot per image URL, each 30 dp square. Dot 0 starts selected to match the first
			// page.
			dots = new ImageView[this.item.getImgs().size()];
			int dotSize = ResourceUtil.dip2px(this.activity, 30);
			for (int i = 0; i < dots.length; i++) {
				dots[i] = new ImageView(this.activity);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);
				dots[i].setLayoutParams(lp);
				if (i == 0) {
					dots[i].setImageResource(ResourceUtil.getId("f2k5te", "drawable", this.activity));
				} else {
					dots[i].setImageResource(ResourceUtil.getId("bwoa82", "drawable", this.activity));
				}
				dotLayout.addView(dots[i]);
			}

			// The touch listener is attached in both indicator modes, so swiping works whether
			// buttons or dots are shown.
			imageView.setOnTouchListener(new PromoSwipeListener(this));
			// With rawIndex at 0, BACK stays at 0, so the first image and dot are shown.
			showPage(DIRECTION_BACK);
			// An exception from Dialog.show is printed and swallowed, so the caller is not told
			// the dialog failed to appear.
			try {
				dialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
