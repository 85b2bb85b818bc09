/*
 * Payload for transaction events that carries an amount, an id and a status, and passes no screen
 * or control value to AnalyticsPayload. The two constructors differ in argument order; only the
 * one taking the id first rejects a null id or status.
 */
package analytics;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionParams extends AnalyticsPayload {
    public final Double amount;
    public final String transactionId;
    public final String transactionStatus;

    public TransactionParams(Double amount, String transactionId, String transactionStatus) {
        super(null, null);
        this.amount = amount;
        this.transactionId = transactionId;
        this.transactionStatus = transactionStatus;
    }

    public TransactionParams(String transactionId, Double amount, String transactionStatus) {
        super(null, null);
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(transactionStatus, "transactionStatus");
        this.transactionId = transactionId;
        this.amount = amount;
        this.transactionStatus = transactionStatus;
    }
}
