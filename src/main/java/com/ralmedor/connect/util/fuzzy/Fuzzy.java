/*
 * Scores how well a query matches candidate strings, ignoring case and accents. fuzzyMatch walks a
 * candidate once, consuming query characters in order, rewarding consecutive hits and recording
 * the matched runs. filter runs it on each candidate, wraps each hit in a Result that keeps the
 * candidate's list position, and sorts best first with compareResults. match is filter over a
 * single target, and no method keeps state between calls.
 */
package com.ralmedor.connect.util.fuzzy;

import androidx.annotation.NonNull;

import com.ralmedor.connect.util.Range;
import com.ralmedor.connect.util.Strings;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class Fuzzy {

    /**
     * Removes accents by splitting characters into base plus combining marks (NFD) and keeping
     * only ASCII code units, so "café" becomes "cafe"; any non-ASCII character without an ASCII
     * base, such as a CJK letter, is dropped entirely.
     */
    public static String foldToAscii(String s) {
        char[] output = new char[s.length()];
        String original = Normalizer.normalize(s, Normalizer.Form.NFD);
        int outputPos = 0;
        for (int i = 0, n = original.length(); i < n; ++i) {
            char c = original.charAt(i);
            if (c <= '\u007F') output[outputPos++] = c;
        }
        return new String(output, 0, outputPos);
    }

    /**
     * One scored candidate: index is its position in the list given to filter, which
     * compareResults uses to break score ties, and ranges are the matched runs from fuzzyMatch.
     */
    public static final class Result {

        public final int score;
        public final int index;
        public final String original;
        public final List ranges;

        public Result(int score, int index, String original, List ranges) {
            this.score = score;
            this.index = index;
            this.original = original;
            this.ranges = ranges;
        }

        public static int indexOf(Result result) {
            return result.index;
        }

        public static int scoreOf(Result result) {
            return result.score;
        }

        public int getIndex() {
            return index;
        }

        public String getOriginal() {
            return original;
        }

        public List<Range> getRanges() {
            return ranges;
        }

        public int getScore() {
            return score;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "score=" + score +
                    ", index=" + index +
                    ", original='" + original + '\'' +
                    ", ranges=" + ranges +
                    '}';
        }
    }

    /**
     * Puts higher scores first and, on equal scores, lower index first; two results scoring 4 at
     * indices 2 and 0 put index 0 ahead.
     */
    public static int compareResults(Result first, Result second) {
        int scoreCompare = Result.scoreOf(second) - Result.scoreOf(first);
        if (scoreCompare != 0) {
            return scoreCompare;
        }
        return Result.indexOf(first) - Result.indexOf(second);
    }

    public static class MatchRange {

        public List ranges;
        public Integer score;

        public MatchRange(@NonNull List<Range> ranges, @NonNull Integer score) {
            this.ranges = ranges;
            this.score = score;
        }

        @NonNull
        public List<Range> getRanges() {
            return ranges;
        }

        @NonNull
        public Integer getScore() {
            return score;
        }
    }

    /**
     * Matches the pattern as a subsequence of the string, greedily taking each string character
     * that equals the next pattern character after both are folded and lowercased. Returns null
     * when not every pattern character was consumed; blank input throws instead, so callers such
     * as FuzzySearchable check first.
     */
    public static MatchRange fuzzyMatch(String pattern, String string) {

        if (Strings.isBlank(pattern) || Strings.isBlank(string)) {
            throw new IllegalStateException("pattern or string should be not null");
        }

        // Folding happens before the loop, so the returned ranges index the folded string, which
        // can be shorter than the input.
        string = foldToAscii(string);

        int totalScore = 0;
        int currentScore = 0;
        int charScore = 0;

        int mIndex = 0;

        int patternIdx = 0;

        // Length of the current run of consecutive matched characters
        int runLength = 0;

        int len = string.length();

        final String lowerString = string.toLowerCase(Locale.getDefault());

        List<Range> list = new ArrayList<>();

        pattern = foldToAscii(pattern).toLowerCase(Locale.getDefault());

        for (int i = 0; i < len; i++) {
            string.charAt(i);
            charScore = 0;

            // After this increment mIndex equals i + 1; the range arithmetic below relies on that.
            mIndex++;

            if (patternIdx < pattern.length() && lowerString.charAt(i) == pattern.charAt(patternIdx)) {
                // Each consecutive match scores one more than the running streak, so currentScore
                // goes 1, 3, 7, 15 along a run and totalScore, which adds currentScore every step,
                // goes 1, 4, 11, 26: long runs outweigh scattered hits.
                charScore = 1;
                charScore += currentScore;
                patternIdx++;
                currentScore += charScore;
                runLength++;
            } else {

                // Records the matched run that ended before this character
                if (runLength != 0) {
                    // Here mIndex is i + 1, so start is i - runLength, the first index of the run
                    // that ended at i - 1; a run of 2 ending before i = 3 gives Range(1, 3).
                    int start = mIndex - runLength - 1;
                    list.add(new Range(start, runLength + start));
                }

                // Any mismatch resets the streak, and once the pattern is used up every remaining
                // character lands here.
                currentScore = 0;
                runLength = 0;
            }
            totalScore += currentScore;
        }

        // A run still open at the end has mIndex equal to len, so its start is len - runLength
        // without the extra one; for pattern "ab" in "xab" this gives Range(1, 3) and score 4.
        if (runLength != 0) {
            int start = mIndex - runLength;
            list.add(new Range(start, runLength + start));
        }

        if (patternIdx == pattern.length()) {
            return new MatchRange(list, totalScore);
        } else {
            return null;
        }

    }

    /**
     * Candidates that fail to match are left out; a blank query or blank candidate makes
     * fuzzyMatch throw, so the list must hold no blank strings.
     */
    public static List<Result> filter(String query, List<String> candidates) {
        List<Result> results = new ArrayList<>();

        for (int i = 0; i < candidates.size(); i++) {
            String candidate = candidates.get(i);
            MatchRange matchRange = fuzzyMatch(query, candidate);
            if (matchRange != null) results.add(new Result(matchRange.getScore(), i, candidate, matchRange.getRanges()));
        }
        Collections.sort(results, (first, second) -> compareResults(first, second));
        return results;
    }

    /**
     * The single target sits at index 0, so the returned Result has index 0, or the method returns
     * null when nothing matched.
     */
    public static Result match(String query, String target) {
        List<Result> results = filter(query, Collections.singletonList(target));
        return results.isEmpty() ? null : results.get(0);
    }
}
