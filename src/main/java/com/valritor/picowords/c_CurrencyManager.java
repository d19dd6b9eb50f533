/*
 * Tracks in-app currency balances in a JSON object keyed "c" and "t", stored in shared preferences
 * under "cur" as Base64 of c_XORCipher output. It builds SKU names of the form prefix.key.index
 * and parses them back into currency id and index. A local balance change saves, bumps "ver" and
 * pushes to the cloud, while balances received from the cloud are saved without a bump or push. A
 * currency with no stored balance reads as its m_START_BALANCE entry.
 */
package com.valritor.picowords;

class c_CurrencyManager
{
	static int m_HINT_COST_LETTER;
	static int m_HINT_COST_MARKER;
	static int m_HINT_COST_WORD;
	static int[] m_START_BALANCE;
	
	String m_skuPrefix = "";
	c_JSONObject m_balances = null;		// contains keys for currencies, values for balances
	c_PurchaseDataProcessor m_pdProcessor = null;
	
	/**
	 * The position in this array is the currency id, and the entry is its JSON key and SKU
	 * segment.
	 */
	String[] m_KEY_CURRENCY = new String[]{"c", "t"};
	/**
	 * One row per currency id, one quantity per SKU index; the row length decides how many SKUs
	 * p_getAllSkus returns.
	 */
	int[][] m_skuQuantity = new int[][]{new int[]{300, 1000, 2500, 5500}, new int[]{100, 250, 500, 1500}};
	String[][] m_skuPrice = new String[][]{new String[]{"1.99", "4.99", "9.99", "19.99"}, new String[]{"1.99", "4.99", "9.99", "19.99"}};
	
	public final String p_SKUPrefix(){
		return m_skuPrefix;
	}
	/**
	 * Created on first request and reused afterwards.
	 */
	public final c_IPurchaseDataProcessor p_getPurchaseDataProcessor(){
		if(m_pdProcessor == null){
			m_pdProcessor = (new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new(this));
		}
		return m_pdProcessor;
	}
	public final boolean p_isValidCurrency(int i_currencyId){
		return i_currencyId >= 0 && i_currencyId < bb_std_lang.length(m_KEY_CURRENCY);
	}
	public final String p_getSku(int i_currencyId, int i_skuIndex){
		if(!p_isValidCurrency(i_currencyId)){
  			bb_std_lang.print("ERROR: unknown currency id "+String.valueOf(i_currencyId));
  			return "";
		}
		// Example: prefix "p", currency 1 and index 2 give "p.t.2".
		return m_skuPrefix+"."+m_KEY_CURRENCY[i_currencyId]+"."+String.valueOf(i_skuIndex);
	}
	public final String[] p_getAllSkus(int i_currencyId){
		if(!p_isValidCurrency(i_currencyId)){
  			bb_std_lang.print("ERROR: unknown currency id "+String.valueOf(i_currencyId));
  			return bb_std_lang.emptyStringArray;
		}
		String[] arr = new String[bb_std_lang.length(m_skuQuantity[i_currencyId])];
        for(int i=0;i<bb_std_lang.length(arr);i++){
        	arr[i] = p_getSku(i_currencyId, i);
        }
        return arr;
	}
	public final void p_insertBalancesInto(c_JSONObject i_json){
        // Round-tripping through a JSON string gives the target its own object instead of sharing
        // m_balances.
        i_json.p_AddItem("cur", c_JSONData.m_ReadJSON(m_balances.p_ToJSONString()));
	}

