/*
 * Plain data holder for one advertised item, filled through its setters and read by the views and
 * the download code; no field is checked or defaulted, so any of them may be null.
 */
package app.download;

import java.util.List;

/**
 * One item that the ad views show. type: 0 the host's own action, 1 an app with a promo dialog, 2
 * a web page, 3 a direct download. url is the file to download for types 1 and 3 and the page for
 * type 2.
 */
public class AppBean {
	private int type;
	private String title;
	private String desc;
	private String icon;
	/**
	 * Image shown by the banner ads; once scaled to the view's width, its height sets the banner's
	 * height.
	 */
	private String show;
	/**
	 * The promo pages' images, one page for each, in order.
	 */
	private List<String> imgs;
	private String url;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getShow() {
		return show;
	}

	public void setShow(String show) {
		this.show = show;
	}

	public List<String> getImgs() {
		return imgs;
	}

	public void setImgs(List<String> imgs) {
		this.imgs = imgs;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
