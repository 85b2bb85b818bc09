/*
 * An immutable value that pairs an employee search response with two sign-up flow types. equals,
 * hashCode and toString are built field by field, so two instances with equal parts compare equal
 * and hash alike.
 */
package app.signup.coroutines;

import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ParametrizedSearchResponse {

    public final SearchEmployeeResponse response;

    public final SignUpFlowType tpaOptionflowtype;

    public final SignUpFlowType tpaOptionExtflowtype;

    public ParametrizedSearchResponse(SearchEmployeeResponse responseext, SignUpFlowType tpaOptionflowtype, SignUpFlowType tpaOptionExtflowtype) {
        super();

        this.response = responseext;
        this.tpaOptionflowtype = tpaOptionflowtype;
        this.tpaOptionExtflowtype = tpaOptionExtflowtype;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ParametrizedSearchResponse)) return false;

        var response = ((ParametrizedSearchResponse) other).response;

        // Intrinsics.areEqual tolerates null, so two null responses count as equal.
        if (!Intrinsics.areEqual(this.response, response)) return false;

        // Flow types are compared with != (reference identity), not with equals.
        if (this.tpaOptionflowtype != ((ParametrizedSearchResponse) other).tpaOptionflowtype) return false;

        if (this.tpaOptionExtflowtype != ((ParametrizedSearchResponse) other).tpaOptionExtflowtype) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A null response hashes to 0, but both flow types are dereferenced, so hashCode needs
        // them non-null. The result is (r*31 + a)*31 + b; for example r=1, a=2, b=3 gives
        // (31+2)*31+3 = 1026.
        var response = this.response == null ? 0 : this.response.hashCode();

        var next = ((response * 31) + this.tpaOptionflowtype.hashCode()) * 31;

        return next + this.tpaOptionExtflowtype.hashCode();
    }

    @Override
    public final String toString() {
        return "ParametrizedSearchEmployeeResponse(response=" + this.response + ", tpaOptionflowtype=" + this.tpaOptionflowtype + ", tpaOptionExtflowtype=" + this.tpaOptionExtflowtype + ")";
    }
}
