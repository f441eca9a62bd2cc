/*
 * Holds one public String constant for other code in the app.
 */
package com.ralmedor.connect;

public class ApplicationID {

	public static final String PRODUCT_FACE_NAME = "Salonly";

}
