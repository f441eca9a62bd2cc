package com.ralmedor.connect.util;

/**
 * A range of indexes in a text, lower-inclusive and upper-exclusive, such as a matched run that
 * the fuzzy search finds and the highlighting marks.
 */
public final class Range {
    private final int lower;
    private final int upper;

    public Range(int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public int getLower() {
        return lower;
    }

    public int getUpper() {
        return upper;
    }

    @Override
    public String toString() {
        return "[" + lower + ", " + upper + ")";
    }
}
