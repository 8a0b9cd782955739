/*
 * Kinds of value format that the format type helper can report.
 */
package com.sap.translation.unx.ui.internal.handler;

public enum FormatType {
	NUMBER, DATE, CUSTOM
}
