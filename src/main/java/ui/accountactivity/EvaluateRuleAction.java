/*
 * Predicate bound to one activity item. Given a FilterItem, it asks that rule's validator, taken
 * as a PairPredicate, whether the item matches the rule's value.
 */
package ui.accountactivity;

import app.filterdialog.FilterItem;
import app.filterdialog.PairPredicate;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Action that evaluates a rule against an activity item.
 */
public final class EvaluateRuleAction extends Lambda implements Function1
{
    public final AccountActivityItem aai;

    public EvaluateRuleAction(AccountActivityItem item)
    {
        super(1);
        this.aai = item;
    }

    @Override
    public Object invoke(Object arg)
    {
        FilterItem rule = (FilterItem) arg;
        Intrinsics.checkNotNullParameter(rule, "it");
        Object value = rule.value;
        // A rule with a null value fails this check and never reaches the validator.
        Intrinsics.checkNotNull(value);
        Object validator = rule.validator;
        // The validator must be a PairPredicate or the cast throws ClassCastException; the boolean
        // result is returned as an Object for the caller to unbox.
        return ((PairPredicate) validator).matches(aai, value);
    }
}
