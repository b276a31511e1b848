package com.talratra.guang.content.base.info;

/**
 * 内容流中的一条数据（各来源的条目都实现它）
 */
public interface InfoData {
}
