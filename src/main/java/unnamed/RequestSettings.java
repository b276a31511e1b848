/*
 * Lombok @Data generates getters, setters, equals, hashCode and toString for these request
 * settings.
 */
package unnamed;

import lombok.Data;

@Data
public class RequestSettings {

	private long sizeBytes;
	private long expiryMillis;
	private int retryCount;
	private int priority;
	private String label;
	private AdPositionSettings callback;
	/**
	 * Volatile so writes are seen by other threads.
	 */
	private volatile boolean active;
	private boolean strict;
	private boolean verbose;
	private int maxSize;

}
