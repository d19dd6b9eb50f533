/*
 * Checks that c_URLEncoder.m_encode percent-encodes JSON punctuation, spaces, '%', query
 * characters and Cyrillic letters (as their UTF-8 bytes) exactly once, by comparing with a fixed
 * string and decoding back.
 */
package com.valritor.picowords;

import static org.junit.Assert.*;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// bb_.bbInit() fills the tables and also globals that read the Android clock
@RunWith(RobolectricTestRunner.class)
public class URLEncoderTest{
	@Test
	public void encodesReservedAndCyrillicCharactersOnce(){
		bb_.bbInit();
		String where="{\"name\":\"\u0401\u0436 \u044f\u0410\",\"p\":\"50%&a=b?#\"}";
		String encoded=c_URLEncoder.m_encode(where);
		assertEquals("%7B%22name%22%3A%22%D0%81%D0%B6%20%D1%8F%D0%90%22%2C%22p%22%3A%2250%25%26a%3Db%3F%23%22%7D",encoded);
		// Decoding once must give back the input, which would fail if any '%' had been encoded
		// twice.
		assertEquals(where,URLDecoder.decode(encoded,StandardCharsets.UTF_8));
	}
}
