/*
 * Stand-in for Google Pay's CreateWalletObjectsRequest (com.google.android.gms.wallet), which no
 * registry serves: the request to save a loyalty pass, built as the app builds it.
 */
package com.google.android.gms.wallet;

public final class CreateWalletObjectsRequest {

    private LoyaltyWalletObject loyaltyWalletObject;

    private CreateWalletObjectsRequest() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private final CreateWalletObjectsRequest request = new CreateWalletObjectsRequest();

        public Builder setLoyaltyWalletObject(LoyaltyWalletObject loyaltyWalletObject) {
            request.loyaltyWalletObject = loyaltyWalletObject;
            return this;
        }

        public CreateWalletObjectsRequest build() {
            return request;
        }
    }
}
