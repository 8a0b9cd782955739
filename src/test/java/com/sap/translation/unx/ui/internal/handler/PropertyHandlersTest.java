/*
 * Builds business objects holding a chosen data format and mocked properties, then checks how
 * FormatTypeHelper classifies them, which inputs openFormatDialog refuses, that it sets the
 * converter's locale before each conversion, and that the format editor action and the custom
 * property handler only return null or do nothing.
 */
package com.sap.translation.unx.ui.internal.handler;

import static com.sap.translation.unx.ui.internal.handler.FormatTypeHelper.getFormatType;
import static com.sap.translation.unx.ui.internal.handler.OpenFormatEditorAction.openFormatDialog;
import static java.util.Locale.GERMANY;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.*;

import com.businessobjects.mds.toolkit.format.DataFormat;
import com.businessobjects.mds.toolkit.format.DateFormat;
import com.businessobjects.mds.toolkit.format.DisplayFormat;
import com.businessobjects.mds.toolkit.format.NumberFormat;
import com.businessobjects.mds.universe.business.BusinessPackage;
import com.sap.translation.core.engine.IPropertyInfo;
import com.sap.translation.ui.manager.editor.ICustomPropertyHandler;
import com.sap.translation.unx.FormatConverter;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.junit.jupiter.api.Test;
import org.mockito.InOrder;

/** FormatTypeHelper, openFormatDialog, the format editor action and the custom property handler. */
class PropertyHandlersTest {

	/** A business object whose display format holds dataFormat, or that has none. */
	static EObjectImpl entity(DataFormat dataFormat) {
		// A dynamic object of the BusinessObject class lets eSet store the format without
		// generated model code.
		EObjectImpl entity = new DynamicEObjectImpl(BusinessPackage.eINSTANCE.getBusinessObject());
		if (dataFormat != null) {
			entity.eSet(BusinessPackage.eINSTANCE.getBusinessObject_Format(), new DisplayFormat(dataFormat));
		}
		return entity;
	}

	/**
	 * The mock gives the same name and value for any entity and locale; a null name marks a
	 * standard property.
	 */
	static IPropertyInfo property(String customTypeName, String value) {
		IPropertyInfo property = mock(IPropertyInfo.class);
		when(property.getCustomTypeName(any())).thenReturn(customTypeName);
		when(property.getValue(any(), any())).thenReturn(value);
		return property;
	}

	@Test
	void classifiesAStandardPropertyByItsBusinessObjectsFormat() {
		// With no custom type name the type follows the class of the data format inside the
		// display format.
		assertEquals(FormatType.NUMBER, getFormatType(entity(new NumberFormat()), property(null, null)));
	}

	@Test
	void theCustomTypeNameDecidesWithoutTheEntity() {
		// The name is read first, so a null entity still gives NUMBER and a NumberFormat entity
		// still gives DATE when the name says date.
		assertEquals(FormatType.NUMBER, getFormatType(null, property("BOBJ_NUMBER_FORMAT", null)));
		assertEquals(FormatType.DATE, getFormatType(entity(new NumberFormat()), property("BOBJ_DATE_FORMAT", null)));
	}

	@Test
	void standardPropertyWithDateOtherAndNoFormat() {
		assertEquals(FormatType.DATE, getFormatType(entity(new DateFormat()), property(null, null)));
		// A plain DataFormat counts as CUSTOM, while an object with no display format gives null.
		assertEquals(FormatType.CUSTOM, getFormatType(entity(new DataFormat()), property(null, null)));
		assertNull(getFormatType(entity(null), property(null, null)));
	}

	@Test
	void feedsTheFormatToTheConverterAfterItsLocale() {
		// The spy keeps real conversion, so the German pattern must parse, while recording the
		// calls; success returns 0.
		FormatConverter converter = spy(new FormatConverter());
		assertEquals(0, openFormatDialog(null, GERMANY, entity(new NumberFormat()), property(null, "#.##0,00"), converter));
		openFormatDialog(null, GERMANY, entity(new DateFormat()), property(null, "dd.MM.yyyy"), converter);
		// The order shows setLocale(GERMANY) before each conversion, once per call.
		InOrder order = inOrder(converter);
		order.verify(converter).setLocale(GERMANY);
		order.verify(converter).numberFmtToSerial("#.##0,00");
		order.verify(converter).setLocale(GERMANY);
		order.verify(converter).dateFmtToSerial("dd.MM.yyyy");
	}

	@Test
	void refusesNoPropertyNoLocaleAndATypeOtherThanNumberOrDate() {
		FormatConverter converter = new FormatConverter();
		// Refused in turn: a null property, a null locale, a CUSTOM type and an object with no
		// format.
		assertThrows(IllegalArgumentException.class, () -> openFormatDialog(null, GERMANY, null, null, converter));
		assertThrows(IllegalArgumentException.class, () -> openFormatDialog(null, null, null, property("BOBJ_NUMBER_FORMAT", "0"), converter));
		assertThrows(IllegalArgumentException.class, () -> openFormatDialog(null, GERMANY, entity(new DataFormat()), property(null, "0"), converter));
		assertThrows(IllegalArgumentException.class, () -> openFormatDialog(null, GERMANY, entity(null), property(null, "0"), converter));
	}

	@Test
	void convertsNothingForANullValue() {
		FormatConverter converter = mock(FormatConverter.class);
		// A null value still returns 0 and the converter is never asked to convert.
		assertEquals(0, openFormatDialog(null, GERMANY, entity(new NumberFormat()), property(null, null), converter));
		verify(converter, never()).numberFmtToSerial(any());
	}

	@Test
	void theFormatEditorActionIsTextOnlyAndItsRunDoesNothing() {
		FormatConverter converter = mock(FormatConverter.class);
		OpenFormatEditorAction action = new OpenFormatEditorAction(converter);
		assertEquals("Other formats (Format Editor)...", action.getText());
		assertNull(action.getImageDescriptor());
		// Running with no event leaves the converter untouched.
		action.runWithEvent(null);
		verifyNoInteractions(converter);
	}

	@Test
	void theCustomPropertyHandlerAddsNothingAndAnswersNull() {
		ICustomPropertyHandler handler = new CustomPropertyHandler();
		Object entity = entity(new NumberFormat());
		IPropertyInfo property = property(null, "#.##0,00");
		// A null menu is accepted here, and both text getters answer null.
		handler.contributeToContextMenu(null, entity, property, GERMANY);
		assertNull(handler.getDisplayValue(entity, property, GERMANY));
		assertNull(handler.getToolTipsText(entity, property, GERMANY));
	}
}
