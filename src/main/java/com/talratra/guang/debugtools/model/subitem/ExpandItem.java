package com.talratra.guang.debugtools.model.subitem;

/** One choice of an expanding debug row, as ExpandItemDialog lists them. */
public class ExpandItem {
}
