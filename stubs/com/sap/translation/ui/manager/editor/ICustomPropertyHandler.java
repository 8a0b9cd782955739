/*
 * Stand-in for the translation tool that loads this plug-in: what its editor asks of a custom
 * property handler.
 */
package com.sap.translation.ui.manager.editor;

import com.sap.translation.core.engine.IPropertyInfo;

import java.util.Locale;

import org.eclipse.swt.widgets.Menu;

public interface ICustomPropertyHandler {

	void contributeToContextMenu(Menu menu, Object entity, IPropertyInfo property, Locale locale);

	String getDisplayValue(Object entity, IPropertyInfo property, Locale locale);

	String getToolTipsText(Object entity, IPropertyInfo property, Locale locale);
}
