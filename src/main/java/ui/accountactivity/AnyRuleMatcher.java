/*
 * Item predicate over the filter groups held in the adapter's placeholders. Each group is checked
 * with an EvaluateRuleAction bound to the item, and the first failing group stops the scan and
 * rejects the item.
 */
package ui.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.List;

import app.filterdialog.FilterGroup;
import app.filterdialog.FilterItem;
import app.filterdialog.LogicalOperator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * An item passes when every filter group matches it: an AND group needs all
 * of its rules to match, any other group needs at least one.
 */
public final class AnyRuleMatcher extends Lambda implements Function1
{
    public final AccountActivityAdapter state;

    public AnyRuleMatcher(AccountActivityAdapter state)
    {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object arg)
    {
        AccountActivityItem aai = (AccountActivityItem) arg;
        Intrinsics.checkNotNullParameter(aai, "aai");
        AccountActivityAdapter state = this.state;
        // An empty placeholders list leaves this true, so every item passes when no groups are
        // set.
        boolean result = true;
        for (FilterGroup group : (Iterable<FilterGroup>) state.placeholders) {
            boolean passesGroup;
            // Only active children count, so inactive rules never affect the outcome.
            List<FilterItem> active = group.getActiveChildren();
            // A new evaluator is made per group, each bound to the same item.
            EvaluateRuleAction evaluate = new EvaluateRuleAction(aai);
            // An AND group with no active children passes, while any other group with none fails;
            // for example, an OR group whose rules are all inactive rejects every item.
            if (group.filterType == LogicalOperator.AND) {
                passesGroup = true;
                for (FilterItem f : active) {
                    // Stops at the first rule that does not match; each rule's result is unboxed
                    // from Boolean.
                    if (!((Boolean) evaluate.invoke(f))) {
                        passesGroup = false;
                        break;
                    }
                }
            } else {
                passesGroup = false;
                for (FilterItem f : active) {
                    if (((Boolean) evaluate.invoke(f))) {
                        passesGroup = true;
                        break;
                    }
                }
            }

            if (!passesGroup) {
                result = false;
                break;
            }
        }

        return result;
    }
}
