/*
 * Unit tests that each wire a short chain by hand, feed it sample values and compare the errors
 * map with the exact message expected under each key.
 */
package com.cc.common.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cc.common.exception.Feedback;
import com.cc.common.validation.validator.BasedValidator;
import com.cc.common.validation.validator.CharBlankValidator;
import com.cc.common.validation.validator.CharLengthValidator;
import com.cc.common.validation.validator.CustomRuleValidator;
import com.cc.common.validation.validator.MandatoryValidator;
import com.cc.common.validation.validator.NotMandatoryValidator;
import com.cc.common.validation.validator.NumberLimitValidator;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ValidatorTest {
    /**
     * This is the message the tests expect from CharBlankValidator.
     */
    private static final String BLANK = "is required but null or empty supplied.";

    /**
     * JUnit Jupiter creates a new instance for each test method by default, so every test starts
     * with an empty map.
     */
    private final Map<String, Object> errors = new HashMap<>();

    @Test
    void mandatoryRejectsNullAndHandsValueOn() {
        Validator validator = new MandatoryValidator();
        validator.setNextChain(new CharBlankValidator());
        validator.validate(errors, "a", null);
        // Null stops at MandatoryValidator with its own message, while " " is passed on and caught
        // as blank.
        validator.validate(errors, "b", " ");
        assertEquals(Map.of("a", "is required but null supplied.", "b", BLANK), errors);
    }

    @Test
    void notMandatorySkipsChainOnNullOnly() {
        Validator validator = new NotMandatoryValidator();
        validator.setNextChain(new MandatoryValidator());
        // Key "a" is absent from the expected map, so a null value must skip the linked
        // MandatoryValidator entirely.
        validator.validate(errors, "a", null);
        validator.setNextChain(new CharBlankValidator());
        validator.validate(errors, "b", " ");
        assertEquals(Map.of("b", BLANK), errors);
    }

    @Test
    void charBlankRejectsNullEmptyAndWhitespace() {
        Validator validator = new CharBlankValidator();
        validator.validate(errors, "a", null);
        validator.validate(errors, "b", "");
        // A string of only whitespace counts as blank, just as null and "" do.
        validator.validate(errors, "c", " \t");
        validator.validate(errors, "d", "x");
        assertEquals(Map.of("a", BLANK, "b", BLANK, "c", BLANK), errors);
    }

    @Test
    void charLengthKeepsTextWithinBounds() {
        Validator validator = new CharLengthValidator();
        String message = Feedback.CHAR_MUST_BE_BETWEEN(2, 4);
        // The bounds are inclusive: "ab" (2) and "abcd" (4) pass, while "a" (1) and "abcde" (5)
        // fail.
        for (String text : new String[] {"a", "ab", "abcd", "abcde"}) {
            validator.validate(errors, text, text, 2, 4);
        }
        assertEquals(Map.of("a", message, "abcde", message), errors);
    }

    @Test
    void numberLimitChecksWholeNumbersWithinBounds() {
        Validator validator = new NumberLimitValidator();
        String message = Feedback.NUMBER_MUST_BE_BETWEEN(1, 10);
        // Short 0 is below 1, and Integer 11 and Long 11 are above 10; the Double 11.5 is expected
        // to pass without an error.
        Object[] values = {(short) 0, 1, 10L, 11, 11L, 11.5};
        for (Object value : values) {
            validator.validate(errors, value.getClass().getSimpleName() + value, value, 1L, 10L);
        }
        assertEquals(Map.of("Short0", message, "Integer11", message, "Long11", message), errors);
    }

    @Test
    void customRuleReportsFeedbackWhenInvalid() {
        Validator validator = new CustomRuleValidator();
        validator.setNextChain(new CharBlankValidator());
        // Zeros fill the unused length slots; with false the feedback is recorded, and with true "
        // " goes on to the blank check.
        validator.validate(errors, "a", " ", 0, 0, false, "letters only");
        validator.validate(errors, "b", " ", 0, 0, true, "letters only");
        assertEquals(Map.of("a", Feedback.UNEXPECTED_VALUE_SUPPLIED("letters only"), "b", BLANK), errors);
    }

    @Test
    void chainKeepsFirstFailurePerField() {
        Validator head = new BasedValidator();
        Validator mandatory = new MandatoryValidator();
        Validator blank = new CharBlankValidator();
        Validator length = new CharLengthValidator();
        head.setNextChain(mandatory);
        mandatory.setNextChain(blank);
        blank.setNextChain(length);
        length.setNextChain(new CustomRuleValidator());
        // Each key fails at a different link: null at mandatory, "" at blank, "x" at length 1 < 2,
        // "abc" with false at the custom rule, while "d" passes all of them.
        head.validate(errors, "a", null, 2, 4, false, "bad");
        head.validate(errors, "b", "", 2, 4, false, "bad");
        head.validate(errors, "c", "x", 2, 4, false, "bad");
        head.validate(errors, "d", "abc", 2, 4, true, "bad");
        head.validate(errors, "e", "abc", 2, 4, false, "bad");
        assertEquals(Map.of("a", "is required but null supplied.", "b", BLANK,
                "c", Feedback.CHAR_MUST_BE_BETWEEN(2, 4), "e", Feedback.UNEXPECTED_VALUE_SUPPLIED("bad")), errors);
    }
}
