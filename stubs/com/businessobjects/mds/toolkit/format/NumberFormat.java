/*
 * Stand-in for the business-object format SDK: a kind of data format.
 */
package com.businessobjects.mds.toolkit.format;

public class NumberFormat extends DataFormat {
}