	public final int p_getBalance(int i_currencyId){
		if(!p_isValidCurrency(i_currencyId)){
  			bb_std_lang.print("ERROR: unknown currency id "+String.valueOf(i_currencyId));
  			return 0;
		}
		return m_balances.p_GetItem3(m_KEY_CURRENCY[i_currencyId], m_START_BALANCE[i_currencyId]);
	}
	public final void p_saveBalances(boolean i_syncToCloud){
		// Encoding runs JSON string, then chars, then c_XORCipher, then Base64; the constructor
		// reverses these steps in the opposite order.
		String encoded = c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(m_balances.p_ToJSONString())));
		// store encoded data string
		bb_director.g_sharedPreferences.p_AddPrim4("cur", encoded);
		if(i_syncToCloud){
			// "ver" is bumped before commit so the new version is stored with the balances, and
			// p_syncToCloud then copies it to the cloud.
			bb_director.g_sharedPreferences.p_AddPrim2("ver", bb_director.g_sharedPreferences.p_GetItem3("ver", 0)+1);
		}
		bb_director.g_sharedPreferences.p_commit(false);
		if(i_syncToCloud){
			bb_.g_cloudDataManager.p_syncToCloud();
		}
	}
	public final void p_setBalance(int i_currencyId, int i_newBalance){
		if(!p_isValidCurrency(i_currencyId)){
  			bb_std_lang.print("ERROR: unknown currency id "+String.valueOf(i_currencyId));
  			return;
		}
		// Negative balances clamp to 0, and an unchanged balance skips the save; for example,
		// balance 5 set to -3 becomes 0 and is saved.
		if(i_newBalance < 0){
			i_newBalance = 0;
		}
		if(i_newBalance != p_getBalance(i_currencyId)){
			m_balances.p_AddPrim2(m_KEY_CURRENCY[i_currencyId], i_newBalance);
			p_saveBalances(true);
		}
	}
	public final void p_addToBalance(int i_currencyId, int i_addValue){
		// Example: balance 4 plus -10 clamps to 0.
		p_setBalance(i_currencyId, bb_math.g_Max(0, p_getBalance(i_currencyId)+i_addValue));
	}
	public final void p_setBalancesFrom(c_JSONObject i_json){
		// An absent or wrongly typed "cur" leaves balances untouched; each currency key is also
		// checked on its own.
		if(i_json.p_isWrongTypeOrMissing("cur", 1)){
  			return;
		}
		c_JSONObject json_cur = bb_std_lang.as(c_JSONObject.class, i_json.p_GetItem("cur"));
		for(int i=0;i<bb_std_lang.length(m_KEY_CURRENCY);i++){
			if(!json_cur.p_isWrongTypeOrMissing(m_KEY_CURRENCY[i], 4)){
				// if data is correct, override, otherwise ignore
				m_balances.p_AddPrim2(m_KEY_CURRENCY[i], json_cur.p_GetItem3(m_KEY_CURRENCY[i], 0));
			}
		}
		// save what we have received from cloud, but do not sync back - otherwise we have continuous writes between devices
		p_saveBalances(false);
	}
	
	public final int p_getSkuCurrencyId(String i_sku){
		// Only the last two dot-separated parts are read, so the prefix may itself contain dots;
		// "p.t.2" gives "t", id 1. Unknown keys give -1.
		String[] s = bb_std_lang.split(i_sku, ".");
		String id = s[bb_std_lang.length(s)-2];
		for(int i=0;i<bb_std_lang.length(m_KEY_CURRENCY);i++){
			if(id.compareTo(m_KEY_CURRENCY[i]) == 0){
				return i;
			}
		}
		return -1;
	}
	public final int p_getSkuIndex(String i_sku){
		String[] s = bb_std_lang.split(i_sku, ".");
		String id = s[bb_std_lang.length(s)-1];
		// A non-numeric last part makes Integer.parseInt throw NumberFormatException.
		return Integer.parseInt(id.trim());
	}
	
	public final c_CurrencyManager m_CurrencyManager_new(String skuPrefix){
		m_skuPrefix = skuPrefix;
		// read from shared preferences - if not present, create empty json
		String jsonB64 = bb_director.g_sharedPreferences.p_GetItem2("cur", "");
		// An empty stored string or unparseable JSON both give an empty object, so every currency
		// starts at its start balance.
		if(jsonB64.length() > 0){
			String jsonSt = bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(jsonB64)));
			c_JSONDataItem item = c_JSONData.m_ReadJSON(jsonSt);
			if(item == null){
				m_balances = (new c_JSONObject().m_JSONObject_new());
			}else{
				m_balances = bb_std_lang.as(c_JSONObject.class, item);
			}
		}else{
			m_balances = (new c_JSONObject().m_JSONObject_new());
		}
		return this;
    }
	public final c_CurrencyManager m_CurrencyManager_new2(){
		return this;
	}
}
