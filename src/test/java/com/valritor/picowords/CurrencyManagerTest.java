/*
 * Checks that currency balances read from JSON are saved to shared preferences in ciphered form
 * and come back after a restart. p_setBalancesFrom writes the "cur" preference as Base64 of
 * XOR-ciphered JSON, and Device.restart makes the currency manager load the balances from it
 * again.
 */
package com.valritor.picowords;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers="w360dp-h640dp-xhdpi")
public class CurrencyManagerTest{
	@Test
	public void balancesAreKeptCipheredAndReadBackAfterRestart(){
		Device device=Device.start();
		// "t" is not a number, so that balance keeps its start value
		bb_.g_currencyManager.p_setBalancesFrom(bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON("{\"cur\":{\"c\":1234,\"t\":\"7\"}}")));
		String stored=bb_director.g_sharedPreferences.p_GetItem2("cur","");
		// Decoding only the Base64 layer must not reveal the digits, so the balance is ciphered
		// and not just encoded.
		assertFalse(new String(Base64.getDecoder().decode(stored),StandardCharsets.ISO_8859_1).contains("1234"));
		// Undoing Base64 and then the XOR cipher gives JSON holding only the numeric "c" entry, so
		// the non-numeric "t" value is never written.
		assertEquals("{\"c\":1234}",bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(stored))));
		device.restart();
		assertEquals(1234,bb_.g_currencyManager.p_getBalance(0));
		// Balance 1 had no valid number to load, so after the restart it still equals its entry in
		// START_BALANCE.
		assertEquals(c_CurrencyManager.m_START_BALANCE[1],bb_.g_currencyManager.p_getBalance(1));
	}
}
