/*
 * An immutable bundle of everything the funding calculator loads at once: the participant's names,
 * dependents, conditions, cost and HSA estimates, and contribution-eligible accounts. It has value
 * semantics: equals, hashCode and toString each cover all eight fields in declaration order. Four
 * fields must not be null: the first name, dependents, vendorConditions and
 * contributionEligibleAccounts. The full name and the remaining lists may be null.
 */
package app.funding;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.condition.DependentCondition;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.zenrador.fismobile.repository.model.opportunity.CostEstimate;
import com.zenrador.fismobile.repository.model.opportunity.HsaBalanceEstimates;
import com.zenrador.fismobile.repository.model.profile.Dependent;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FundingCalcInitData {
    public final String participantFirstName;
    public final String participantFullName;
    public final List<Dependent> dependents;
    public final List<DependentCondition> dependentConditions;
    public final List<VendorCondition> vendorConditions;
    public final List<CostEstimate> costEstimates;
    public final List<HsaBalanceEstimates> hsaBalanceEstimates;
    public final List<Account> contributionEligibleAccounts;

    public FundingCalcInitData(
            String participantFirstName,
            String participantFullName,
            List<Dependent> dependents,
            List<DependentCondition> dependentConditions,
            List<VendorCondition> vendorConditions,
            List<CostEstimate> costEstimates,
            List<HsaBalanceEstimates> hsaBalanceEstimates,
            List<Account> contributionEligibleAccounts
    ) {
        // Only these four are rejected when null; the other four may be null. That split decides
        // below which fields hash directly and which go through Objects.hashCode.
        Intrinsics.checkNotNullParameter(participantFirstName, "participantFirstName");
        Intrinsics.checkNotNullParameter(dependents, "dependents");
        Intrinsics.checkNotNullParameter(vendorConditions, "vendorConditions");
        Intrinsics.checkNotNullParameter(contributionEligibleAccounts, "contributionEligibleAccounts");
        this.participantFirstName = participantFirstName;
        this.participantFullName = participantFullName;
        this.dependents = dependents;
        this.dependentConditions = dependentConditions;
        this.vendorConditions = vendorConditions;
        this.costEstimates = costEstimates;
        this.hsaBalanceEstimates = hsaBalanceEstimates;
        this.contributionEligibleAccounts = contributionEligibleAccounts;
    }

    /**
     * Two bundles are equal when each of the eight fields is equal. Lists compare element by
     * element in order, so the same items in a different order make the bundles unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FundingCalcInitData)) {
            return false;
        }
        FundingCalcInitData fundingCalcInitData = (FundingCalcInitData) obj;
        // areEqual tolerates nulls, so two bundles that both lack costEstimates still compare
        // equal on that field.
        if (Intrinsics.areEqual(this.participantFirstName, fundingCalcInitData.participantFirstName) && Intrinsics.areEqual(this.participantFullName, fundingCalcInitData.participantFullName) && Intrinsics.areEqual(this.dependents, fundingCalcInitData.dependents) && Intrinsics.areEqual(this.dependentConditions, fundingCalcInitData.dependentConditions) && Intrinsics.areEqual(this.vendorConditions, fundingCalcInitData.vendorConditions) && Intrinsics.areEqual(this.costEstimates, fundingCalcInitData.costEstimates) && Intrinsics.areEqual(this.hsaBalanceEstimates, fundingCalcInitData.hsaBalanceEstimates) && Intrinsics.areEqual(this.contributionEligibleAccounts, fundingCalcInitData.contributionEligibleAccounts)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from the first name's hash and
        // multiplying by 0x1f (31) at every later step.
        int result = this.participantFirstName.hashCode();
        // Objects.hashCode gives 0 for a null field. This lets a bundle with no full name still
        // hash, and keeps equal bundles hashing alike.
        result = result * 0x1f + Objects.hashCode(this.participantFullName);
        // Called directly, because the constructor guarantees this list is not null.
        result = result * 0x1f + this.dependents.hashCode();
        result = result * 0x1f + Objects.hashCode(this.dependentConditions);
        result = result * 0x1f + this.vendorConditions.hashCode();
        result = result * 0x1f + Objects.hashCode(this.costEstimates);
        result = result * 0x1f + Objects.hashCode(this.hsaBalanceEstimates);
        return result * 0x1f + this.contributionEligibleAccounts.hashCode();
    }

    /**
     * Lists print through their own toString, so every dependent, condition and estimate appears
     * in the text.
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("FundingCalcInitData(participantFirstName=");
        sb2.append(this.participantFirstName);
        sb2.append(", participantFullName=");
        sb2.append(this.participantFullName);
        sb2.append(", dependents=");
        sb2.append(this.dependents);
        sb2.append(", dependentConditions=");
        sb2.append(this.dependentConditions);
        sb2.append(", vendorConditions=");
        sb2.append(this.vendorConditions);
        sb2.append(", costEstimates=");
        sb2.append(this.costEstimates);
        sb2.append(", hsaBalanceEstimates=");
        sb2.append(this.hsaBalanceEstimates);
        sb2.append(", contributionEligibleAccounts=");
        sb2.append(this.contributionEligibleAccounts);
        sb2.append(")");
        return sb2.toString();
    }
}
