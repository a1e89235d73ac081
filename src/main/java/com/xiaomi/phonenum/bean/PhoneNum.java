/*
 * An immutable result that can only be made through Builder, whose fields the private constructor
 * copies once. toBundle and Builder.bundle write and read the same nine keys, so a PhoneNum
 * survives a Bundle round trip; a key added to one must be added to the other. Success and failure
 * share this type and are told apart by errorCode alone.
 */
package com.xiaomi.phonenum.bean;

import android.os.Bundle;

/**
 * A SIM's number as the server bound it, or an error (errorCode other than 0). It travels between
 * processes as a Bundle.
 */
public class PhoneNum {
    public final int errorCode;
    public final String errorMsg;
    public final String number;
    public final String numberHash;
    public final String iccid;
    public final String token;
    public final String copywriter;
    public final String operatorLink;
    /**
     * False both when the number is not verified and when the result is an error.
     */
    public final boolean isVerified;

    private PhoneNum(Builder builder) {
        errorCode = builder.errorCode;
        errorMsg = builder.errorMsg;
        number = builder.number;
        numberHash = builder.numberHash;
        iccid = builder.iccid;
        token = builder.token;
        copywriter = builder.copywriter;
        operatorLink = builder.operatorLink;
        isVerified = builder.isVerified;
    }

    /**
     * Null strings are written as null values under their keys.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("errorCode", errorCode);
        bundle.putString("errorMsg", errorMsg);
        bundle.putString("number", number);
        bundle.putString("numberHash", numberHash);
        bundle.putString("iccid", iccid);
        bundle.putString("token", token);
        bundle.putString("copywriter", copywriter);
        bundle.putString("operatorLink", operatorLink);
        bundle.putBoolean("isVerified", isVerified);
        return bundle;
    }

    @Override
    public String toString() {
        // numberHash, token, copywriter and operatorLink are left out of the text, so logging a
        // PhoneNum does not print its token.
        return "PhoneNum{errorCode=" + errorCode + ", errorMsg=" + errorMsg + ", number=" + number
                + ", iccid=" + iccid + ", isVerified=" + isVerified + "}";
    }

    public static class Builder {
        /**
         * Builder fields start at Java defaults: strings are null, isVerified is false, and
         * errorCode is 0, so a builder never given a code builds a success.
         */
        private int errorCode;
        private String errorMsg;
        private String number;
        private String numberHash;
        private String iccid;
        private String token;
        private String copywriter;
        private String operatorLink;
        private boolean isVerified;

        public Builder errorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder errorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        public Builder number(String number) {
            this.number = number;
            return this;
        }

        public Builder numberHash(String numberHash) {
            this.numberHash = numberHash;
            return this;
        }

        public Builder iccid(String iccid) {
            this.iccid = iccid;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder copywriter(String copywriter) {
            this.copywriter = copywriter;
            return this;
        }

        public Builder operatorLink(String operatorLink) {
            this.operatorLink = operatorLink;
            return this;
        }

        public Builder isVerified(boolean isVerified) {
            this.isVerified = isVerified;
            return this;
        }

        /** Reads what toBundle wrote; a null bundle reads as an UNKNOW error. */
        public Builder bundle(Bundle bundle) {
            if (bundle == null) {
                // The chained setters return this builder, so the caller can still call build.
                return errorCode(Error.UNKNOW.code).errorMsg("no result");
            }
            // Missing keys read as defaults, since getInt gives 0 and getBoolean gives false. A
            // bundle without "errorCode" therefore reads as a success.
            return errorCode(bundle.getInt("errorCode")).errorMsg(bundle.getString("errorMsg"))
                    .number(bundle.getString("number")).numberHash(bundle.getString("numberHash"))
                    .iccid(bundle.getString("iccid")).token(bundle.getString("token"))
                    .copywriter(bundle.getString("copywriter")).operatorLink(bundle.getString("operatorLink"))
                    .isVerified(bundle.getBoolean("isVerified"));
        }

        public PhoneNum build() {
            // Each call makes a new object from the builder's current values, so the builder can
            // be changed and used again.
            return new PhoneNum(this);
        }
    }
}
