/*
 * A plain holder for one SIM card's identifiers, set once in the constructor.
 */
package com.xiaomi.phonenum.bean;

/**
 * What a SIM slot reports about its card; iccid and imsi are always set, mccmnc and line1Number
 * may be null.
 */
public class Sim {
    public final String iccid;
    public final String imsi;
    public final String mccmnc;
    public final String line1Number;

    /**
     * The arguments are stored as given, with no null checks.
     */
    public Sim(String iccid, String imsi, String mccmnc, String line1Number) {
        this.iccid = iccid;
        this.imsi = imsi;
        this.mccmnc = mccmnc;
        this.line1Number = line1Number;
    }
}
