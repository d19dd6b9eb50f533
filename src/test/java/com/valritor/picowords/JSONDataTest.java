/*
 * Tests the JSON reader and writer. One object holding integers, floats, escaped strings,
 * booleans, null, nested arrays and objects is read, checked through the typed getters, written
 * out and read again. Malformed texts must give null, and typed getters must fall back to their
 * defaults when a key is missing or has another type.
 */
package com.valritor.picowords;

import static org.junit.Assert.*;

import org.junit.Test;

public class JSONDataTest{
	@Test
	public void readsWritesAndReadsBackEveryKindOfValue(){
		String text=" {\"n\":-12, \"f\":2.5, \"s\":\"\\u0416\\u0443\\\"k\\\\\\n\", \"b\":true, \"z\":null,"
			+" \"a\":[1,\"x\",{\"k\":false},[]], \"o\":{}} ";
		c_JSONObject obj=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(text));
		// The m_dataType codes seen here are 1 for an object, 2 for an array, 4 for the integer
		// and 5 for the string.
		assertEquals(1,obj.m_dataType);
		assertEquals(-12,obj.p_GetItem3("n",0));
		assertEquals(2.5f,obj.p_GetItem4("f",0),0);
		assertEquals("\u0416\u0443\"k\\\n",obj.p_GetItem2("s",""));
		assertTrue(obj.p_GetItem5("b",false));
		assertEquals(2,obj.p_GetItem("a").m_dataType);
		assertEquals(4,obj.p_GetItem("n").m_dataType);
		assertEquals(5,obj.p_GetItem("s").m_dataType);
		assertTrue(bb_std_lang.as(c_JSONArray.class,obj.p_GetItem("a")).p_Contains("x"));
		assertTrue(bb_std_lang.as(c_JSONArray.class,obj.p_GetItem("a")).p_Contains3(1));
		String written=obj.p_ToJSONString();
		// written text is plain ASCII, so it survives the byte-wise Base64 of saved data
		assertTrue(written.matches("\\p{ASCII}*"));
		// Writing is stable: reading the written text and writing it again gives the same string.
		assertEquals(written,c_JSONData.m_ReadJSON(written).p_ToJSONString());
		assertEquals("\u0416\u0443\"k\\\n",bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(written)).p_GetItem2("s",""));
	}
	@Test
	public void badTextGivesNullAndWrongTypesGiveDefaults(){
		for(String bad:new String[]{"","{","{\"a\":}","[1,]","{\"a\":1} x","\"open","{'a':1}","tru","{\"a\":\"\\q\"}"}){
			// The bad text is the assertion message, so a failure names the input. The cases cover
			// empty text, unclosed input, missing values, trailing commas and text, single quotes,
			// a cut literal and an unknown escape.
			assertNull(bad,c_JSONData.m_ReadJSON(bad));
		}
		c_JSONObject obj=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON("{\"s\":\"5\",\"n\":5}"));
		assertTrue(obj.p_isWrongTypeOrMissing("s",4));
		assertTrue(obj.p_isWrongTypeOrMissing("missing",5));
		assertFalse(obj.p_isWrongTypeOrMissing("n",4));
		assertEquals(7,obj.p_GetItem3("s",7));
		assertEquals("d",obj.p_GetItem2("n","d"));
		assertFalse(obj.p_GetItem5("n",false));
	}
}
