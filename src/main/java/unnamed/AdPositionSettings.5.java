package unnamed;

import android.os.SystemClock;

import java.util.List;

public class AdPositionSettings extends AdInfo5 {
	public static final int	LEVEL_MEDIUM	= 2;
    public static final int MODE_EXTENDED = 3;
	public static final int LEVEL_LOW_ALT = 2;

    private int timeoutSeconds;

    private boolean featureEnabled;

    private String email;

    private long startTime;

    private int batchSize;

    private String label;

    private String deviceId;

    private int depth;

    private String host;

    private String nickname;

    private String appId;

    private List<String> tags;

    private long consumedMillis;

    private String description;

    private String avatarUrl;

    private String buildType;

    private String phone;

    private boolean visible;

    private int columnCount;

    private String altText;

    private String code;

    private String priceRange;

    private double latitude;

    private String buyerId;

    private String accessToken;

    private int retryLimit;

    private double bidFloor;

    private String language;

    private boolean dirty;

    private String password;

    private String address;

    private int pageSize;

    private long durationMs;

    private String cacheKey;

    private String serverUrl;

    private String channelName;

    private String zipCode;

    private boolean active;

    private long timestamp;

    private int priority;

    private String contentType;

    private String cookie;

    private int errorCode;

    private String sessionKey;

    private String countryCode;

    private String displayName;

    private Boolean premium;

    private int offset;

    private String subtitle;

    private int limit;

    private long startUptime;

    private String category;

    private double rating = -1.0;

    private boolean grayUser = UserStatus.isGrayUser();

    public void setDescription(String description) {
        long currentTimeMillis = System.currentTimeMillis();
        this.description = description;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public String getPassword() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.password;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public int getPageSize() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = this.pageSize;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public int getBatchSize() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = this.batchSize;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public String getCacheKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.cacheKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public String getAddress() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.address;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public String getZipCode() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.zipCode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public void setLatitude(double latitude) {
        long currentTimeMillis = System.currentTimeMillis();
        this.latitude = latitude;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public String getDeviceId() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.deviceId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public String getDisplayName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.displayName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public void setDurationMs(long durationMs) {
        long currentTimeMillis = System.currentTimeMillis();
        this.durationMs = durationMs;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public String getEmail() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.email;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

	public boolean isFeatureEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = this.featureEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    /** Milliseconds of uptime since {@link #startUptime}, or 0 when no start was recorded. */
    public long getElapsedMillis() {
        long currentTimeMillis = System.currentTimeMillis();

        if (startUptime <= 0L) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783288L) {
                System.out.println(
                        elapsed
                                + StringDecoder2.decode(
                                        new byte[] {  }, new byte[] {  }));
            }
            return 0L;
        } else {
            long value = Math.max(0L, SystemClock.uptimeMillis() - startUptime);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712891783288L) {
                System.out.println(
                        elapsed
                                + StringDecoder2.decode(
                                        new byte[] {  }, new byte[] {  }));
            }
            return value;
        }
    }

    public void setServerUrl(String serverUrl) {
        long currentTimeMillis = System.currentTimeMillis();
        this.serverUrl = serverUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public void setDepth(int depth) {
        long currentTimeMillis = System.currentTimeMillis();
        this.depth = depth;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        long currentTimeMillis = System.currentTimeMillis();
        this.timeoutSeconds = timeoutSeconds;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public void setOffset(int offset) {
        long currentTimeMillis = System.currentTimeMillis();
        this.offset = offset;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public void setPremium(Boolean premium) {
        long currentTimeMillis = System.currentTimeMillis();
        this.premium = premium;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public String getChannelName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.channelName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public void setCountryCode(String countryCode) {
        long currentTimeMillis = System.currentTimeMillis();
        this.countryCode = countryCode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public String getContentType() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.contentType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public void setLabel(String label) {
        long currentTimeMillis = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public void setPhone(String phone) {
        long currentTimeMillis = System.currentTimeMillis();
        this.phone = phone;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public void setErrorCode(int errorCode) {
        long currentTimeMillis = System.currentTimeMillis();
        this.errorCode = errorCode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = this.priority;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public long getStartTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long value = this.startTime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public void setCookie(String cookie) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cookie = cookie;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public String getHost() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.host;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public void setAvatarUrl(String avatarUrl) {
        long currentTimeMillis = System.currentTimeMillis();
        this.avatarUrl = avatarUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public void setSubtitle(String subtitle) {
        long currentTimeMillis = System.currentTimeMillis();
        this.subtitle = subtitle;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public void setLimit(int limit) {
        long currentTimeMillis = System.currentTimeMillis();
        this.limit = limit;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public boolean isActive() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = this.active;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public void setSessionKey(String sessionKey) {
        long currentTimeMillis = System.currentTimeMillis();
        this.sessionKey = sessionKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public void setCategory(String category) {
        long currentTimeMillis = System.currentTimeMillis();
        this.category = category;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public long getTimestamp() {
        long currentTimeMillis = System.currentTimeMillis();
        long value = this.timestamp;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public void setLanguage(String language) {
        long currentTimeMillis = System.currentTimeMillis();
        this.language = language;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public boolean isGrayUser() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = this.grayUser;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public long getStartUptime() {
        long currentTimeMillis = System.currentTimeMillis();
        long value = this.startUptime;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
        return value;
    }

    public void setNickname(String nickname) {
        long currentTimeMillis = System.currentTimeMillis();
        this.nickname = nickname;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783288L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }

    public void setRating(double rating) {
        long currentTimeMillis = System.currentTimeMillis();
        this.rating = rating;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712891783289L) {
            System.out.println(
                    elapsed
                            + StringDecoder2.decode(
                                    new byte[] {  }, new byte[] {  }));
        }
    }
}
