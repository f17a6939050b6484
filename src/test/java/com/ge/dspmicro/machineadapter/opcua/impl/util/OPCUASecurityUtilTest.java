/*
 * Tests OPCUASecurityUtil.loadKeyStore against a PKCS12 file written to a temporary path: a good
 * load must show both stored aliases, and each bad input must surface as OPCUASecurityException
 * with one fixed message and the underlying error as cause.
 */
package com.ge.dspmicro.machineadapter.opcua.impl.util;

import static org.junit.Assert.*;

import java.io.*;
import java.security.*;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class OPCUASecurityUtilTest {

	private static final char[] PASS = "secret".toCharArray();

	private static String writeKeyStore() throws Exception {
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		// Loading from a null stream creates an empty keystore, which must happen before any entry
		// can be set.
		keyStore.load(null, null);
		keyStore.setKeyEntry("server", new SecretKeySpec(new byte[16], "AES"), PASS, null);
		keyStore.setKeyEntry("client", new SecretKeySpec(new byte[16], "AES"), PASS, null);
		File file = File.createTempFile("opcua", ".p12");
		file.deleteOnExit();
		try (OutputStream out = new FileOutputStream(file)) {
			keyStore.store(out, PASS);
		}
		return file.getPath();
	}

	@Test
	public void loadsBothEntries() throws Exception {
		KeyStore keyStore = OPCUASecurityUtil.loadKeyStore(writeKeyStore(), PASS, "PKCS12");
		assertTrue(keyStore.containsAlias("server") && keyStore.containsAlias("client"));
	}

	@Test
	public void wrapsEachFailure() throws Exception {
		String path = writeKeyStore();
		assertFails(path, "wrong".toCharArray(), "PKCS12", IOException.class);
		assertFails(path, PASS, "NOPE", KeyStoreException.class);
		// The type is also unknown here, so the test requires the missing file to be reported
		// first.
		assertFails(path + ".missing", PASS, "NOPE", FileNotFoundException.class);
	}

	private static void assertFails(String path, char[] pass, String type, Class<?> cause) {
		OPCUASecurityException e = assertThrows(OPCUASecurityException.class, () -> OPCUASecurityUtil.loadKeyStore(path, pass, type));
		assertEquals("Could not load the keystore.", e.getMessage());
		assertEquals(cause, e.getCause().getClass());
	}
}
