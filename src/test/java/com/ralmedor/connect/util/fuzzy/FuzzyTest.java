/*
 * Checks Fuzzy's matcher on fixed strings: a match's score and half-open character ranges, how
 * filter ranks and folds accents, and what blank text and an empty pattern give.
 */
package com.ralmedor.connect.util.fuzzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralmedor.connect.util.Range;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FuzzyTest {

    @Test
    public void matchScoresRunsAndRecordsTheirRanges() {
        // Both letters form one run from 0 to 2, with the upper bound exclusive, and that run
        // scores 4.
        Fuzzy.MatchRange match = Fuzzy.fuzzyMatch("ab", "abc");
        assertEquals(Integer.valueOf(4), match.getScore());
        Range range = match.getRanges().get(0);
        assertEquals(0, range.getLower());
        assertEquals(2, range.getUpper());

        // The skipped b splits the match into two runs: a from 0 to 1 and c from 2 to 3.
        List<Range> ranges = Fuzzy.fuzzyMatch("ac", "abc").getRanges();
        assertEquals(2, ranges.size());
        assertEquals(2, ranges.get(1).getLower());
        assertEquals(3, ranges.get(1).getUpper());
    }

    @Test
    public void filterKeepsMatchesBestFirstAndFoldsAccents() {
        // Massage has no c and drops out. Colour treatment matches with c, u and t far apart, and
        // ranks last.
        List<Fuzzy.Result> results = Fuzzy.filter("cut", Arrays.asList("Colour treatment", "Haircut", "Massage", "Cut & dry"));
        assertEquals(3, results.size());
        assertEquals("Haircut", results.get(0).getOriginal());
        assertEquals("Cut & dry", results.get(1).getOriginal());
        // getIndex is the item's position in the input list, not its place in the results.
        assertEquals(0, results.get(2).getIndex());

        // Lower-case creme matches the capitalised, accented Crème from its first character.
        assertEquals(0, Fuzzy.match("creme", "Crème brûlée").getRanges().get(0).getLower());
        assertNull(Fuzzy.match("xyz", "Haircut"));
    }

    @Test
    public void searchableSkipsBlankTextInsteadOfThrowing() {
        FuzzySearchable blank = new FuzzySearchable() {
            @Override
            public String getSearchBy() {
                return " ";
            }
        };
        assertNull(blank.match("cut"));
    }

    @Test(expected = IllegalStateException.class)
    public void blankPatternThrows() {
        Fuzzy.fuzzyMatch("", "Haircut");
    }
}
