/*
 * Checks that a Short, Integer or Long value lies within an inclusive range of longs from params,
 * records an error under the key when it falls outside, and then continues the chain if the key
 * has no error.
 */
package com.cc.common.validation.validator;

import com.cc.common.exception.Feedback;
import com.cc.common.validation.Validator;

import java.util.Map;
import java.util.Objects;

import org.springframework.lang.NonNull;

public class NumberLimitValidator implements Validator {
    private Validator validator;

    @Override
    public void setNextChain(Validator validator) {
        this.validator = validator;
    }

    @Override
    public void validate(@NonNull Map<String, Object> errors, @NonNull String key, Object value, @NonNull Object ... params) {
        // params[0] and params[1] must be Long objects; an Integer here throws ClassCastException
        // on unboxing.
        long min = (long) params[0];
        long max = (long) params[1];
        // The exact class test means that Double or BigDecimal values skip the range check; with
        // range 1 to 10, Integer 12 fails but Double 12.0 passes.
        if (value.getClass() == Short.class || value.getClass() == Integer.class || value.getClass() == Long.class) {
            long num = ((Number) value).longValue();
            if (num > max || num < min) {
                errors.put(key, Feedback.NUMBER_MUST_BE_BETWEEN(min, max));
            }
        }
        if (!errors.containsKey(key) && Objects.nonNull(this.validator)) {
            this.validator.validate(errors, key, value, params);
        }
    }
}
