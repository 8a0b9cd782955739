/*
 * Turns a number or date format, as it is written for the converter's locale, into its serial,
 * locale-independent pattern. A malformed format raises IllegalArgumentException.
 */
package com.sap.translation.unx;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FormatConverter {

	private Locale locale = Locale.getDefault();

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public String numberFmtToSerial(String format) {
		DecimalFormat decimalFormat = new DecimalFormat("", DecimalFormatSymbols.getInstance(locale));
		decimalFormat.applyLocalizedPattern(format);
		return decimalFormat.toPattern();
	}

	public String dateFmtToSerial(String format) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("", locale);
		dateFormat.applyLocalizedPattern(format);
		return dateFormat.toPattern();
	}
}
