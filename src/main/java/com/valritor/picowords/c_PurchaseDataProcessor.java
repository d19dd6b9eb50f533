package com.valritor.picowords;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor{
	c_CurrencyManager m_currencyManager=null;
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(c_CurrencyManager t_currencyManager){
		m_currencyManager=t_currencyManager;
		return this;
	}
	// Adds the coins of a paid SKU ("<prefix>.<currency key>.<index>") to its currency.
	public final void p_processPurchase(String t_sku){
		int t_currencyId=m_currencyManager.p_getSkuCurrencyId(t_sku);
		// The quantity is the currency's row of m_skuQuantity at the SKU's index. For example,
		// index 1 of a row {100, 500} adds 500.
		m_currencyManager.p_addToBalance(t_currencyId,m_currencyManager.m_skuQuantity[t_currencyId][m_currencyManager.p_getSkuIndex(t_sku)]);
	}
}
