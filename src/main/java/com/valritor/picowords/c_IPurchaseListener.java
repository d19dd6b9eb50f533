/*
 * Told when a purchase ends, with status, product, payment type and receipt.
 */
package com.valritor.picowords;

interface c_IPurchaseListener{
	public void p_onPurchaseComplete(int t_status,c_Product t_product,int t_paytype,String t_receipt);
}
