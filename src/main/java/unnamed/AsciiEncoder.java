/*
 * Encodes one step of a Data Matrix message in ASCII mode. Each encode call reads the shared
 * DataMatrixEncoderState at pos, writes one or two codewords, and then either advances pos or
 * switches the state to another mode. Digit pairs are packed first. Otherwise HighLevelEncoder's
 * look-ahead may latch to another mode, and failing that the single character is written.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

public final class AsciiEncoder implements DataMatrixModeEncoder {
    public AsciiEncoder() {
    }

    public static char encodeDigitPair(char c1, char c2) {
        if (HighLevelEncoder.isDigit(c1) && HighLevelEncoder.isDigit(c2)) {
            // '\n' is 10, so a pair maps to 130 + its two-digit value, covering 130..229; for
            // example "45" gives 4*10 + 5 + 130 = 175.
            return (char) ((((c1 - '0') * '\n') + (c2 - '0')) + 130);
        }
        throw new IllegalArgumentException("not digits: " + c1 + c2);
    }

    public int getCurrentMode() {
        return 0;
    }

    @Override
    public void encode(DataMatrixEncoderState context) {
        int consecutiveDigitCount = HighLevelEncoder.determineConsecutiveDigitCount(context.getMessage(), context.pos);
        // Two or more digits in a row are packed before any look-ahead runs, so a digit run never
        // triggers a mode switch here.
        if (consecutiveDigitCount >= 2) {
            context.writeCodeword(encodeDigitPair(context.getMessage().charAt(context.pos), context.getMessage().charAt(context.pos + 1)));
            context.pos += 2;
            return;
        }
        // The value from getCurrentChar is used below as the character code, not as a mode number.
        int mode = context.getCurrentChar();
        int nextMode = HighLevelEncoder.lookAheadTest(context.getMessage(), context.pos, getCurrentMode());
        // On a switch only the latch codeword is written and pos stays put, so the character at
        // pos is encoded by the newly selected mode; results other than 1 to 5 throw.
        if (nextMode != getCurrentMode()) {
            if (nextMode == 1) {
                context.writeCodeword((char) 230);
                context.switchMode(1);
                return;
            } else if (nextMode == 2) {
                context.writeCodeword((char) 239);
                context.switchMode(2);
                return;
            } else if (nextMode == 3) {
                context.writeCodeword((char) 238);
                context.switchMode(3);
                return;
            } else if (nextMode == 4) {
                context.writeCodeword((char) 240);
                context.switchMode(4);
                return;
            } else if (nextMode != 5) {
                throw new IllegalStateException("Illegal mode: " + nextMode);
            } else {
                context.writeCodeword((char) 231);
                context.switchMode(5);
                return;
            }
        }
        // Extended characters take two codewords, 235 then value - 127; for example 200 gives 235
        // then 73.
        if (HighLevelEncoder.isExtendedASCII((char) mode)) {
            context.writeCodeword((char) 235);
            context.writeCodeword((char) ((mode - 128) + 1));
            context.pos++;
            return;
        }
        // Plain characters are written as value + 1, so 'A' (65) becomes 66.
        context.writeCodeword((char) (mode + 1));
        context.pos++;
    }
}
