package com.talratra.guang.statistics.cache.repository;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One statistics event kept until it is uploaded (a row of the stat table). */
@Entity
public class Stat {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String sessionId;

    public String eventName;

    public String content;

    public long statCacheTime;

    public boolean uploadEnable;

    public boolean uploadSuccess;
}
