package com.ralmedor.connect.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * List helpers for copies and for the long arrays that parcels carry.
 */
public final class Lists {
    private Lists() {
    }

    public static <T> ArrayList<T> newArrayList(Iterator<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        while (items.hasNext()) list.add(items.next());
        return list;
    }

    public static <T> ArrayList<T> newArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** A null list gives an empty array. */
    public static long[] toLongArray(List<Long> values) {
        if (values == null) return new long[0];
        long[] array = new long[values.size()];
        for (int i = 0; i < array.length; i++) array[i] = values.get(i);
        return array;
    }

    /** A null array gives an empty list. */
    public static List<Long> toLongList(long[] values) {
        List<Long> list = new ArrayList<>();
        if (values != null) for (long value : values) list.add(value);
        return list;
    }
}
