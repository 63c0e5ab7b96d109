// Stand-in for the VPN SDK's toolkit (com.anchorfree.toolkit.utils): null checks and equality.
package com.anchorfree.toolkit.utils;

import java.util.Objects;

public final class ObjectHelper {

    private ObjectHelper() {
    }

    public static <T> T requireNonNull(T value) {
        return requireNonNull(value, "Value is null");
    }

    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T castToNonNull(T value) {
        return value;
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
