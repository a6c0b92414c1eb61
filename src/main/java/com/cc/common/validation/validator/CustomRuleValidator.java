/*
 * Applies a check the caller has already evaluated: the boolean in params[2] decides validity, and
 * params[3] is the message text used when it is false.
 */
package com.cc.common.validation.validator;

import com.cc.common.exception.Feedback;
import com.cc.common.validation.Validator;

import java.util.Map;
import java.util.Objects;

import org.springframework.lang.NonNull;

public class CustomRuleValidator implements Validator {
    private Validator validator;

    @Override
    public void setNextChain(Validator validator) {
        this.validator = validator;
    }

    @Override
    public void validate(@NonNull Map<String, Object> errors, @NonNull String key, Object value, @NonNull Object ... params) {
        // The value itself is never inspected; params[0] and params[1] go unused here but are
        // forwarded, so one params array can also feed a later length check.
        boolean isValid = (boolean) params[2];
        String feedback = (String) params[3];
        if (!isValid) {
            errors.put(key, Feedback.UNEXPECTED_VALUE_SUPPLIED(feedback));
        }
        if (!errors.containsKey(key) && Objects.nonNull(this.validator)) {
            this.validator.validate(errors, key, value, params);
        }
    }
}
