package com.talratra.guang.debugtools.model;

/** What one row of the debug menu shows. */
public interface IDebugModelItemSetting {

    String getTitle();
}
