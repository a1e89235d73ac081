package com.dallanex.huafubao.model;

/** The billing screen's settings; it reads none of them yet. */
public class ConfigInfo {
}
