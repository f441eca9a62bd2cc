/*
 * Matches measured bar and space widths of a PDF417 codeword to a symbol pattern. decodeSymbol
 * resamples the eight widths to 17 modules and keeps the exact bit pattern if PDF417Common knows
 * it. Otherwise it falls back to findClosestSymbol, which compares width fractions against
 * normalizedPatterns, built once from SYMBOL_TABLE in the static block.
 */
package unnamed;

import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.pdf417.PDF417Common;

public abstract class Pdf417SymbolMatcher {

	public static int toBitPattern(int[] modules) {
		long b = 0;
		for (int i = 0; i < modules.length; i++) {
			// Even-indexed widths are bars and append 1 bits, odd-indexed ones are spaces and
			// append 0 bits; for example widths 2,1 start the pattern with 110.
			for (int j = 0; j < modules[i]; j++) b = (b << 1) | (1 - (i % 2));
		}
		return (int) b;
	}

	public static int findClosestSymbol(int[] modules) {
		int max = MathUtils.sum(modules);
		float[] counters = new float[8];
		// Each width becomes a fraction of the total. When the total is 0 or 1, all fractions stay
		// 0.
		if (max > 1) for (int i = 0; i < 8; i++) counters[i] = (float) modules[i] / max;
		final float[][] patterns = normalizedPatterns;

		float bestVariance = Float.MAX_VALUE;
		int bestMatch      = -1;

		for (int symbol = 0; symbol < patterns.length; symbol++) {
			final float[] pattern = patterns[symbol];
			float variance        = 0.0f;
			for (int i = 0; i < 8; i++) {
				float dx = pattern[i] - counters[i];
				variance += dx * dx;
				// Stops summing once this symbol can no longer beat the best one found so far.
				if (variance >= bestVariance) break;
			}

			if (variance < bestVariance) {
				bestVariance = variance;
				// Stores the SYMBOL_TABLE pattern, not its index. -1 survives only if no symbol
				// scores below Float.MAX_VALUE.
				bestMatch    = PDF417Common.SYMBOL_TABLE[symbol];
			}
		}

		return bestMatch;
	}

	public static int decodeExact(int[] modules) {
		int bitPattern = toBitPattern(modules);
		// Patterns that PDF417Common does not recognise report -1, which sends decodeSymbol to the
		// nearest-match search.
		return PDF417Common.getCodeword(bitPattern) == -1 ? -1 : bitPattern;
	}

	public static int decodeSymbol(int[] toolBits) {
		int modules = decodeExact(resampleToModules(toolBits));
		return modules == -1 ? findClosestSymbol(toolBits) : modules;
	}

	public static int[] resampleToModules(int[] moduleBitCount) {
		float sourceCount = MathUtils.sum(moduleBitCount);
		int[] result      = new int[8];
		// Sample i falls at the centre of module i, at total/34 + i*total/17. With a total of 34
		// the samples sit at 1, 3, 5 and so on, and each sample adds one module to the width it
		// lands in.
		for (int i = 0, src = 0, dst = 0; i < 17; i++) {
			int srcModuleBitCount = moduleBitCount[src];
			if ((dst + srcModuleBitCount) <= sourceCount / 34.0f +
			                                 i * sourceCount / 17.0f) {
				dst += srcModuleBitCount;
				src++;
			}
			result[src]++;
		}
		return result;
	}

	/**
	 * for each symbol, list of fraction of bar widths
	 */
	public static final float[][] normalizedPatterns =
			new float[PDF417Common.SYMBOL_TABLE.length][8];

	static {
		for (int symbol = 0; symbol < PDF417Common.SYMBOL_TABLE.length; symbol++) {
			int pattern = PDF417Common.SYMBOL_TABLE[symbol];
			int curBit  = pattern & 0x1;
			for (int bar = 0; bar < 8; bar++) {
				// width of the run of equal bits, starting from the low bit
				float width = 0.0f;
				int bit;
				// Reads runs of equal bits from the low end; the loop stops at the first bit that
				// differs, which becomes the next run's value.
				while ((bit = pattern & 0x1) == curBit) {
					width += 1.0f;
					pattern >>= 1;
				}
				// The low bits hold the last bar, so runs are stored from index 7 down to 0, each
				// as a fraction of 17 modules.
				normalizedPatterns[symbol][8 - bar - 1] = width / 17.0f;
				curBit = bit;
			}
		}
	}
}
