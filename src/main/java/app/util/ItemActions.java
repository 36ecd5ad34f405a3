/*
 * Holds one process-wide callback for type-0 items; the last setAction call replaces any earlier
 * one, and setting null turns the action off.
 */
package app.util;

import app.download.AppBean;

/**
 * The host app's own action for type-0 items, which open no dialog.
 */
public final class ItemActions {

	public interface Action {
		void perform(AppBean item);
	}

	private static Action action;

	private ItemActions() {
	}

	public static void setAction(Action action) {
		ItemActions.action = action;
	}

	/**
	 * Hands the item to the host's action; does nothing when the host set none.
	 */
	public static void perform(AppBean item) {
		if (action != null) {
			action.perform(item);
		}
	}
}
