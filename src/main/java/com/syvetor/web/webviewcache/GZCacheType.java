package com.syvetor.web.webviewcache;

/** How a web request's cached reply is treated; the ordinal travels as the request's cache status. */
public enum GZCacheType {
    NORMAL,
    GZ_REVIEW_FORCE
}
