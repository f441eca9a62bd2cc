/*
 * Static helpers that turn a printer's raw byte replies into values. The four status parsers fill
 * a caller-supplied StarPrinterStatus from its raw array, which the caller must fill first. Three
 * of them clear every flag and counter before setting the ones whose bits are present, and the
 * fourth assigns every field directly, so nothing carries over from an earlier reply. The other
 * methods split identification text into model and firmware maps, read two DIP switch bytes, scan
 * or slice byte replies and return fixed command bytes; none of them keeps state between calls.
 */
package unnamed;

import com.starmicronics.stario.StarPrinterStatus;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public abstract class StarPrinterUtils {
    /**
     * Built once in the static block below and shared by all callers; since it is a public array,
     * a write to any element is seen by every other reader.
     */
    public static final byte[] initCommand;

    static {
        byte[] command = new byte[7];
        command[0] = 27;
        command[1] = 66;
        command[2] = 27;
        command[3] = 42;
        command[4] = 114;
        command[5] = 66;
        command[6] = 0;
        initCommand = command;
    }

    /**
     * Their constant names, through the default toString, are the map keys that parseModelInfo
     * writes.
     */
    public enum PrinterInfoKey {
        MODEL_NAME,
        FW_VERSION;

        private PrinterInfoKey() {
        }
    }

    /* Returns 1 once the byte sequence 27, 29, 3, 0|1, 0, 0, 1 is found; an unexpected odd byte outside a sequence ends the scan with 0. */
    public static int checkResponseSequence(byte[] data) {
        // Counts how many bytes of the sequence have matched so far, 0 to 6; at 0 the scan is
        // idle, and the test below skips even bytes.
        int state = 0;
        for (int pos = 0; pos < data.length; pos++) {
            if (state != 0 || (data[pos] & 1) != 0) {
                byte b = data[pos];
                if (b == 27 && state == 0) {
                    state = 1;
                } else if (b == 29 && state == 1) {
                    state = 2;
                } else if (b == 3 && state == 2) {
                    state = 3;
                } else if ((b == 0 || b == 1) && state == 3) {
                    state = 4;
                } else if (b == 0 && state == 4) {
                    state = 5;
                } else if (b == 0 && state == 5) {
                    state = 6;
                } else if (b == 1 && state == 6) {
                    return 1;
                } else if (state != 0) {
                    // A mismatch partway through drops back to idle without re-checking this byte,
                    // so 27, 27, 29 returns 0: the second 27 resets state, and the odd 29 then
                    // ends the scan.
                    state = 0;
                } else {
                    return 0;
                }
            }
        }
        // Reached when data is empty, holds only even bytes, or ends partway through the sequence.
        return 0;
    }

    /**
     * The top two bits of the first byte, read unsigned through & 255, pick one of four offsets: 0
     * adds 20000, 1 adds 10000, 2 adds 5000 and 3 adds nothing. For data[0] = 0x80, 128 >> 6 is 2,
     * so code 7 becomes 5007. data must hold at least one byte.
     */
    public static int adjustCodeByRange(byte[] data, int code) {
        int range = (data[0] & 255) >> 6;
        if (range == 0) {
            return code + 20000;
        }
        if (range == 1) {
            return code + 10000;
        }
        return range != 2 ? code + 0 : code + 5000;
    }

    /**
     * Maps 15 to 7 and each odd value from 33 to 47 to the next index, 8 through 15, so 41 gives
     * 12; every other byte, including the even values in between, gives 0.
     */
    public static int mapCodeToIndex(byte b) {
        if (b == 15) {
            return 7;
        }
        if (b == 33) {
            return 8;
        }
        if (b == 35) {
            return 9;
        }
        if (b == 37) {
            return 10;
        }
        if (b == 39) {
            return 11;
        }
        if (b == 41) {
            return 12;
        }
        if (b == 43) {
            return 13;
        }
        if (b == 45) {
            return 14;
        }
        return b != 47 ? 0 : 15;
    }

    /**
     * Splits at the first "Ver": the text before it is the model and the text after those three
     * letters is the version, so "ABCVer2.1" gives ModelName "ABC" and FirmwareVersion "2.1".
     * Without "Ver" the whole string is the model and the version is empty. These keys differ from
     * the ones parseModelInfo writes.
     */
    public static Map parseModelAndVersion(String info) {
        HashMap hashMap = new HashMap();
        String version = "";
        if (info.indexOf("Ver") != -1) {
            int indexOf = info.indexOf("Ver");
            hashMap.put("ModelName", info.substring(0, indexOf));
            version = info.substring(indexOf + 3);
        } else {
            hashMap.put("ModelName", info);
        }
        hashMap.put("FirmwareVersion", version);
        return hashMap;
    }

    /**
     * Only the first byte of each array is read. Bit n (0 to 7) of switchSet1[0] sets key DIPSW1
     * followed by n+1, and the same bit of switchSet2[0] sets DIPSW2 followed by n+1, so
     * switchSet1[0] = 5 makes DIPSW11 and DIPSW13 true. The result is a Hashtable of sixteen
     * Boolean entries.
     */
    public static Map readDipSwitches(byte[] switchSet1, byte[] switchSet2) {
        Map hashtable = new Hashtable();
        // Starts true and is cleared below when bit 128 is clear, which gives the same result as
        // the direct bit tests used for the other switches.
        boolean sw28 = true;
        boolean sw11 = (switchSet1[0] & 1) != 0;
        boolean sw12 = (switchSet1[0] & 2) != 0;
        boolean sw13 = (switchSet1[0] & 4) != 0;
        boolean sw14 = (switchSet1[0] & 8) != 0;
        boolean sw15 = (switchSet1[0] & 16) != 0;
        boolean sw16 = (switchSet1[0] & 32) != 0;
        boolean sw17 = (switchSet1[0] & 64) != 0;
        boolean sw18 = (switchSet1[0] & 128) != 0;
        boolean sw21 = (switchSet2[0] & 1) != 0;
        boolean sw22 = (switchSet2[0] & 2) != 0;
        boolean sw23 = (switchSet2[0] & 4) != 0;
        boolean sw24 = (switchSet2[0] & 8) != 0;
        boolean sw25 = (switchSet2[0] & 16) != 0;
        boolean sw26 = (switchSet2[0] & 32) != 0;
        boolean sw27 = (switchSet2[0] & 64) != 0;
        if ((switchSet2[0] & 128) == 0) {
            sw28 = false;
        }
        hashtable.put("DIPSW11", Boolean.valueOf(sw11));
        hashtable.put("DIPSW12", Boolean.valueOf(sw12));
        hashtable.put("DIPSW13", Boolean.valueOf(sw13));
        hashtable.put("DIPSW14", Boolean.valueOf(sw14));
        hashtable.put("DIPSW15", Boolean.valueOf(sw15));
        hashtable.put("DIPSW16", Boolean.valueOf(sw16));
        hashtable.put("DIPSW17", Boolean.valueOf(sw17));
        hashtable.put("DIPSW18", Boolean.valueOf(sw18));
        hashtable.put("DIPSW21", Boolean.valueOf(sw21));
        hashtable.put("DIPSW22", Boolean.valueOf(sw22));
        hashtable.put("DIPSW23", Boolean.valueOf(sw23));
        hashtable.put("DIPSW24", Boolean.valueOf(sw24));
        hashtable.put("DIPSW25", Boolean.valueOf(sw25));
        hashtable.put("DIPSW26", Boolean.valueOf(sw26));
        hashtable.put("DIPSW27", Boolean.valueOf(sw27));
        hashtable.put("DIPSW28", Boolean.valueOf(sw28));
        return hashtable;
    }

    /**
     * Resets every flag and counter to false or 0, then sets four from the raw bytes: in raw[0],
     * bit value 8 means offline, 4 the compulsion switch and 32 cover open. raw must hold at least
     * three bytes, and rawLength is left as it was.
     */
    public static void parseRawStatus(StarPrinterStatus starPrinterStatus) {
        starPrinterStatus.receiptPaperEmpty = false;
        starPrinterStatus.offline = false;
        starPrinterStatus.cutterError = false;
        starPrinterStatus.mechError = false;
        starPrinterStatus.headThermistorError = false;
        starPrinterStatus.overTemp = false;
        starPrinterStatus.pageModeCmdError = false;
        starPrinterStatus.blackMarkError = false;
        starPrinterStatus.presenterPaperJamError = false;
        starPrinterStatus.headUpError = false;
        starPrinterStatus.voltageError = false;
        starPrinterStatus.receiptBlackMarkDetection = false;
        starPrinterStatus.receiptPaperNearEmptyInner = false;
        starPrinterStatus.receiptPaperNearEmptyOuter = false;
        starPrinterStatus.presenterPaperPresent = false;
        starPrinterStatus.peelerPaperPresent = false;
        starPrinterStatus.stackerFull = false;
        starPrinterStatus.slipTOF = false;
        starPrinterStatus.slipCOF = false;
        starPrinterStatus.slipBOF = false;
        starPrinterStatus.slipPaperPresent = false;
        starPrinterStatus.validationPaperPresent = false;
        starPrinterStatus.etbAvailable = false;
        starPrinterStatus.presenterState = 0;
        starPrinterStatus.compulsionSwitch = false;
        starPrinterStatus.coverOpen = false;
        starPrinterStatus.etbCounter = 0;
        starPrinterStatus.unrecoverableError = false;
        starPrinterStatus.receiveBufferOverflow = false;
        if ((starPrinterStatus.raw[0] & 8) == 8) {
            starPrinterStatus.offline = true;
        }
        if ((starPrinterStatus.raw[0] & 4) == 4) {
            starPrinterStatus.compulsionSwitch = true;
        }
        if ((starPrinterStatus.raw[0] & 32) == 32) {
            starPrinterStatus.coverOpen = true;
        }
        // Both bits of the mask must be set: raw[2] = 4 or 8 alone leaves receiptPaperEmpty false,
        // while 12 or 13 sets it.
        if ((starPrinterStatus.raw[2] & 12) == 12) {
            starPrinterStatus.receiptPaperEmpty = true;
        }
    }

    /**
     * Returns a fresh array on each call, so a caller may change its contents without affecting
     * later callers.
     */
    public static byte[] getStatusRequestPrefix() {
        return new byte[]{27, 29};
    }

    /**
     * Also a fresh array on each call.
     */
    public static byte[] getTransmitStatusCommand() {
        return new byte[]{16, 4, 4};
    }

    /**
     * Clears the same fields as parseRawStatus, records the status as one byte long, then tests
     * only raw[0], with the bits chosen by the event name. Any other name leaves every flag
     * cleared. event is compared with equals, so it must not be null.
     */
    public static void updateStatusFromEvent(StarPrinterStatus starPrinterStatus, String event) {
        starPrinterStatus.receiptPaperEmpty = false;
        starPrinterStatus.offline = false;
        starPrinterStatus.cutterError = false;
        starPrinterStatus.mechError = false;
        starPrinterStatus.headThermistorError = false;
        starPrinterStatus.overTemp = false;
        starPrinterStatus.pageModeCmdError = false;
        starPrinterStatus.blackMarkError = false;
        starPrinterStatus.presenterPaperJamError = false;
        starPrinterStatus.headUpError = false;
        starPrinterStatus.voltageError = false;
        starPrinterStatus.receiptBlackMarkDetection = false;
        starPrinterStatus.receiptPaperNearEmptyInner = false;
        starPrinterStatus.receiptPaperNearEmptyOuter = false;
        starPrinterStatus.presenterPaperPresent = false;
        starPrinterStatus.peelerPaperPresent = false;
        starPrinterStatus.stackerFull = false;
        starPrinterStatus.slipTOF = false;
        starPrinterStatus.slipCOF = false;
        starPrinterStatus.slipBOF = false;
        starPrinterStatus.slipPaperPresent = false;
        starPrinterStatus.validationPaperPresent = false;
        starPrinterStatus.etbAvailable = false;
        starPrinterStatus.presenterState = 0;
        starPrinterStatus.compulsionSwitch = false;
        starPrinterStatus.coverOpen = false;
        starPrinterStatus.etbCounter = 0;
        starPrinterStatus.unrecoverableError = false;
        starPrinterStatus.receiveBufferOverflow = false;
        starPrinterStatus.rawLength = 1;
        if (true == event.equals("PaperEmpty")) {
            // Both bits of 96 must be set, and a match also marks the printer offline.
            if ((starPrinterStatus.raw[0] & 96) == 96) {
                starPrinterStatus.receiptPaperEmpty = true;
                starPrinterStatus.offline = true;
            }
        } else if (true == event.equals("CoverOpen")) {
            if ((starPrinterStatus.raw[0] & 4) == 4) {
                starPrinterStatus.coverOpen = true;
                starPrinterStatus.offline = true;
            }
        } else if (true == event.equals("Online/CashDrawer")) {
            if ((starPrinterStatus.raw[0] & 8) == 8) {
                starPrinterStatus.offline = true;
            }
            if ((starPrinterStatus.raw[0] & 4) == 4) {
                starPrinterStatus.compulsionSwitch = true;
            }
        }
    }

    /**
     * After the same reset, each of three bits of raw[0] sets its own flag and also offline. For
     * example, raw[0] = 6 makes coverOpen and receiptBlackMarkDetection true, receiptPaperEmpty
     * false and offline true.
     */
    public static void parseBasicStatus(StarPrinterStatus starPrinterStatus) {
        starPrinterStatus.receiptPaperEmpty = false;
        starPrinterStatus.offline = false;
        starPrinterStatus.cutterError = false;
        starPrinterStatus.mechError = false;
        starPrinterStatus.headThermistorError = false;
        starPrinterStatus.overTemp = false;
        starPrinterStatus.pageModeCmdError = false;
        starPrinterStatus.blackMarkError = false;
        starPrinterStatus.presenterPaperJamError = false;
        starPrinterStatus.headUpError = false;
        starPrinterStatus.voltageError = false;
        starPrinterStatus.receiptBlackMarkDetection = false;
        starPrinterStatus.receiptPaperNearEmptyInner = false;
        starPrinterStatus.receiptPaperNearEmptyOuter = false;
        starPrinterStatus.presenterPaperPresent = false;
        starPrinterStatus.peelerPaperPresent = false;
        starPrinterStatus.stackerFull = false;
        starPrinterStatus.slipTOF = false;
        starPrinterStatus.slipCOF = false;
        starPrinterStatus.slipBOF = false;
        starPrinterStatus.slipPaperPresent = false;
        starPrinterStatus.validationPaperPresent = false;
        starPrinterStatus.etbAvailable = false;
        starPrinterStatus.presenterState = 0;
        starPrinterStatus.compulsionSwitch = false;
        starPrinterStatus.coverOpen = false;
        starPrinterStatus.etbCounter = 0;
        starPrinterStatus.unrecoverableError = false;
        starPrinterStatus.receiveBufferOverflow = false;
        starPrinterStatus.rawLength = 1;
        if ((starPrinterStatus.raw[0] & 1) == 1) {
            starPrinterStatus.receiptPaperEmpty = true;
            starPrinterStatus.offline = true;
        }
        if ((starPrinterStatus.raw[0] & 4) == 4) {
            starPrinterStatus.receiptBlackMarkDetection = true;
            starPrinterStatus.offline = true;
        }
        if ((starPrinterStatus.raw[0] & 2) == 2) {
            starPrinterStatus.coverOpen = true;
            starPrinterStatus.offline = true;
        }
    }

    /**
     * Does not reset first; instead it assigns every field from raw[2] to raw[8], so raw must hold
     * at least nine bytes whatever rawLength says.
     */
    public static void parseFullStatus(StarPrinterStatus starPrinterStatus) {
        starPrinterStatus.coverOpen = (starPrinterStatus.raw[2] & 32) != 0;
        starPrinterStatus.offline = (starPrinterStatus.raw[2] & 8) != 0;
        starPrinterStatus.compulsionSwitch = (starPrinterStatus.raw[2] & 4) != 0;
        starPrinterStatus.overTemp = (starPrinterStatus.raw[3] & 64) != 0;
        starPrinterStatus.unrecoverableError = (starPrinterStatus.raw[3] & 32) != 0;
        starPrinterStatus.cutterError = (starPrinterStatus.raw[3] & 8) != 0;
        starPrinterStatus.mechError = (starPrinterStatus.raw[3] & 4) != 0;
        starPrinterStatus.headThermistorError = (starPrinterStatus.raw[3] & 4) != 0;
        starPrinterStatus.receiveBufferOverflow = (starPrinterStatus.raw[4] & 64) != 0;
        starPrinterStatus.pageModeCmdError = (starPrinterStatus.raw[4] & 32) != 0;
        starPrinterStatus.blackMarkError = (starPrinterStatus.raw[4] & 8) != 0;
        starPrinterStatus.presenterPaperJamError = (starPrinterStatus.raw[4] & 4) != 0;
        starPrinterStatus.headUpError = (starPrinterStatus.raw[4] & 2) != 0;
        starPrinterStatus.voltageError = (starPrinterStatus.raw[4] & 2) != 0;
        starPrinterStatus.receiptBlackMarkDetection = (starPrinterStatus.raw[5] & 32) != 0;
        starPrinterStatus.receiptPaperEmpty = (starPrinterStatus.raw[5] & 8) != 0;
        starPrinterStatus.receiptPaperNearEmptyInner = (starPrinterStatus.raw[5] & 4) != 0;
        starPrinterStatus.receiptPaperNearEmptyOuter = (starPrinterStatus.raw[5] & 2) != 0;
        starPrinterStatus.presenterPaperPresent = (starPrinterStatus.raw[6] & 2) != 0;
        starPrinterStatus.peelerPaperPresent = (starPrinterStatus.raw[6] & 2) != 0;
        starPrinterStatus.stackerFull = (starPrinterStatus.raw[6] & 2) != 0;
        // The three slip flags are true when their bit is clear, the reverse of the flags above.
        starPrinterStatus.slipTOF = (starPrinterStatus.raw[6] & 2) == 0;
        starPrinterStatus.slipCOF = (starPrinterStatus.raw[6] & 4) == 0;
        starPrinterStatus.slipBOF = (starPrinterStatus.raw[6] & 8) == 0;
        // Bits 64 and 32 of raw[6] cover all four cases: with 64 clear, slip paper is present;
        // with 64 alone, validation paper is present; with both set, neither is. So both flags are
        // always assigned.
        if (((starPrinterStatus.raw[6] & 64) == 0 && (starPrinterStatus.raw[6] & 32) == 0) || ((starPrinterStatus.raw[6] & 64) == 0 && (starPrinterStatus.raw[6] & 32) != 0)) {
            starPrinterStatus.slipPaperPresent = true;
            starPrinterStatus.validationPaperPresent = false;
        } else if ((starPrinterStatus.raw[6] & 64) != 0 && (starPrinterStatus.raw[6] & 32) == 0) {
            starPrinterStatus.slipPaperPresent = false;
            starPrinterStatus.validationPaperPresent = true;
        } else if ((starPrinterStatus.raw[6] & 64) != 0 && (starPrinterStatus.raw[6] & 32) != 0) {
            starPrinterStatus.slipPaperPresent = false;
            starPrinterStatus.validationPaperPresent = false;
        }
        // Only etbAvailable depends on rawLength; the counter and presenter state below are
        // computed from raw[7] and raw[8] either way.
        starPrinterStatus.etbAvailable = starPrinterStatus.rawLength >= 9;
        // Packs five bits into a value from 0 to 31. Bits 64 and 32 move down two places to 16 and
        // 8, bits 8, 4 and 2 move down one place to 4, 2 and 1, and the rest are ignored. For
        // example, raw[7] = 74 (64 + 8 + 2) gives 16 + 4 + 1 = 21.
        starPrinterStatus.etbCounter = (((starPrinterStatus.raw[7] & 64) >> 2) | ((starPrinterStatus.raw[7] & 32) >> 2) | ((starPrinterStatus.raw[7] & 8) >> 1) | ((starPrinterStatus.raw[7] & 4) >> 1)) | ((starPrinterStatus.raw[7] & 2) >> 1);
        // Bits 8, 4 and 2 of raw[8] shift down one place to give 0 to 7, so raw[8] = 10 gives 4 +
        // 1 = 5.
        starPrinterStatus.presenterState = (((starPrinterStatus.raw[8] & 8) >> 1) | ((starPrinterStatus.raw[8] & 4) >> 1)) | ((starPrinterStatus.raw[8] & 2) >> 1);
    }

    public static String getModelPrefix() {
        return "SM-";
    }

    /**
     * Both entries are put first with empty values, so the map always holds the two keys. Text
     * containing "Ver" splits as in parseModelAndVersion. Text starting with "S7" is reported as
     * model SP700, with the version taken from index 2, or from index 4 when the third character
     * is J, T or K, so "S7J 3.1" gives "3.1". Anything else becomes the model with an empty
     * version.
     */
    public static Map parseModelInfo(byte[] data) {
        String sp700Prefix = "S7";
        HashMap hashMap = new HashMap();
        hashMap.put(PrinterInfoKey.MODEL_NAME.toString(), "");
        hashMap.put(PrinterInfoKey.FW_VERSION.toString(), "");
        String text = "";
        try {
            text = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            hashMap.put(PrinterInfoKey.MODEL_NAME.toString(), "");
            hashMap.put(PrinterInfoKey.FW_VERSION.toString(), "");
        }
        if (text.indexOf("Ver") != -1) {
            int indexOf = text.indexOf("Ver");
            hashMap.put(PrinterInfoKey.MODEL_NAME.toString(), text.substring(0, indexOf));
            hashMap.put(PrinterInfoKey.FW_VERSION.toString(), text.substring(indexOf + 3));
        } else if (text.startsWith(sp700Prefix)) {
            hashMap.put(PrinterInfoKey.MODEL_NAME.toString(), "SP700");
            int i = 2;
            // startsWith with an offset returns false instead of throwing when text is too short,
            // so "S7" alone yields an empty version from substring(2).
            if (text.startsWith("J", 2) || text.startsWith("T", 2) || text.startsWith("K", 2)) {
                i = 4;
            }
            hashMap.put(PrinterInfoKey.FW_VERSION.toString(), text.substring(i));
        } else {
            hashMap.put(PrinterInfoKey.MODEL_NAME.toString(), text);
            hashMap.put(PrinterInfoKey.FW_VERSION.toString(), "");
        }
        return hashMap;
    }

    /**
     * Finds the first startMarker, then the first endMarker starting right after it, so the two
     * cannot overlap, and returns a new array of the bytes between them, or null when either is
     * missing. For data 9, 1, 2, 5, 6, 3, 4 with markers 1, 2 and 3, 4, startIndex is 1, the end
     * search starts at 3 and finds index 5, and the result is 5, 6. Adjacent markers give an empty
     * array.
     */
    public static byte[] extractBetweenMarkers(byte[] data, byte[] startMarker, byte[] endMarker) {
        byte[] startWindow = new byte[startMarker.length];
        byte[] endWindow = new byte[endMarker.length];
        int endIndex = -1;
        int pos = 0;
        int startIndex = -1;
        while (true) {
            // The bound keeps each window inside data; data shorter than the marker skips the loop
            // and leaves startIndex at -1.
            if (pos >= (data.length - startMarker.length) + 1) {
                break;
            }
            System.arraycopy(data, pos, startWindow, 0, startMarker.length);
            if (Arrays.equals(startWindow, startMarker)) {
                startIndex = pos;
                break;
            }
            pos++;
        }
        // When no start was found this begins at startMarker.length - 1; the search still runs,
        // but the check below returns null.
        int endPos = startMarker.length + startIndex;
        while (true) {
            if (endPos >= (data.length - endMarker.length) + 1) {
                break;
            }
            System.arraycopy(data, endPos, endWindow, 0, endMarker.length);
            if (Arrays.equals(endWindow, endMarker)) {
                endIndex = endPos;
                break;
            }
            endPos++;
        }
        if (!(startIndex >= 0 && endIndex >= 0)) {
            return null;
        }
        int span = endIndex - startIndex;
        // The span minus the start marker's length is the number of bytes between the markers. It
        // is never negative, because the end search began after the start marker.
        byte[] result = new byte[(span - startMarker.length)];
        System.arraycopy(data, startMarker.length + startIndex, result, 0, span - startMarker.length);
        return result;
    }
}
