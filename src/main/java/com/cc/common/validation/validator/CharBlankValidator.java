/*
 * Rejects a blank string by recording an error under the key, and forwards to the next validator
 * only while that key holds no error.
 */
package com.cc.common.validation.validator;

import com.cc.common.validation.Validator;

import java.util.Map;
import java.util.Objects;

import org.apache.logging.log4j.util.Strings;
import org.springframework.lang.NonNull;

public class CharBlankValidator implements Validator {
    private Validator validator;

    @Override
    public void setNextChain(Validator validator) {
        this.validator = validator;
    }

    @Override
    public void validate(@NonNull Map<String, Object> errors, @NonNull String key, Object value, Object... params) {
        // A value that is not a String makes this cast throw ClassCastException; null passes the
        // cast and counts as blank.
        String str = (String) value;
        if (Strings.isBlank(str)) {
            errors.put(key, "is required but null or empty supplied.");
        }
        if (!errors.containsKey(key) && Objects.nonNull(this.validator)) {
            this.validator.validate(errors, key, value, params);
        }
    }
}
