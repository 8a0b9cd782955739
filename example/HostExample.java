/*
 * The start: plays the part of the translation tool that loads this plug-in, for one property of
 * one business object, and runs the plug-in's handlers on it as the tool's editor would.
 */
import com.businessobjects.mds.toolkit.format.DataFormat;
import com.businessobjects.mds.toolkit.format.DateFormat;
import com.businessobjects.mds.toolkit.format.DisplayFormat;
import com.businessobjects.mds.toolkit.format.NumberFormat;
import com.businessobjects.mds.universe.business.BusinessPackage;
import com.sap.translation.core.engine.IPropertyInfo;
import com.sap.translation.ui.manager.editor.ICustomPropertyHandler;
import com.sap.translation.unx.FormatConverter;
import com.sap.translation.unx.ui.internal.handler.CustomPropertyHandler;
import com.sap.translation.unx.ui.internal.handler.FormatTypeHelper;
import com.sap.translation.unx.ui.internal.handler.OpenFormatEditorAction;

import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Builds one business object and one property from the command line, then prints what the handler,
 * FormatTypeHelper and the format editor action give for them.
 */
public class HostExample {

	public static void main(String[] args) {
		// The locale and the kind are required; the value is optional and stays null when left
		// out.
		if (args.length < 2) {
			System.out.println("usage: HostExample <locale> <number|date|other|none|custom type name> [value]");
			return;
		}
		// A tag such as de-DE gives the German locale that both the handler and openFormatDialog
		// receive.
		Locale locale = Locale.forLanguageTag(args[0]);
		String kind = args[1];
		String value = args.length > 2 ? args[2] : null;
		// Any word outside these four is taken as a custom type name, for example
		// BOBJ_DATE_FORMAT.
		boolean standard = List.of("number", "date", "other", "none").contains(kind);

		EObjectImpl entity = new DynamicEObjectImpl(BusinessPackage.eINSTANCE.getBusinessObject());
		// For none the object gets no format at all, which FormatTypeHelper reports as null; other
		// stores a plain DataFormat, which it reports as CUSTOM.
		if (standard && !kind.equals("none")) {
			DataFormat dataFormat = kind.equals("number") ? new NumberFormat()
					: kind.equals("date") ? new DateFormat() : new DataFormat();
			entity.eSet(BusinessPackage.eINSTANCE.getBusinessObject_Format(), new DisplayFormat(dataFormat));
		}
		// A standard kind answers null as its custom type name, so the object's format decides the
		// type; otherwise the name alone decides.
		IPropertyInfo property = new IPropertyInfo() {
			public String getCustomTypeName(Object entity) {
				return standard ? null : kind;
			}

			public String getValue(Object entity, Locale locale) {
				return value;
			}
		};

		ICustomPropertyHandler handler = new CustomPropertyHandler();
		System.out.println("display value: " + handler.getDisplayValue(entity, property, locale));
		System.out.println("tooltip: " + handler.getToolTipsText(entity, property, locale));
		System.out.println("format type: " + FormatTypeHelper.getFormatType(entity, property));

		FormatConverter converter = new FormatConverter();
		OpenFormatEditorAction action = new OpenFormatEditorAction(converter);
		System.out.println("action: " + action.getText());
		action.runWithEvent(null);
		// openFormatDialog throws IllegalArgumentException when the type is neither number nor
		// date, so the exception is printed rather than ending the run.
		try {
			System.out.println("openFormatDialog: "
					+ OpenFormatEditorAction.openFormatDialog(null, locale, entity, property, converter));
		} catch (IllegalArgumentException e) {
			System.out.println("openFormatDialog: " + e.getClass().getName() + ": " + e.getMessage());
		}
	}
}
