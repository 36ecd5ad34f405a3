package app.config;

import android.view.MotionEvent;
import android.view.View;

final class PromoSwipeListener implements View.OnTouchListener {
	final PromoDialog owner;

	PromoSwipeListener(PromoDialog owner) {
		this.owner = owner;
	}

	/**
	 * On release, a horizontal drag with under 150 pixels of vertical travel changes the page, and
	 * a rightward drag pages back. Returns true so the rest of the gesture keeps arriving.
	 */
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.owner.downX = event.getX();
			this.owner.downY = event.getY();
			// falls through: the press position is also the current position
		case MotionEvent.ACTION_MOVE:
			this.owner.upX = event.getX();
			this.owner.upY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			if (this.owner.upX - this.owner.downX > 0.0f && Math.abs(this.owner.upY - this.owner.downY) < 150.0f) {
				this.owner.showPage(PromoDialog.DIRECTION_BACK);
			} else if (this.owner.upX - this.owner.downX < 0.0f && Math.abs(this.owner.upY - this.owner.downY) < 150.0f) {
				this.owner.showPage(PromoDialog.DIRECTION_FORWARD);
			}
			break;
		default:
			break;
		}
		StringBuilder sb = new StringBuilder("f1P6Q8");
		sb.append("o2462R");
		return true;
	}
}
