/*
 * Checks, with the German locale, that a format written in that locale's symbols comes back in its
 * serial form and that a malformed one is refused.
 */
package com.sap.translation.unx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class FormatConverterTest {

	@Test
	void readsTheFormatAsWrittenForItsLocale() {
		FormatConverter converter = new FormatConverter();
		converter.setLocale(Locale.GERMANY);
		// German symbols swap the separators: the dot groups and the comma marks decimals.
		assertEquals("#,##0.00", converter.numberFmtToSerial("#.##0,00"));
		assertEquals("dd.MM.yyyy", converter.dateFmtToSerial("dd.MM.yyyy"));
	}

	@Test
	void refusesAMalformedFormat() {
		FormatConverter converter = new FormatConverter();
		converter.setLocale(Locale.GERMANY);
		assertThrows(IllegalArgumentException.class, () -> converter.numberFmtToSerial("#.##0,00,0"));
		assertThrows(IllegalArgumentException.class, () -> converter.dateFmtToSerial("yyyy-qq"));
	}
}
