/*
 * Validates command-line input with two hand-built chains that write into one shared errors map,
 * then prints that map.
 */
package com.cc.common.validation;

import com.cc.common.validation.validator.BasedValidator;
import com.cc.common.validation.validator.CharBlankValidator;
import com.cc.common.validation.validator.CharLengthValidator;
import com.cc.common.validation.validator.CustomRuleValidator;
import com.cc.common.validation.validator.MandatoryValidator;
import com.cc.common.validation.validator.NotMandatoryValidator;
import com.cc.common.validation.validator.NumberLimitValidator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/** Validates a name and an optional number, given as arguments, and prints the errors map. */
public class Example {
    public static void main(String[] args) {
        String name = args.length > 0 ? args[0] : null;
        // Long.valueOf throws NumberFormatException on a non-numeric second argument, so only the
        // name can be left out safely.
        Long age = args.length > 1 ? Long.valueOf(args[1]) : null;

        Validator nameChain = chain(new BasedValidator(), new MandatoryValidator(), new CharBlankValidator(),
                new CharLengthValidator(), new CustomRuleValidator());
        Validator ageChain = chain(new BasedValidator(), new NotMandatoryValidator(), new NumberLimitValidator());

        // A LinkedHashMap keeps insertion order, so a name error prints before an age error.
        Map<String, Object> errors = new LinkedHashMap<>();
        // The letters-only check runs here, outside the chain, and a null name gives false.
        boolean letters = Objects.nonNull(name) && name.chars().allMatch(Character::isLetter);
        // The arguments after the value are read by position: the two length bounds, then the rule
        // result and its feedback text.
        nameChain.validate(errors, "name", name, 3, 20, letters, "letters only");
        ageChain.validate(errors, "age", age, 0L, 150L);
        System.out.println(errors);
    }

    /**
     * Links each validator to the next one in array order and returns the head; an empty call
     * fails at validators[0].
     */
    private static Validator chain(Validator... validators) {
        for (int i = 1; i < validators.length; i++) {
            validators[i - 1].setNextChain(validators[i]);
        }
        return validators[0];
    }
}
