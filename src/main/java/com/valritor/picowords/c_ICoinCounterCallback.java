/*
 * Asked to open the purchase dialog for a given currency id.
 */
package com.valritor.picowords;

interface c_ICoinCounterCallback{
	public void p_showPurchaseDialog(int t_currencyId);
}
