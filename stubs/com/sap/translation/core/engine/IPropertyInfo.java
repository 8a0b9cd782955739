/*
 * Stand-in for the translation tool that loads this plug-in: a property of a translated entity.
 */
package com.sap.translation.core.engine;

import java.util.Locale;

public interface IPropertyInfo {

	/** The property's custom type name, or null for a standard property. */
	String getCustomTypeName(Object entity);

	String getValue(Object entity, Locale locale);
}
