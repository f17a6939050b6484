package com.ge.dspmicro.machineadapter.opcua.impl.util;

/**
 * Thrown when an OPC UA security operation, such as loading a keystore, fails.
 */
public class OPCUASecurityException extends Exception {

	/**
	 * Creates the exception with its message and cause.
	 */
	public OPCUASecurityException(String message, Throwable cause) {
		// Keeps the cause so callers can tell which step failed.
		super(message, cause);
	}
}
