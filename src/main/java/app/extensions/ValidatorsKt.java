/*
 * Builds the shared field validators and the small helpers around them. FormatValidator pairs
 * input masks with a regex on the raw digits and a predicate, and CustomValidator pairs a tag with
 * a single predicate. Card validators combine brand prefix checks with the Luhn checksum in
 * passesLuhnCheck, and the ObservableString factories group rules for a single field. The static
 * block builds the card and password-rule instances once and shares them across all callers.
 */
package app.extensions;

import android.text.TextUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ValidatorsKt {
    /**
     * Matches one or more letters, digits and the listed punctuation characters, so an empty
     * string never matches the regex on its own.
     */
    public static final Regex allowedSymbolsRegex = new Regex("[a-zA-Z0-9\\\\,\\\\.\\-\\\\' &]+");

    public static final FormatValidator amexCardFormat;
    public static final FormatValidator cardFormat;
    public static final FormatValidator combinedCardFormat;
    public static final CustomValidator digitRule;
    public static final CustomValidator lowercaseRule;
    public static final FormatValidator mastercardFormat;
    public static final CustomValidator specialCharRule;
    public static final CustomValidator uppercaseRule;
    public static final FormatValidator visaCardFormat;

    /**
     * Compiles str2 into a Regex, so the resulting validator passes only when the whole raw value
     * matches it and validation also returns true.
     */
    public static final FormatValidator createFormatValidator(String str, List<String> list, String str2, Function1<? super String, Boolean> validation) {
        Intrinsics.checkNotNullParameter(validation, "validation");
        return new FormatValidator(str, list, new Regex(str2), validation);
    }

    /**
     * Only a value of exactly four digits gets seven asterisks in front, so "1234" becomes
     * "*******1234". "12345" and the empty string come back unchanged because their length is not
     * four.
     */
    public static final String maskAccountNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "bankAccountNumber");
        return (TextUtils.isDigitsOnly(str) && str.length() == 4) ? "*******" + str : str;
    }

    /**
     * Same rule as maskAccountNumber but with five asterisks, so "6789" becomes "*****6789". Any
     * other length is returned as given.
     */
    public static final String maskRoutingNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "routingNumber");
        return (TextUtils.isDigitsOnly(str) && str.length() == 4) ? "*****" + str : str;
    }

    /**
     * Returns a new validator on every call, so callers never share one mutable instance.
     */
    public static final CustomValidator notBlankRule() {
        return new CustomValidator("NOT_BLANK", NotBlankPredicate.instance);
    }

    /**
     * Wraps a one-rule list in an ObservableString, passing null as the second constructor
     * argument.
     */
    public static final <T> ObservableString<T> notBlankGroup() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(notBlankRule());
        return new ObservableString<>(arrayList, null);
    }

    /**
     * Puts the not-blank rule before the allowed-symbols rule in the list.
     */
    public static final <T> ObservableString<T> notBlankAndSymbolsGroup() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(notBlankRule());
        arrayList.add(new CustomValidator("ALLOWED_SYMBOLS_TAG", new NonBlankOrValidPredicate(allowedSymbolsRegex)));
        return new ObservableString<>(arrayList, null);
    }

    public static final <T> ObservableString<T> allowedSymbolsGroup() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new CustomValidator("ALLOWED_SYMBOLS_TAG", new NonBlankOrValidPredicate(allowedSymbolsRegex)));
        return new ObservableString<>(arrayList, null);
    }

    /**
     * The extracted value must be exactly ten digits. The condition always passes, so the regex
     * alone decides validity.
     */
    public static final FormatValidator phoneValidator() {
        return new FormatValidator("PHONE", CollectionsKt.listOf(new String[]{"", "([000]) [000]-[0000]"}), new Regex("\\d{10}"), AlwaysTruePredicate.instance);
    }

    /**
     * Both ends of the range are inclusive. For example, with 8..20 a 3-character string fails and
     * an 8-character string passes.
     */
    public static final CustomValidator lengthRangeRule(IntRange range) {
        final class RangeLengthPredicate extends Lambda implements Function1 {
            public RangeLengthPredicate() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                String str = (String) o;
                Intrinsics.checkNotNullParameter(str, "it");
                // The bounds are read from the captured range on each invocation, so one rule can
                // be reused for any number of strings.
                IntProgression progression = range;
                int first = progression.getFirst();
                int length = str.length();
                return first <= length && length <= progression.getLast();
            }
        }
        return new CustomValidator("RANGE_LENGTH", new RangeLengthPredicate());
    }

    /**
     * Luhn check: the digits are reversed, every second one from the right is doubled, two-digit
     * results are reduced by 9, and the total must be divisible by 10. Example "4242": reversed
     * 2,4,2,4 becomes 2,8,2,8, which sums to 20, so it passes. An empty string sums to 0 and also
     * passes, so callers check the length first through the regex.
     */
    public static final boolean passesLuhnCheck(String str) {
        Intrinsics.checkNotNullParameter(str, "cardNumber");
        ArrayList arrayList = new ArrayList(str.length());
        for (int i = 0; i < str.length(); i++) {
            // getNumericValue does not limit itself to 0-9. The card validators therefore run this
            // only on input their digit-only regex has already matched.
            arrayList.add(Integer.valueOf(Character.getNumericValue(str.charAt(i))));
        }
        // Digits are processed from the rightmost one
        Iterable iterable = (Iterable) CollectionsKt.reversed(arrayList);
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i2 = 0;
        for (Object next : iterable) {
            int i3 = i2 + 1;
            // The index turns negative only if the counter wraps past Integer.MAX_VALUE, which is
            // the only case that reaches the overflow branch.
            if (i2 >= 0) {
                int intValue = ((Number) next).intValue();
                // Odd indices of the reversed list are the second, fourth and later digits from
                // the right.
                if (i2 % 2 == 1) {
                    intValue *= 2;
                }
                arrayList2.add(Integer.valueOf(intValue));
                i2 = i3;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        int i4 = 0;
        for (Object next : arrayList2) {
            int digit = ((Number) next).intValue();
            // A doubled digit is at most 18, and subtracting 9 equals adding its two digits. For
            // example, 16 gives 1 + 6 = 7.
            if (digit > 9) {
                i4 += digit - 9;
            } else {
                i4 += digit;
            }
        }
        return i4 % 10 == 0;
    }

    static {
        // Accepts any 15 or 16 digits with no prefix or checksum test, because its condition
        // always passes.
        FormatValidator formatValidator = new FormatValidator("CARD", CollectionsKt.listOf(new String[]{"[0000] [0000] [0000] [000]", "[0000] [0000] [0000] [0000]"}), new Regex("\\d{15,16}"), AlwaysTruePredicate.instance);
        cardFormat = formatValidator;
        // Mastercard and Visa require exactly 16 digits and Amex exactly 15, which matches the
        // digit counts of their single masks.
        mastercardFormat = createFormatValidator("MASTERCARD", CollectionsKt.listOf("[0000] [0000] [0000] [0000]"), "\\d{16}", MastercardPredicate.instance);
        visaCardFormat = createFormatValidator("VISA_CARD", CollectionsKt.listOf("[0000] [0000] [0000] [0000]"), "\\d{16}", VisaPredicate.instance);
        amexCardFormat = createFormatValidator("AMEX_CARD", CollectionsKt.listOf("[0000] [0000] [0000] [000]"), "\\d{15}", AmexCardPredicate.instance);
        // The regex admits 15 or 16 digits, and CombinedCardPredicate then picks the brand
        // validator by length.
        combinedCardFormat = new FormatValidator("COMBINED_CARD_VALIDATOR", CollectionsKt.listOf(new String[]{"[0000] [0000] [0000] [000]", "[0000] [0000] [0000] [0000]"}), new Regex("\\d{15,16}"), CombinedCardPredicate.instance);
        uppercaseRule = new CustomValidator("AT_LEAST_ONE_UPPERCASE", UppercasePredicate.instance);
        lowercaseRule = new CustomValidator("AT_LEAST_ONE_LOWERCASE", LowercasePredicate.instance);
        digitRule = new CustomValidator("AT_LEAST_ONE_DIGIT", DigitPredicate.instance);
        specialCharRule = new CustomValidator("AT_LEAST_ONE_SPECIAL_CHAR", SpecialCharPredicate.instance);
    }

    /**
     * Accepts five or nine raw digits. These are the digit counts of the two masks.
     */
    public static final FormatValidator zipValidator() {
        return new FormatValidator("ZIP", CollectionsKt.listOf(new String[]{"[00000]", "[00000]-[0000]"}), new Regex("\\d{5}|\\d{9}"), AlwaysTruePredicate.instance);
    }
}
