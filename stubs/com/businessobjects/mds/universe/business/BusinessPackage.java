/*
 * Stand-in for the business-object format SDK: the EMF model of a business object, with its
 * display format as a feature.
 */
package com.businessobjects.mds.universe.business;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;

/**
 * Builds one EMF package whose BusinessObject class has a single format attribute typed as any
 * Java object; the getters return these.
 */
public class BusinessPackage {

	public static final BusinessPackage eINSTANCE = new BusinessPackage();

	private final EClass businessObject = EcoreFactory.eINSTANCE.createEClass();

	private final EAttribute businessObjectFormat = EcoreFactory.eINSTANCE.createEAttribute();

	private BusinessPackage() {
		EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
		ePackage.setName("business");
		ePackage.getEClassifiers().add(businessObject);
		businessObject.setName("BusinessObject");
		businessObjectFormat.setName("format");
		businessObjectFormat.setEType(EcorePackage.Literals.EJAVA_OBJECT);
		businessObject.getEStructuralFeatures().add(businessObjectFormat);
	}

	public EClass getBusinessObject() {
		return businessObject;
	}

	public EStructuralFeature getBusinessObject_Format() {
		return businessObjectFormat;
	}
}
