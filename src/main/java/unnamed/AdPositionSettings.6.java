package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * 每个访问器都会计时，耗时超过阈值时打印耗时
 */
public class AdPositionSettings extends AdInfo5 {

    public static final int DEFAULT_TYPE = 4;
    public static final String LOG_TAG=StringDecoder2.decode(new byte[]{}, new byte[]{}),LABEL_B = StringDecoder2.decode(new byte[]{}, new byte[]{});

    private JSONObject payload;
    private boolean cached;
    private String adPosTitle;
    private String cacheKey;
    private String contentType;
    private String label;
    private String gpuRenderer;
    private Boolean verified;
    private boolean enabled2;
    private String description2;
    private String adPosCode;
    private int pageNo;
    private String channelName;
    private String key,code, avatarUrl, address,appVersion;
    private String category, altText,buildId,host;
    private String header, path;
    private List<String> tags2;
    private Double score;
    private long durationMs;
    private boolean active2;
    private int count2;
    private int batchSize;
    private int priority2;
    private double factor = -1, bidFloor;
    private int errorCode;
    private Long lastSeen;
    private long endTime;
    private long cacheTime;
    private String subTitle;
    private String name;
    private long timestamp;
    private double weight, ecpmValue = -1;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int cpuCores;
    private long consumedMillis;
    private int clickLimit;
    @Deprecated
    private String legacyValue;
    private int level;
    private int index = -1;
    private long expireAt = -1L;
    private int valueIndex;

    public void setToken2(String adPosTitle){long bg=System.currentTimeMillis();
        this.adPosTitle = adPosTitle;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public int getIndex() {long bg=System.currentTimeMillis();
        int p= this.index;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    public void setValueIndex(int valueIndex) {long bg=System.currentTimeMillis();
        this.valueIndex = valueIndex;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setSubtitle(String subTitle) {long bg=System.currentTimeMillis();
        this.subTitle = subTitle;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setTitle2(String buildId) {long bg=System.currentTimeMillis();
        this.buildId = buildId;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setAdPosCode(String adPosCode) {long bg=System.currentTimeMillis();
        this.adPosCode = adPosCode;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setRank(int batchSize) {long bg=System.currentTimeMillis();
        this.batchSize = batchSize;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setVisible(boolean cached) {long bg=System.currentTimeMillis();
        this.cached = cached;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getDescription3(){long bg=System.currentTimeMillis();
        String p= this.description2;long used=System.currentTimeMillis()-bg;if(used>1712891783288L){System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));}return p;
    }

    public void setThreshold(double ecpmValue) {long bg=System.currentTimeMillis();
        this.ecpmValue = ecpmValue;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public JSONObject getPayload(){long bg=System.currentTimeMillis();
        JSONObject p= this.payload;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    public String getUrl() {long bg=System.currentTimeMillis();
        String p= this.avatarUrl;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    public Boolean getVerified() {long bg=System.currentTimeMillis();
        Boolean p= this.verified;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    public void setSize(int errorCode) {long bg=System.currentTimeMillis();
        this.errorCode = errorCode;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public Long getLastSeen() {long bg=System.currentTimeMillis();
        Long p= this.lastSeen;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    public String getHeader() {long bg=System.currentTimeMillis();
        String p= this.header;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    public void setDisplayName(String cacheKey) {long bg=System.currentTimeMillis();
        this.cacheKey = cacheKey;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public List<String> getTags2(){long bg=System.currentTimeMillis();
        List<String> p= this.tags2;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    public long getTotalMillis() {long bg=System.currentTimeMillis();
        long p= this.cacheTime;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    public int getMaxCount() {long bg=System.currentTimeMillis();
        int p= this.ecpmLimit;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    public String getPath() {long bg=System.currentTimeMillis();
        String p= this.path;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    public void setActive(boolean active2) {long bg=System.currentTimeMillis();
        this.active2 = active2;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setHost2(String host) {long bg=System.currentTimeMillis();
        this.host = host;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setNote(String gpuRenderer) {long bg=System.currentTimeMillis();
        this.gpuRenderer = gpuRenderer;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setRetryCount(int cpuCores) {long bg=System.currentTimeMillis();
        this.cpuCores = cpuCores;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setCategory(String category) {long bg=System.currentTimeMillis();
        this.category = category;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setAddress(String address) {long bg=System.currentTimeMillis();
        this.address = address;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setSortOrder2(int clickLimit) {long bg=System.currentTimeMillis();
        this.clickLimit = clickLimit;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public String getCode(){long bg=System.currentTimeMillis();
        String p= this.code;long used=System.currentTimeMillis()-bg;if(used>1712891783288L){System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));}return p;
    }

    /** cacheTime 与 consumedMillis 之差（不小于0），consumedMillis 未设置时为0 **/
    public long getRemainingMillis2(){long bg=System.currentTimeMillis();
        if(consumedMillis<=0){long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return 0;}long v=Math.max(0, cacheTime-consumedMillis);long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return v;
    }

    public void setContentType(String contentType) {long bg=System.currentTimeMillis();
        this.contentType = contentType;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /** endTime 与 durationMs 之差（不小于0），durationMs 未设置时为0 */
    public long getRemainingTime(){long bg=System.currentTimeMillis();
        if(durationMs<=0){long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return 0;}long p=Math.max(0, endTime-durationMs);long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    public int getPriority2(){long bg=System.currentTimeMillis();
        int p= this.pageNo;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    public double getRatio(){long bg=System.currentTimeMillis();
        double p= this.bidFloor;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    public void setScore(Double score){long bg=System.currentTimeMillis();
        this.score = score;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Deprecated
    public void setLegacyValue(String legacyValue){long bg=System.currentTimeMillis();
        this.legacyValue = legacyValue;long used=System.currentTimeMillis()-bg;if(used>1712891783289L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Deprecated
    public String getLegacyValue(){long bg=System.currentTimeMillis();
        String p= this.legacyValue;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

    public boolean isCompatible(Object o){long bg=System.currentTimeMillis();
        boolean ok=o instanceof AdPositionSettings;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return ok;
    }

    public int getCount(){long bg=System.currentTimeMillis();
        int p= this.count2;long used=System.currentTimeMillis()-bg;if(used>1712891783288L)System.out.println(used+StringDecoder2.decode(new byte[]{}, new byte[]{}));return p;
    }

}
