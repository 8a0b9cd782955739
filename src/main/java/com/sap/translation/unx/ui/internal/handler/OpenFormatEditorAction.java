/*
 * Holds a static routine that reads a property's format string for a locale and feeds it to a
 * FormatConverter in number or date form, chosen by FormatTypeHelper. The action instance itself
 * keeps a converter but its run does nothing.
 */
package com.sap.translation.unx.ui.internal.handler;

import com.sap.translation.core.engine.IPropertyInfo;
import com.sap.translation.core.helpers.LocaleHelpers;
import com.sap.translation.unx.FormatConverter;

import java.util.Locale;

import org.eclipse.swt.widgets.Shell;

public class OpenFormatEditorAction extends BaseAction {
	
	private FormatConverter formatConverter = null;
	
	/**
	 * Throws IllegalArgumentException when property or locale is null, and also when a non-null
	 * value has a type other than NUMBER or DATE; returns result, which stays 0 on every path.
	 */
	public static int openFormatDialog(final Shell activeShell, Locale locale, Object entity, IPropertyInfo currentProperty, FormatConverter formatConverter) {		
		if (currentProperty == null || locale == null)
	        throw new IllegalArgumentException();

		int result = 0;
		
		FormatType formatType = FormatTypeHelper.getFormatType(entity, currentProperty);
		LocaleHelpers.getProductLocale();
		String currentFormatting = currentProperty.getValue(entity, locale);
		// The converter's locale is set before conversion, so the serial form follows the
		// requested locale.
		formatConverter.setLocale(locale);
		if (currentFormatting != null) {
			if (formatType == FormatType.NUMBER) {
				formatConverter.numberFmtToSerial(currentFormatting);
			} else if (formatType == FormatType.DATE) {				
				formatConverter.dateFmtToSerial(currentFormatting);
			} else {
				throw new IllegalArgumentException(String.valueOf(formatType));
			}
		}
		return result;
    }
	
	/**
	 * Null image descriptor gives a text-only action.
	 */
	public OpenFormatEditorAction(FormatConverter formatConverter) {
		super("Other formats (Format Editor)...", null);
		this.formatConverter = formatConverter;
	}
	
	@Override
	public void run() {
		/* do nothing */
	}

}
