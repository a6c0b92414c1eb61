/*
 * Records an error under the key when the value is null, which stops the chain; a non-null value
 * goes on to the next validator unchanged.
 */
package com.cc.common.validation.validator;

import com.cc.common.validation.Validator;

import java.util.Map;
import java.util.Objects;

import org.springframework.lang.NonNull;

public class MandatoryValidator implements Validator {
    private Validator validator;

    @Override
    public void setNextChain(Validator validator) {
        this.validator = validator;
    }

    @Override
    public void validate(@NonNull Map<String, Object> errors, @NonNull String key, Object value, Object... params) {
        if (Objects.isNull(value)) {
            errors.put(key, "is required but null supplied.");
        }
        // The test uses the shared map, so an error already stored for this key, even by an
        // earlier step, also stops the chain.
        if (!errors.containsKey(key) && Objects.nonNull(this.validator)) {
            this.validator.validate(errors, key, value, params);
        }
    }
}
