/*
 * Checks that a string's length lies within an inclusive range read from params, records an error
 * under the key when it does not, and continues the chain only if the key still has no error.
 */
package com.cc.common.validation.validator;

import com.cc.common.exception.Feedback;
import com.cc.common.validation.Validator;

import java.util.Map;
import java.util.Objects;

import org.springframework.lang.NonNull;

public class CharLengthValidator implements Validator {
    private Validator validator;

    @Override
    public void setNextChain(Validator validator) {
        this.validator = validator;
    }

    @Override
    public void validate(@NonNull Map<String, Object> errors, @NonNull String key, Object value, @NonNull Object ... params) {
        String str = (String) value;
        // params[0] and params[1] must be Integer objects; with min 2 and max 5, "abc" passes and
        // "abcdef" fails.
        int min = (int) params[0];
        int max = (int) params[1];
        if (str.length() > max || str.length() < min) {
            errors.put(key, Feedback.CHAR_MUST_BE_BETWEEN(min, max));
        }
        if (!errors.containsKey(key) && Objects.nonNull(this.validator)) {
            this.validator.validate(errors, key, value, params);
        }
    }
}
