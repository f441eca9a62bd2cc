/*
 * Represents a dotted version string and orders versions numerically by major, then minor, then
 * patch. The string is kept as given. The main constructor parses the three numbers from it at
 * once, and the two-argument constructor leaves that to the first getter call. compareTo reads the
 * numbers through the getters, so parsing always happens before any comparison.
 */
package com.ralmedor.connect.data.storage.entities;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import static com.ralmedor.connect.util.Strings.isBlank;

public class ApiVersion implements Comparable<ApiVersion> {

    private Integer major;
    private Integer minor;
    private Integer patch;
    private String minimumVersion;

    public ApiVersion(String version) {
        this.minimumVersion = version;
        ensureVersionCodes();
    }

    /**
     * Stores the string without parsing it, so a malformed value fails only when a getter or
     * compareTo first runs ensureVersionCodes.
     */
    @VisibleForTesting
    public ApiVersion(String version, String notUsed) {
        this.minimumVersion = version;
    }

    /**
     * Parses only while a code is still null, so later calls do no work. Missing or blank parts
     * become 0, so "3.2" gives 3, 2 and 0. A non-numeric part makes Integer.parseInt throw
     * NumberFormatException.
     */
    private void ensureVersionCodes() {
        if (major == null || minor == null || patch == null) {
            String[] versionCodes = minimumVersion.split("\\.");
            major = isBlank(versionCodes[0]) ? 0 : Integer.parseInt(versionCodes[0]);
            minor = versionCodes.length <= 1 || isBlank(versionCodes[1]) ? 0 : Integer.parseInt(versionCodes[1]);
            patch = versionCodes.length <= 2 || isBlank(versionCodes[2]) ? 0 : Integer.parseInt(versionCodes[2]);
        }
    }

    public Integer getMajor() {
        ensureVersionCodes();
        return major;
    }

    @SuppressWarnings("WeakerAccess")
    public String getMinimumVersion() {
        return minimumVersion;
    }

    public Integer getMinor() {
        ensureVersionCodes();
        return minor;
    }

    public Integer getPatch() {
        ensureVersionCodes();
        return patch;
    }

    @Override
    public String toString() {
        return "ApiVersion{" +
                "minimumVersion=\"" + minimumVersion + "\"" +
                major + " " + minor + " " + patch +
                '}';
    }

    @Override
    public int compareTo(@NonNull ApiVersion version) {
        // Compares Integers rather than strings, so "1.10.0" sorts after "1.9.0", and "2.0" and
        // "2.0.0" compare equal.
        int comparison = getMajor().compareTo(version.getMajor());
        if (comparison == 0) {
            comparison = getMinor().compareTo(version.getMinor());
            if (comparison == 0) {
                comparison = getPatch().compareTo(version.getPatch());
            }
        }
        return comparison;
    }
}
