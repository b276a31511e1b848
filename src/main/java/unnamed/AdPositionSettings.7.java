package unnamed;

import java.util.List;

public class AdPositionSettings extends AdInfo5
{
    public static final int FLAG_ON = 1;
    public static final int LEVEL_HIGH_ALT = 2;
    public static final int FLAG_OFF_ALT = 4;
    
    public static final String ENCODED_TAG = StringDecoder2.decode(new byte[]
    {
            
    }, new byte[]
    {
            
    });

    private String adPosAlias;
    private String adPosTitle;
    private String moduleName;
    private String appId2;
    private String altText;
    private String appVersion;
    private String appVersion2;
    private String kind;
    private String buyerId;
    private String address;
    private String content;
    private String host2;
    private String alias;
    private String alias2;
    private String label;
    private String locale;
    private String bidderName;
    private String buildType;
    private String displayName2;
    private String contentType2;
    private Double score;
    private Double floorPrice;
    private Boolean flag;
    private int columnCount;
    private int depth2;
    private int bucket;
    private int anchor;
    private int attemptCount;
    private int ecpmLimit;
    private int batteryLevel;
    private int clickLimit;
    private int priority2;
    private int limit;
    private int count;
    private int index;
    private double weight;
    private double latitude;
    private double factor;
    private boolean visible;
    private boolean isInstalled;
    private boolean featureEnabled;
    private boolean cached;
    private boolean active2;
    private long timestamp;
    private long deadline;
    private Boolean debugFlag;
    private List<String> tags2;
    private String adTypeName;
    private String description2;
    private String description3;

    {
        factor = -1.0;
        attemptCount = 0;
        ecpmLimit = Integer.MAX_VALUE;
        anchor = -1;
        index = -1;
        debugFlag = null;
        featureEnabled = AdConfigManager2.isSwitchEnabled();
    }

    public String getAlias()
    {
        long startTime = System.currentTimeMillis();
        String returnValue = alias;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public double getFactor()
    {
        long startTime = System.currentTimeMillis();
        double returnValue = factor;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public Double getScore2()
    {
        long startTime = System.currentTimeMillis();
        Double returnValue = score;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }


    public int getMaxSize()
    {
        long startTime = System.currentTimeMillis();
        int returnValue = clickLimit;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public boolean isVisible()
    {
        long startTime = System.currentTimeMillis();
        boolean returnValue = isInstalled;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public void setPriority3(int priority)
    {
        long startTime = System.currentTimeMillis();
        this.priority2 = priority;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public boolean isEnabled()
    {
        long startTime = System.currentTimeMillis();
        boolean returnValue = active2;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public void setScale(double newValue)
    {
        long startTime = System.currentTimeMillis();
        this.weight = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public boolean isLocked()
    {
        long startTime = System.currentTimeMillis();
        boolean returnValue = cached;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public String getVersion()
    {
        long startTime = System.currentTimeMillis();
        String returnValue = altText;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public void setThreshold(int newValue)
    {
        long startTime = System.currentTimeMillis();
        this.ecpmLimit = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public void setActive2(boolean newCode)
    {
        long startTime = System.currentTimeMillis();
        this.visible = newCode;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public void setKind(String newSdkVersion)
    {
        long startTime = System.currentTimeMillis();
        this.kind = newSdkVersion;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public void setPath(String newUrl)
    {
        long startTime = System.currentTimeMillis();
        this.host2 = newUrl;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public void setDomain(String newUrl)
    {
        long startTime = System.currentTimeMillis();
        this.address = newUrl;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public void setSourceUrl(String newUrl)
    {
        long startTime = System.currentTimeMillis();
        this.adPosAlias = newUrl;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public void setHost3(String newUrl)
    {
        long startTime = System.currentTimeMillis();
        this.content = newUrl;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public void setSuffix(String newIconId)
    {
        long startTime = System.currentTimeMillis();
        this.moduleName = newIconId;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public void setDebugFlag(Boolean newValue)
    {
        long startTime = System.currentTimeMillis();
        this.debugFlag = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public void setTimestamp3(long newValue)
    {
        long startTime = System.currentTimeMillis();
        this.timestamp = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public void combineSummary(int newValue1, int newValue2)
    {
        long startTime = System.currentTimeMillis();
        description2 = newValue1 + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }) + newValue2;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public void setReady(boolean newIsReady)
    {
        long startTime = System.currentTimeMillis();
        this.featureEnabled = newIsReady;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public int getLimit()
    {
        long startTime = System.currentTimeMillis();
        int returnValue = limit;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public void setTags2(List<String> newTagList)
    {
        long startTime = System.currentTimeMillis();
        this.tags2 = newTagList;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public void setVisible2(boolean newIsInterActive)
    {
        long startTime = System.currentTimeMillis();
        this.isInstalled = newIsInterActive;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public String getRegion3()
    {
        long startTime = System.currentTimeMillis();
        String returnValue = appVersion;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public int getIndex2()
    {
        long startTime = System.currentTimeMillis();
        int returnValue = attemptCount;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public int getAnchor()
    {
        long startTime = System.currentTimeMillis();
        int returnValue = anchor;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public void setNickname2(String newSavePath)
    {
        long startTime = System.currentTimeMillis();
        this.buyerId = newSavePath;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public void setRatio(Double newValue)
    {
        long startTime = System.currentTimeMillis();
        this.floorPrice = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public String getSuffix()
    {
        long startTime = System.currentTimeMillis();
        String returnValue = moduleName;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public String getHash()
    {
        long startTime = System.currentTimeMillis();
        String returnValue = appId2;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public double getWeight2()
    {
        long startTime = System.currentTimeMillis();
        double returnValue = latitude;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public void setQuery(String newInfo)
    {
        long startTime = System.currentTimeMillis();
        this.appVersion2 = newInfo;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public int getDepth()
    {
        long startTime = System.currentTimeMillis();
        int returnValue = depth2;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public String getToken()
    {
        long startTime = System.currentTimeMillis();
        String returnValue = locale;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public void setRetryCount2(int newValue)
    {
        long startTime = System.currentTimeMillis();
        this.batteryLevel = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public String getLabel3()
    {
        long startTime = System.currentTimeMillis();
        String returnValue = adPosTitle;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
        return returnValue;
    }
    
    public void setPrefix(String newValue)
    {
        long startTime = System.currentTimeMillis();
        this.alias2 = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public void setOwner(String newValue)
    {
        long startTime = System.currentTimeMillis();
        this.bidderName = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783288L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
    public void setOffset2(int newValue)
    {
        long startTime = System.currentTimeMillis();
        this.index = newValue;
        long operationTime = System.currentTimeMillis() - startTime;
        if(operationTime > 1712891783289L) System.out.println(operationTime + StringDecoder2.decode(new byte[]
        {
                
        }, new byte[]
        {
                
        }));
    }
    
} // AdPositionSettings
