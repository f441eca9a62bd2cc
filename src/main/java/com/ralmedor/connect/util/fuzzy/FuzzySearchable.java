/*
 * Lets a subclass be fuzzy-matched by its getSearchBy text, returning null for blank text or
 * pattern instead of letting Fuzzy throw.
 */
package com.ralmedor.connect.util.fuzzy;

import com.ralmedor.connect.util.Strings;

public abstract class FuzzySearchable {

    public abstract String getSearchBy();

    public Fuzzy.Result match(String pattern) {
        String searchBy = getSearchBy();
        if (Strings.isBlank(searchBy) || Strings.isBlank(pattern)) return null;
        else return Fuzzy.match(pattern, searchBy);
    }
}
