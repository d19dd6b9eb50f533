/*
 * Tests how a config reply is read. p_init takes the "params" object, exposes its values through
 * getters, and keeps in m_promos only promo objects that have an id, whose appId matches the
 * client's game class name, and that either have no markets list or list the client's market id.
 */
package com.valritor.picowords;

import static org.junit.Assert.*;

import org.junit.Test;

public class ParseConfigTest{
	c_ParseConfig config(){
		c_ParseClient t_client=new c_ParseClient().m_ParseClient_new2();
		t_client.m__gameClassName="Picowords";
		t_client.m__marketId=2;
		return new c_ParseConfig().m_ParseConfig_new(t_client);
	}
	@Test
	public void keepsOnlyPromosForThisAppAndMarket(){
		c_ParseConfig config=config();
		// Expected result: "all" and "mine" are kept; "elsewhere" lacks market 2, "other" is for
		// another app, the entry without an id is dropped, and "junk" and 5 are not objects.
		config.p_init(bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON("{\"params\":{\"x\":3,\"promos\":["
			+"{\"id\":\"all\",\"appId\":\"Picowords\",\"bonus\":10},"
			+"{\"id\":\"mine\",\"appId\":\"Picowords\",\"markets\":[1,2]},"
			+"{\"id\":\"elsewhere\",\"appId\":\"Picowords\",\"markets\":[1]},"
			+"{\"id\":\"other\",\"appId\":\"OtherGame\"},"
			+"{\"appId\":\"Picowords\"},\"junk\",5]}}")));
		assertTrue(config.p_isInitialized());
		assertEquals(3,config.p_GetItem3("x",0));
		assertEquals(10,config.m_promos.p_Get("all").p_GetItem3("bonus",0));
		StringBuilder t_ids=new StringBuilder();
		c_KeyEnumerator4 t_it=config.m_promos.p_Keys().p_ObjectEnumerator();
		while(t_it.p_HasNext()){
			t_ids.append(t_it.p_NextObject()).append(' ');
		}
		// Only the two matching promos remain, keyed by their ids.
		assertEquals("all mine ",t_ids.toString());
	}
	@Test
	public void responseWithoutParamsChangesNothing(){
		c_ParseConfig config=config();
		// When "params" is an array rather than an object, the config stays uninitialized and gets
		// no promos.
		config.p_init(bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON("{\"params\":[1]}")));
		assertFalse(config.p_isInitialized());
		assertFalse(config.m_promos.p_Keys().p_ObjectEnumerator().p_HasNext());
	}
}
