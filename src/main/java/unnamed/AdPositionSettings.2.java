package unnamed;

import android.os.SystemClock;

import java.util.List;

import org.json.JSONObject;

public class AdPositionSettings extends AdInfo5 {
    public static final int    LEVEL_THREE = 2;
    public static final int    LEVEL_FOUR = 3;
    public static final int    MODE_ONE = 1;

    public static final String DEFAULT_TAG = StringDecoder2.decode(new byte[]{},
            new byte[]{});

    private boolean            debuggable;
    private String             adSource;
    private List<String>       tags;
    private Double             floorPrice;
    private String             content;
    private int                columnCount;
    private JSONObject         payload;
    private String             accessToken;
    private long               cacheTime;
    private int                priority;
    private String             displayName;
    private String             adPosLabel;
    private String             appKey;
    private String             idfa;
    private String             deviceId;
    private Boolean            enabled;
    private boolean            serverBidding;
    private String             accountId;
    private String             carrier;
    private String             bidderName;
    private long               durationMs;
    private String             gpuRenderer;
    private String             userId;
    private int                attemptCount;
    private String             sessionId;
    private String             nickname;
    private String             city;
    private int                diskCount;
    private String             deviceModel;
    private String             region;
    private Boolean            verified;
    private String             country;
    private int                cpuCores;
    private Boolean            premiumActive;
    private long               endTime;
    private String             language;
    private long               startTime;
    private String             label;
    private double             rating;
    private long               cacheDuration = -1L;
    private double             cpuLoad = -1.0;
    private double             bidPrice = -1.0;
    private int                bucket = 0;
    private int                errorCode = -1;
    private int                orientation = -1;
    private boolean            featureEnabled = FeatureSwitch.isEnabled();

    public int getCpuCores() {
        long currentTimeMillis = System.currentTimeMillis();
        int cpuCores = this.cpuCores;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return cpuCores;
    }

    public String getCity() {
        long currentTimeMillis = System.currentTimeMillis();
        String city = this.city;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return city;
    }

    public String getBidderName() {
        long currentTimeMillis = System.currentTimeMillis();
        String bidderName = this.bidderName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return bidderName;
    }

    public String getLanguage() {
        long currentTimeMillis = System.currentTimeMillis();
        String language = this.language;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return language;
    }

    public void setBidderName(String bidderName) {
        long currentTimeMillis = System.currentTimeMillis();
        this.bidderName = bidderName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783289L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getVerified() {
        long currentTimeMillis = System.currentTimeMillis();
        Boolean verified = this.verified;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return verified;
    }

    public int getDiskCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int diskCount = this.diskCount;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return diskCount;
    }

    public void setDeviceId(String s) {
        long currentTimeMillis = System.currentTimeMillis();
        deviceId = s;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAccountId() {
        long currentTimeMillis = System.currentTimeMillis();
        String accountId = this.accountId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return accountId;
    }

    public List<String> getTags() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> list = tags;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    public int getColumnCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = columnCount;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public String getSessionId() {
        long currentTimeMillis = System.currentTimeMillis();
        String sessionId = this.sessionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sessionId;
    }

    public void setEndTime(long endTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.endTime = endTime;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783289L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getDurationMs() {
        long currentTimeMillis = System.currentTimeMillis();
        long durationMs = this.durationMs;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return durationMs;
    }

    public void setTags(List<String> list) {
        long currentTimeMillis = System.currentTimeMillis();
        tags = list;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783289L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        String label = this.label;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    public int getAttemptCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int attemptCount = this.attemptCount;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return attemptCount;
    }

    public void setStartTime(long startTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.startTime = startTime;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getCarrier() {
        long currentTimeMillis = System.currentTimeMillis();
        String carrier = this.carrier;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return carrier;
    }

    public void setErrorCode(int errorCode) {
        long currentTimeMillis = System.currentTimeMillis();
        this.errorCode = errorCode;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783289L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Milliseconds of uptime since the start time, or 0 when no start time is set.
    public long getElapsedTime() {
        long currentTimeMillis = System.currentTimeMillis();
        if (startTime <= 0L) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783288L) {
                System.out.println(l
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long max = Math.max(0L, SystemClock.uptimeMillis() - startTime);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    public void setPayload(JSONObject object) {
        long currentTimeMillis = System.currentTimeMillis();
        payload = object;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783289L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Double getFloorPrice() {
        long currentTimeMillis = System.currentTimeMillis();
        Double d = floorPrice;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    public String getNickname() {
        long currentTimeMillis = System.currentTimeMillis();
        String nickname = this.nickname;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return nickname;
    }

    public String getCountry() {
        long currentTimeMillis = System.currentTimeMillis();
        String country = this.country;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return country;
    }

    public void setPremiumActive(Boolean premiumActive) {
        long currentTimeMillis = System.currentTimeMillis();
        this.premiumActive = premiumActive;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783289L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isServerBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = serverBidding;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public void setRating(double rating) {
        long currentTimeMillis = System.currentTimeMillis();
        this.rating = rating;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783289L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setUserId(String userId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.userId = userId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getGpuRenderer() {
        long currentTimeMillis = System.currentTimeMillis();
        String gpuRenderer = this.gpuRenderer;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return gpuRenderer;
    }

    public void setPriority(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        priority = i;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783289L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRegion(String region) {
        long currentTimeMillis = System.currentTimeMillis();
        this.region = region;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDeviceModel() {
        long currentTimeMillis = System.currentTimeMillis();
        String deviceModel = this.deviceModel;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return deviceModel;
    }

    public double getBidPrice() {
        long currentTimeMillis = System.currentTimeMillis();
        double d = bidPrice;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    // Reports the stored flag only while the global switch is on.
    public boolean isFeatureEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        if (FeatureSwitch.isEnabled()) {
            boolean featureEnabled = this.featureEnabled;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712891783288L) {
                System.out.println(l
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return featureEnabled;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public void setAdSource(String s) {
        long currentTimeMillis = System.currentTimeMillis();
        adSource = s;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCacheDuration(long cacheDuration) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cacheDuration = cacheDuration;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712891783288L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
