/*
 * Handles a purchase identified by its SKU string.
 */
package com.valritor.picowords;

interface c_IPurchaseDataProcessor{
	public void p_processPurchase(String t_sku);
}
