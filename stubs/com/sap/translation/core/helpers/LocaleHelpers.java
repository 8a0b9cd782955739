/*
 * Stand-in for the translation tool that loads this plug-in: its locale helpers.
 */
package com.sap.translation.core.helpers;

import java.util.Locale;

public class LocaleHelpers {

	/** The locale the tool itself runs in: here the JVM's default. */
	public static Locale getProductLocale() {
		return Locale.getDefault();
	}
}
