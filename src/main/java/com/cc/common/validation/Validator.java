/*
 * Declares a chained validator, where setNextChain links the next link and validate writes
 * failures for a key into errors.
 */
package com.cc.common.validation;

import java.util.Map;

import org.springframework.lang.NonNull;

public interface Validator {
    void setNextChain(Validator validator);

    void validate(@NonNull Map<String, Object> errors, @NonNull String key, Object value, Object... params);
}
