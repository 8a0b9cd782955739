/*
 * Decides whether a property's value holds a number or date format. A property with a custom type
 * name is classified by that name. Otherwise the entity's own business object format is read and
 * classified by its data format class.
 */
package com.sap.translation.unx.ui.internal.handler;

import com.businessobjects.mds.toolkit.format.DataFormat;
import com.businessobjects.mds.toolkit.format.DateFormat;
import com.businessobjects.mds.toolkit.format.DisplayFormat;
import com.businessobjects.mds.toolkit.format.NumberFormat;
import com.businessobjects.mds.universe.business.BusinessPackage;
import com.sap.translation.core.engine.IPropertyInfo;

import org.eclipse.emf.ecore.impl.EObjectImpl;

@SuppressWarnings("restriction")
public class FormatTypeHelper {

	public static FormatType getFormatType(Object entity, IPropertyInfo property) {
		String typeName = property.getCustomTypeName(entity);
		FormatType resultType;
		// Null type name means a standard property, so the entity must be an EObjectImpl carrying
		// a business object format.
		if (typeName == null) { // Standard
			EObjectImpl eo = (EObjectImpl) entity;
			// EMF eGet with resolve false returns the stored value without resolving proxies.
			DisplayFormat displayFormat = (DisplayFormat) eo.eGet(BusinessPackage.eINSTANCE.getBusinessObject_Format(), false, false);
			// An entity with no display format yields null rather than a type.
			if (displayFormat == null) {
				return null;
			}
			DataFormat dataFormat = displayFormat.getDataFormat();
			if (dataFormat instanceof NumberFormat) {
				resultType = FormatType.NUMBER;
			} else if (dataFormat instanceof DateFormat) {
				resultType = FormatType.DATE;
			} else {
				resultType = FormatType.CUSTOM;
			}
		} else if (typeName.equals("BOBJ_NUMBER_FORMAT")) {
			resultType = FormatType.NUMBER;
		} else {
			resultType = FormatType.DATE;
		}
		return resultType;
	}

}
