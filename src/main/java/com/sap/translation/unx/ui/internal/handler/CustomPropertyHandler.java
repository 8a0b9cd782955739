/*
 * Implements the custom property handler with no behaviour: it contributes nothing to context
 * menus and returns null for every display value and tooltip, whatever the entity, property or
 * locale.
 */
package com.sap.translation.unx.ui.internal.handler;

import com.sap.translation.core.engine.IPropertyInfo;
import com.sap.translation.ui.manager.editor.ICustomPropertyHandler;

import java.util.Locale;

import org.eclipse.swt.widgets.Menu;

public class CustomPropertyHandler implements ICustomPropertyHandler {

	public CustomPropertyHandler() {
	}

	public void contributeToContextMenu(Menu menu, Object entity,
			IPropertyInfo property, Locale locale) {

	}

	public String getDisplayValue(Object entity, IPropertyInfo property,
			Locale locale) {
		return null;
	}

	public String getToolTipsText(Object entity, IPropertyInfo property,
			Locale locale) {
		return null;
	}
}
