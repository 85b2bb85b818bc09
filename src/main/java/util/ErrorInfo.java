/*
 * Carries one error: a required code plus an optional reason, description and free-form data.
 * toString prints the first three in brackets.
 */
package util;

import core.Scope;

import json.JsonName;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorInfo {

    /**
     * The JsonName annotation maps this field to the key "error".
     */
    @JsonName("error")
    private String description;
    public Object data;
    public String errorCode;
    public String reason;

    public ErrorInfo(String errorCode, String reason, String description, Object data) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
        this.reason = reason;
        this.description = description;
        this.data = data;
        // Touches Scope so its companion is initialized.
        Scope.Companion companion = Scope.Companion;
    }

    @Override
    public final String toString() {
        // With errorCode "E1", reason null and description "d", this gives "errorCode: [E1],
        // reason: [null], description: [d]".
        StringBuilder sb = new StringBuilder("errorCode: [").append(errorCode).append("], reason: [").append(reason).append("], description: [");
        return StringBuilderUtil.appendAndBuild(sb, description, ']');
    }
}
