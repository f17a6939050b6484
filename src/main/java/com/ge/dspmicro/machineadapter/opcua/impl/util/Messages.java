package com.ge.dspmicro.machineadapter.opcua.impl.util;

import java.util.ResourceBundle;

/**
 * Text of this package, kept in its {@code messages} resource bundle.
 */
public class Messages {

	/**
	 * @param key
	 *            the key of the text
	 * @return the text kept under that key
	 */
	public static String getString(String key) {
		// Throws MissingResourceException when the bundle or the key is absent.
		return ResourceBundle.getBundle("com.ge.dspmicro.machineadapter.opcua.impl.util.messages").getString(key);
	}
}
