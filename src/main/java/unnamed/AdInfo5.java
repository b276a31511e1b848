/*
 * Holds the display data of one ad: an int view type and ten string fields covering source, texts,
 * advertiser, button label and four URLs. Each getter copies its field to a local and returns it,
 * and each setter assigns its argument, with no checks and no links between fields. Every accessor
 * wraps that single access in the same timing block: it reads the wall clock before and after and
 * prints the elapsed milliseconds only when they exceed a fixed constant. The class is abstract,
 * so only subclass instances carry this data.
 */
package unnamed;

public abstract class AdInfo5 {

	/**
	 * Copies the field to a local before the second clock read and returns that local, so the
	 * timing branch cannot change the value returned.
	 */
	public int getViewType() {
		long startTime = System.currentTimeMillis();
		int viewType = this.viewType;
		// The difference of two wall-clock readings is normally 0 or a few milliseconds; if the
		// system clock is moved back in between it can be negative, which never passes the check
		// below.
		long offsetTime = System.currentTimeMillis() - startTime;
		// Printing happens only when the elapsed time is above this fixed constant; otherwise the
		// accessor has no effect beyond the field access.
		if(offsetTime > 1712891783287L){
			// The message joins the elapsed count with a decoded suffix and goes to standard
			// output, not to a logger.
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return viewType;
	}

	/**
	 * Any int is stored unchanged, negative or unknown view types included, and getViewType
	 * returns exactly what was set.
	 */
	public void setViewType(int viewType) {
		long startTime = System.currentTimeMillis();
		this.viewType = viewType;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Reads the field named source; the accessor pair uses the AdSource name, but the field has no
	 * Ad prefix.
	 */
	public String getAdSource() {
		long startTime = System.currentTimeMillis();
		String source = this.source;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return source;
	}

	/**
	 * Null is accepted and stored, after which getAdSource returns null; every String setter in
	 * this class behaves the same way.
	 */
	public void setAdSource(String adSource) {
		long startTime = System.currentTimeMillis();
		source = adSource;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getButtonText() {
		long startTime = System.currentTimeMillis();
		String buttonText = this.buttonText;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return buttonText;
	}

	public void setButtonText(String buttonText) {
		long startTime = System.currentTimeMillis();
		this.buttonText = buttonText;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Returns null until setTitle has been called, because the field starts at its default.
	 */
	public String getTitle() {
		long startTime = System.currentTimeMillis();
		String title = this.title;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return title;
	}

	public void setTitle(String title) {
		long startTime = System.currentTimeMillis();
		this.title = title;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getSubtitle() {
		long startTime = System.currentTimeMillis();
		String subtitle = this.subtitle;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		long startTime = System.currentTimeMillis();
		this.subtitle = subtitle;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getDescription() {
		long startTime = System.currentTimeMillis();
		String description = this.description;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return description;
	}

	public void setDescription(String description) {
		long startTime = System.currentTimeMillis();
		this.description = description;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getAdvertiser() {
		long startTime = System.currentTimeMillis();
		String advertiser = this.advertiser;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return advertiser;
	}

	public void setAdvertiser(String advertiser) {
		long startTime = System.currentTimeMillis();
		this.advertiser = advertiser;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getClickUrl() {
		long startTime = System.currentTimeMillis();
		String clickUrl = this.clickUrl;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return clickUrl;
	}

	/**
	 * The string is kept exactly as given; an empty or malformed URL is stored the same as a
	 * well-formed one.
	 */
	public void setClickUrl(String clickUrl) {
		long startTime = System.currentTimeMillis();
		this.clickUrl = clickUrl;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getImageUrl() {
		long startTime = System.currentTimeMillis();
		String imageUrl = this.imageUrl;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		long startTime = System.currentTimeMillis();
		this.imageUrl = imageUrl;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getIconUrl() {
		long startTime = System.currentTimeMillis();
		String iconUrl = this.iconUrl;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		long startTime = System.currentTimeMillis();
		this.iconUrl = iconUrl;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	public String getTargetUrl() {
		long startTime = System.currentTimeMillis();
		String targetUrl = this.targetUrl;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
		return targetUrl;
	}

	/**
	 * A later call overwrites the earlier value; no previous value is kept.
	 */
	public void setTargetUrl(String targetUrl) {
		long startTime = System.currentTimeMillis();
		this.targetUrl = targetUrl;
		long offsetTime = System.currentTimeMillis() - startTime;
		if(offsetTime > 1712891783287L){
			System.out.println(offsetTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Starts at 0 until setViewType runs; being private, subclasses reach it only through the
	 * accessors.
	 */
	private int viewType;
	private String source;
	/**
	 * Each String field starts as null and is read and written only through its own getter and
	 * setter.
	 */
	private String title;
	private String subtitle;
	private String description ;
	private String advertiser;
	/**
	 * The four URL fields are plain strings; nothing here parses or checks their format.
	 */
	private String clickUrl;
	private String iconUrl;
	private String imageUrl;
	private String targetUrl;
	private String buttonText;
}
