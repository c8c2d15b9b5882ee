package com.soltebex.sdk.perf.util;

/**
 * User gender
 * Code : m for male and f for female
 *
 */
public enum Gender {
    MALE("m"),
    FEMALE("f");
    public final String code;
    Gender(String code) { this.code = code; }
}
