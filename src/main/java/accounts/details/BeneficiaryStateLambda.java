/*
 * Maps an integer choice to an add action on the owning ViewBeneficiariesFragment. 0 starts adding
 * a contingent beneficiary, 1 a primary one, and any other value does nothing.
 */
package accounts.details;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class BeneficiaryStateLambda extends Lambda implements Function1 {
    public final ViewBeneficiariesFragment owner;

    public BeneficiaryStateLambda(ViewBeneficiariesFragment viewBeneficiariesFragment) {
        super(1);
        this.owner = viewBeneficiariesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        ViewBeneficiariesFragment viewBeneficiariesFragment = this.owner;
        // Note the mapping: 1 leads to the primary add, and 0 to the contingent add.
        if (intValue != 0) {
            if (intValue == 1) {
                ViewBeneficiariesFragment.onAddPrimaryClick(viewBeneficiariesFragment);
            }
        } else {
            ViewBeneficiariesFragment.onAddContingentClick(viewBeneficiariesFragment);
        }
        return Unit.INSTANCE;
    }
}
