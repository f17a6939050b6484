package com.ge.dspmicro.machineadapter.opcua.impl.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Utility class for OPCUA security related operations.
 */
public class OPCUASecurityUtil {

	/**
	 * Reads the bytes from the file system using the given keystore path, password, and type and
	 * returns a OPC UA {@link KeyStore} object created from those bytes.
	 * 
	 * @param keystorePath
	 *            the absolute path to the keystore (must be accessible from the filesystem)
	 * @param keystorePass
	 *            the password to open the keystore
	 * @param keystoreType
	 *            a string representation of the desired type of the keystore
	 * @return an instance of the {@link KeyStore} object created
	 * 
	 * @throws OPCUASecurityException
	 *             if an error occurred loading the keystore
	 */
	public static KeyStore loadKeyStore(String keystorePath, char[] keystorePass, String keystoreType)
			throws OPCUASecurityException {

		KeyStore opcUaKeyStore = null;

		// The stream is opened before the type is checked, so a bad path fails first;
		// try-with-resources closes it even when loading throws.
		try (FileInputStream keystoreIS = new FileInputStream(keystorePath)) {
			opcUaKeyStore = KeyStore.getInstance(keystoreType);
			opcUaKeyStore.load(keystoreIS, keystorePass);

		} catch (IOException | KeyStoreException | NoSuchAlgorithmException | CertificateException e) {
			// All four checked failures, including a wrong password surfacing as IOException,
			// collapse into one exception with the cause kept.
			throw new OPCUASecurityException(Messages.getString("OPCUASecurityUtil.error_loading_keystore"), e);
		}

		// Never null here: any failure above throws instead of returning.
		return opcUaKeyStore;
	}
}
