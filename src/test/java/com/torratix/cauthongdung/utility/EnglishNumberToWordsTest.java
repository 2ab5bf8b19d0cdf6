/*
 * Plain JUnit tests that need no Android runtime. checkIsNumber must accept only runs of digits,
 * rejecting spaces, signs and the empty string. convert is run once for each branch of its
 * spelling logic.
 */
package com.torratix.cauthongdung.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EnglishNumberToWordsTest {

	@Test
	public void checkIsNumberTakesDigitsAlone() {
		assertTrue(EnglishNumberToWords.checkIsNumber("2014"));
		assertFalse(EnglishNumberToWords.checkIsNumber("20 14"));
		assertFalse(EnglishNumberToWords.checkIsNumber("-5"));
		// The pattern needs at least one digit, so an empty string fails.
		assertFalse(EnglishNumberToWords.checkIsNumber(""));
	}

	@Test
	public void convertSpellsEachBranch() {
		assertEquals("zero", EnglishNumberToWords.convert(0));
		assertEquals("fifteen", EnglishNumberToWords.convert(15));
		assertEquals("forty", EnglishNumberToWords.convert(40));
		assertEquals("ninety-nine", EnglishNumberToWords.convert(99));
		assertEquals("three hundred", EnglishNumberToWords.convert(300));
		// Hundreds followed by a unit below ten, with no tens word.
		assertEquals("one hundred seven", EnglishNumberToWords.convert(107));
		assertEquals("two thousand fourteen", EnglishNumberToWords.convert(2014));
		// The zero thousands group is skipped entirely, so no "thousand" appears.
		assertEquals("one million one", EnglishNumberToWords.convert(1000001));
		// Long.MAX_VALUE fills all seven groups and so reaches the largest scale word.
		assertEquals("nine quintillion two hundred twenty-three quadrillion three hundred seventy-two"
				+ " trillion thirty-six billion eight hundred fifty-four million seven hundred"
				+ " seventy-five thousand eight hundred seven", EnglishNumberToWords.convert(Long.MAX_VALUE));
	}
}
