/*
 * Stand-in for Google Pay's LoyaltyWalletObject (com.google.android.gms.wallet), which no registry
 * serves: a loyalty pass (class, id, state, account, issuer, program and barcode), with the
 * builder members the app calls.
 */
package com.google.android.gms.wallet;

/**
 * Builder setters only store values in private fields, and this stub offers no getters, so nothing
 * can read a pass back, unlike Google Pay's class, which exposes getters such as getId and
 * getBarcodeValue.
 */
public final class LoyaltyWalletObject {

    private String classId;
    private String id;
    private int state;
    private String accountId;
    private String issuerName;
    private String programName;
    private String barcodeType;
    private String barcodeValue;

    private LoyaltyWalletObject() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private final LoyaltyWalletObject pass = new LoyaltyWalletObject();

        public Builder setClassId(String classId) {
            pass.classId = classId;
            return this;
        }

        public Builder setId(String id) {
            pass.id = id;
            return this;
        }

        public Builder setState(int state) {
            pass.state = state;
            return this;
        }

        public Builder setAccountId(String accountId) {
            pass.accountId = accountId;
            return this;
        }

        public Builder setIssuerName(String issuerName) {
            pass.issuerName = issuerName;
            return this;
        }

        public Builder setProgramName(String programName) {
            pass.programName = programName;
            return this;
        }

        public Builder setBarcodeType(String barcodeType) {
            pass.barcodeType = barcodeType;
            return this;
        }

        public Builder setBarcodeValue(String barcodeValue) {
            pass.barcodeValue = barcodeValue;
            return this;
        }

        public LoyaltyWalletObject build() {
            return pass;
        }
    }
}
