/*
 * Integer helpers: Euclid's gcd, lcm for a pair or a whole collection folded left to right (an
 * empty collection gives 0), and rounding by adding 0.5 then truncating toward zero.
 */
package com.ralmedor.connect.util;

import java.util.Collection;
import java.util.Iterator;

public class Numbers {
    public static  int gcd(int a, int b) {
        while (b > 0) {
            int temp = b;
            b = a % b;
            a = temp;
        }
        return a;
    }

    public static int lcm(int a, int b) {
        // Dividing before multiplying keeps the intermediate small: lcm(4, 6) = 4 * (6 / 2) = 12.
        return a * (b / gcd(a, b));
    }

    public static  int lcm(Collection<Integer> input) {
        Iterator<Integer> iterator = input.iterator();
        int result = iterator.hasNext() ? iterator.next() : 0;
        while (iterator.hasNext()) {
            result = lcm(result, iterator.next());
        }
        return result;
    }

    public static int round(double value) {
        return (int)(value + 0.5);
    }
}
