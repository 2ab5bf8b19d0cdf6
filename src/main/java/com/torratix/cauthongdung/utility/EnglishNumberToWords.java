/*
 * convert cuts a long into three-digit groups, starting at the low end. Each nonzero group is
 * spelled by convertLessThanOneThousand, given its scale word and placed in front of the words
 * built so far. For 1000001 this gives "one", skips the zero group, then "one million" + " one".
 */
package com.torratix.cauthongdung.utility;

/**
 * Spells whole numbers in English words for the speech engine, e.g. 2014 as "two thousand fourteen".
 */
public class EnglishNumberToWords {

	/**
	 * Index 0 is empty so that a zero remainder adds nothing; indexes 1 to 19 hold the irregular
	 * words.
	 */
	private static final String[] UNITS = { "", "one", "two", "three", "four", "five", "six",
			"seven", "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen",
			"sixteen", "seventeen", "eighteen", "nineteen" };
	/**
	 * Indexed by the tens digit. Entries 0 and 1 are never read, because remainders below 20 go to
	 * UNITS.
	 */
	private static final String[] TENS = { "", "", "twenty", "thirty", "forty", "fifty", "sixty",
			"seventy", "eighty", "ninety" };
	/**
	 * Indexed by group number. Seven entries reach quintillion, which covers the seven groups of
	 * Long.MAX_VALUE.
	 */
	private static final String[] SCALES = { "", " thousand", " million", " billion",
			" trillion", " quadrillion", " quintillion" };

	/** True when the text is digits alone. */
	public static boolean checkIsNumber(String text) {
		return text.matches("[0-9]+");
	}

	/** The number in words, group of three digits by group; zero is "zero". */
	public static String convert(long number) {
		// Without this case the loop would return an empty string for 0; a negative number skips
		// the loop and returns an empty string.
		if (number == 0) {
			return "zero";
		}
		String words = "";
		for (int scale = 0; number > 0; scale++, number /= 1000) {
			int group = (int) (number % 1000);
			if (group != 0) {
				words = convertLessThanOneThousand(group) + SCALES[scale]
						+ (words.isEmpty() ? "" : " " + words);
			}
		}
		return words;
	}

	private static String convertLessThanOneThousand(int number) {
		// For 107: rest is 7, giving "seven"; because number >= 100, "one hundred" is put in
		// front, giving "one hundred seven".
		int rest = number % 100;
		String words = rest < 20 ? UNITS[rest]
				: TENS[rest / 10] + (rest % 10 == 0 ? "" : "-" + UNITS[rest % 10]);
		if (number >= 100) {
			words = UNITS[number / 100] + " hundred" + (words.isEmpty() ? "" : " " + words);
		}
		return words;
	}
}
