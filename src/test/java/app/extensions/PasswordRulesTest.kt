/*
 * Checks each password predicate's shared instance on one password, then on one more string that
 * the rule accepts or rejects.
 */
package app.extensions

import org.junit.Assert.assertEquals
import org.junit.Test

/** The password rules of sign-up and password change: each needs one character of its kind. */
class PasswordRulesTest {
    @Test
    fun eachRuleNeedsOneCharacterOfItsKind() {
        // "abc1!" has lower case, a digit and a special character, but no upper case.
        val password = "abc1!"
        assertEquals(false, UppercasePredicate.instance.invoke(password))
        assertEquals(true, UppercasePredicate.instance.invoke("abC"))
        assertEquals(true, LowercasePredicate.instance.invoke(password))
        assertEquals(false, LowercasePredicate.instance.invoke("ABC1"))
        assertEquals(true, DigitPredicate.instance.invoke(password))
        assertEquals(false, DigitPredicate.instance.invoke("abc!"))
        assertEquals(true, SpecialCharPredicate.instance.invoke(password))
        // A space counts as a special character.
        assertEquals(true, SpecialCharPredicate.instance.invoke("ab c"))
        assertEquals(false, SpecialCharPredicate.instance.invoke("abc1"))
    }
}
