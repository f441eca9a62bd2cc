/*
 * Static string helpers that share isBlank as the empty test: null, empty and whitespace-only text
 * count as blank in capitalize, contains, fromString and valueOrDefault.
 */
package com.ralmedor.connect.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Strings {
    @Nullable
    public static String capitalize(@Nullable String string) {
        // A blank input comes back unchanged; "hello" becomes "Hello", and a leading space is left
        // as is.
        if (!isBlank(string)) {
            char first = string.charAt(0);
            if (!Character.isUpperCase(first)) {
                return Character.toUpperCase(first) + string.substring(1);
            }
        }

        return string;
    }

    public static boolean contains(@Nullable String text, String search) {
        // Blank text gives false before String.contains runs, even for an empty search.
        return !isBlank(text) && text.contains(search);
    }

    public static <T extends Enum<T>> List<T> fromString(String string,
                                                         Class<T> clazz) {
        List<T> enums = new ArrayList<>();
        if (!isBlank(string)) {
            // Pieces are not trimmed, so each must exactly match a constant name or Enum.valueOf
            // throws; "A, B" fails on " B".
            String[] enumStrings = string.split(",");
            for (String enumString : enumStrings) {
                enums.add(Enum.valueOf(clazz, enumString));
            }
        }
        return enums;
    }

    @NonNull
    public static String initialsFrom(@NonNull String fullName) {
        // Splitting on single spaces turns a double space into an empty word, and only the first
        // two words count: "Ann  Lee" gives "Ann" and "", so the result is "An".
        String[] words = fullName.trim().split(" ");

        for (int i = 0; i < words.length; i++) {
            words[i] = words[i].trim();
        }

        // After trim, split always returns at least one element, so firstName is never null here.
        String firstName = words.length > 0 ? words[0] : null;
        String lastName = words.length > 1 ? words[1] : null;

        String initials = "";

        if (firstName != null) {
            if (lastName != null) {
                if (firstName.length() > 0 && lastName.length() > 0) {
                    // Two non-empty words give both first letters upper-cased: "john smith"
                    // becomes "JS".
                    initials = ("" + firstName.charAt(0) + lastName.charAt(0)).toUpperCase();

                } else if (firstName.length() > 0) {
                    // With one usable word, its first letter is upper-cased and its second
                    // lower-cased: "maria" becomes "Ma", "x" becomes "X".
                    initials = firstName.length() >= 2 ?
                            firstName.substring(0, 1).toUpperCase() + firstName.substring(1, 2).toLowerCase() :
                            firstName.substring(0, 1).toUpperCase();

                } else if (lastName.length() > 0) {
                    initials = lastName.length() >= 2 ?
                            lastName.substring(0, 1).toUpperCase() + lastName.substring(1, 2).toLowerCase() :
                            lastName.substring(0, 1).toUpperCase();
                }

            } else {
                if (firstName.length() > 0) {
                    initials = firstName.length() >= 2 ?
                            firstName.substring(0, 1).toUpperCase() + firstName.substring(1, 2).toLowerCase() :
                            firstName.substring(0, 1).toUpperCase();
                }
            }
        }

        return initials;
    }

    public static boolean isBlank(@Nullable CharSequence string) {
        // trim drops every character up to U+0020, so tabs and newlines alone also count as blank.
        return string == null || string.toString().trim().length() == 0;
    }

    public static boolean isBlankOrNull(@Nullable CharSequence string) {
        // The literal "null" matches only when the argument is a String, since other CharSequence
        // types use their own equals.
        return isBlank(string) || string.equals("null");
    }

    public static String removeFromString(@NonNull String string,
                                          @NonNull String regex) {
        // The second argument is a regex: removing "\\d" from "a1b2" gives "ab".
        return string.replaceAll(regex, "");
    }

    public static int numberOfOccurrences(@NonNull String string,
                                          @NonNull String substring) {
        int count = 0;
        // Each match is cut away along with everything before it, so counts do not overlap: "aaaa"
        // with "aa" gives 2. An empty substring returns 0 at once.
        while (!substring.isEmpty() && string.contains(substring)) {
            count++;
            string = string.substring(string.indexOf(substring) + substring.length(), string.length());
        }

        return count;
    }

    public static String replace(String pattern, Object... replacements) {
        Preconditions.checkArgument(replacements.length % 2 == 0, "There should be an even number of replacement arguments");
        final Map<String, String> replacementMapping = new HashMap<>(replacements.length / 2);
        // arguments come as key, value pairs
        for (int i = 0; i < replacements.length; i += 2) {
            // A later duplicate key overwrites an earlier one.
            replacementMapping.put(replacements[i].toString(), replacements[i + 1].toString());
        }

        // Reluctant matching picks each ${name} separately: "Hi ${user}" with ("user", "Bo") gives
        // "Hi Bo". Every placeholder needs a mapped key, because an unmapped one passes null to
        // quoteReplacement.
        Pattern curlyBracePattern = Pattern.compile("\\$\\{(.+?)\\}");
        Matcher matcher = curlyBracePattern.matcher(pattern);
        StringBuffer resultBuilder = new StringBuffer();
        while (matcher.find()) {
            // quoteReplacement keeps "$" and backslash in the value as literal text rather than
            // group references and escapes.
            matcher.appendReplacement(resultBuilder, Matcher.quoteReplacement(replacementMapping.get(matcher.group(1))));
        }

        // Copies the text after the last placeholder, or the whole pattern if none matched.
        matcher.appendTail(resultBuilder);
        return resultBuilder.toString();
    }

    @NonNull
    public static String truncateAt(@NonNull String string, int maxLength) {
        // "abcdef" with 3 gives "abc"; a negative maxLength makes substring throw.
        return string.length() > maxLength ? string.substring(0, maxLength) : string;
    }

    public static String valueOrDefault(@Nullable String value,
                                        @NonNull String defaultValue) {
        // Whitespace-only values get the default too.
        return isBlank(value) ? defaultValue : value;
    }
}
