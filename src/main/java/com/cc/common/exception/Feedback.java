/*
 * Builds the error message texts stored in the errors map, each joining its arguments into one
 * sentence; for example, CHAR_MUST_BE_BETWEEN(2, 4) gives "must be between 2 and 4 characters
 * long."
 */
package com.cc.common.exception;

public final class Feedback {
    public static String CHAR_MUST_BE_BETWEEN(int min, int max) {
        return "must be between " + min + " and " + max + " characters long.";
    }

    public static String NUMBER_MUST_BE_BETWEEN(long min, long max) {
        return "must be between " + min + " and " + max + ".";
    }

    public static String UNEXPECTED_VALUE_SUPPLIED(String feedback) {
        return "has an unexpected value supplied: " + feedback + ".";
    }
}
