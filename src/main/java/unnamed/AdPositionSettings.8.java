package unnamed;

import android.os.SystemClock;

public class AdPositionSettings extends AdInfo5
{
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_LOADED = 2;
    public static final int STATE_INITIAL = 0;
    public static final int STATE_INVALID = -1;
    public static final int STATE_CLOSED = 4;
    public static final int STATE_SHOWN = 3;
    public static final int STATE_IDLE = 0;

    private String adPosAlias;
    private String adPosCode;
    private String displayName;
    private String key;
    private String host2;
    private String clientIp;
    private String appId;
    private String buyerId;
    private String extra;
    @Deprecated
    private String legacyValue;
    private String contact;
    private String gpuRenderer;
    private String kind;
    private String adSource;
    private String moduleName;
    private String countryCode;
    private String carrier;
    private String label;
    private String adTypeName;
    private String contentType;
    private String appId2;
    private String alias2;
    private String description4;
    private double factor = (double) (-1);
    private int level;
    private long cacheTime;
    private long consumedMillis;
    private long endTime;
    private long cacheSizeBytes;
    private int batteryLevel;
    private boolean debuggable;
    private boolean visible;
    private boolean active;
    private boolean cached;
    private Long lastSeen;
    private Boolean verified;
    private Boolean enabled;
    private int attemptCount = 0;
    private int depth;
    private Double score;
    private double weight;
    private int limit;
    private double cpuLoad;
    private int depth2;
    private int count2;

    /**
     * @return the time from lastSeen to cacheSizeBytes, never negative; 0 if either is unset
     */
    public long getRemainingTimeout()
    {
        long start = System.currentTimeMillis();
        if (this.lastSeen != null && this.lastSeen > 0 && this.cacheSizeBytes > 0)
        {
            long result = Math.max(0, this.cacheSizeBytes - this.lastSeen);
            LogUtils.debugLines(null, StringDecoder2.decode(new byte[]{}, new byte[]{})+this.lastSeen+StringDecoder2.decode(new byte[]{}, new byte[]{})+this.cacheSizeBytes+StringDecoder2.decode(new byte[]{}, new byte[]{})+result+StringDecoder2.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis()-start;
            if(elapsed>1712891783288L){
                System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            long elapsed = System.currentTimeMillis()-start;
            if(elapsed>1712891783288L){
                System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
    }

    public void setTitle3(String name)
    {
        long start = System.currentTimeMillis();
        this.displayName = name;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setUrl(String link)
    {
        long start = System.currentTimeMillis();
        this.extra = link;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setToken4(String token)
    {
        long start = System.currentTimeMillis();
        this.label = token;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setContact(String contact)
    {
        long start = System.currentTimeMillis();
        this.contact = contact;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setEnabled(Boolean enabled)
    {
        long start = System.currentTimeMillis();
        this.enabled = enabled;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getRetries()
    {
        long start = System.currentTimeMillis();
        int result = batteryLevel;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setSecret(String value)
    {
        long start = System.currentTimeMillis();
        this.adTypeName = value;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRegion4()
    {
        long start = System.currentTimeMillis();
        String region = countryCode;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return region;
    }

    public String getDescription2()
    {
        long start = System.currentTimeMillis();
        String string = carrier;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public String getEndpoint()
    {
        long start = System.currentTimeMillis();
        String result = clientIp;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getCode()
    {
        long start = System.currentTimeMillis();
        String string = adSource;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public double getEffectiveWeight()
    {
        long start = System.currentTimeMillis();
        double weight3 = this.getWeight3();
        if (weight3 == 0)
        {
            double weight = this.getWeight();

            long elapsed = System.currentTimeMillis()-start;
            if(elapsed>1712891783288L){
                System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return weight;
        } else {
            long elapsed = System.currentTimeMillis()-start;
            if(elapsed>1712891783288L){
                System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return weight3;
        }
    }

    public double getWeight3()
    {
        long start = System.currentTimeMillis();
        double result = weight;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getToken2()
    {
        long start = System.currentTimeMillis();
        String string = label;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public void setKeyFromParts(int clientId, int clientIdRow)
    {
        long start = System.currentTimeMillis();
        this.key = "" + clientId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + clientIdRow;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setState(int result)
    {
        long start = System.currentTimeMillis();
        this.attemptCount = result;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getOffset()
    {
        long start = System.currentTimeMillis();
        int string = depth;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public void setPaused(boolean paused)
    {
        long start = System.currentTimeMillis();
        this.debuggable = paused;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLevel(int priority)
    {
        long start = System.currentTimeMillis();
        this.level = priority;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLimit(double lifetime)
    {
        long start = System.currentTimeMillis();
        this.factor = lifetime;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setNickname3(String text)
    {
        long start = System.currentTimeMillis();
        this.contentType = text;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getRemainingTime2()
    {
        long start = System.currentTimeMillis();
        if (this.endTime <= 0)
        {
            long elapsed = System.currentTimeMillis()-start;
            if(elapsed>1712891783288L){
                System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long result = Math.max(0, this.cacheSizeBytes - this.endTime);

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setActive3(boolean active)
    {
        long start = System.currentTimeMillis();
        this.active = active;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @return milliseconds of device uptime since cacheSizeBytes, never negative; 0 if it is unset
     */
    public long getAgeMillis()
    {
        long start = System.currentTimeMillis();
        if (this.cacheSizeBytes <= 0)
        {
            long elapsed = System.currentTimeMillis()-start;
            if(elapsed>1712891783288L){
                System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long result = Math.max(0, SystemClock.uptimeMillis() - this.cacheSizeBytes);

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAlias2()
    {
        long start = System.currentTimeMillis();
        String alias3 = this.alias2;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return alias3;
    }

    public boolean isVisible2()
    {
        long start = System.currentTimeMillis();
        boolean visible2 = this.visible;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return visible2;
    }

    public String getLabel4()
    {
        long start = System.currentTimeMillis();
        String string = description4;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public String getSecret()
    {
        long start = System.currentTimeMillis();
        String value = adTypeName;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setPriority4(int newPriority)
    {
        long start = System.currentTimeMillis();
        this.depth2 = newPriority;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getVersion2()
    {
        long start = System.currentTimeMillis();
        String string = kind;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public long getCreatedAt()
    {
        long start = System.currentTimeMillis();
        long result = consumedMillis;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getBuyerId()
    {
        long start = System.currentTimeMillis();
        String result = buyerId;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getHostName()
    {
        long start = System.currentTimeMillis();
        String alias = adPosAlias;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return alias;
    }

    public String getHost2()
    {
        long start = System.currentTimeMillis();
        String result = host2;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783288L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setOwner2(String s)
    {
        long start = System.currentTimeMillis();
        this.appId = s;

        long elapsed = System.currentTimeMillis()-start;
        if(elapsed>1712891783289L){
            System.out.println(elapsed+StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }
}
