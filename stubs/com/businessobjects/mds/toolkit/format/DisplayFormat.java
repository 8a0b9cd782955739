/*
 * Stand-in for the business-object format SDK: a business object's display format.
 */
package com.businessobjects.mds.toolkit.format;

public class DisplayFormat {

	private final DataFormat dataFormat;

	public DisplayFormat(DataFormat dataFormat) {
		this.dataFormat = dataFormat;
	}

	public DataFormat getDataFormat() {
		return dataFormat;
	}
}
