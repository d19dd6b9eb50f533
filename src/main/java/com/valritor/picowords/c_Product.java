/*
 * Empty type that c_PurchaseManager passes to purchase-complete listeners.
 */
package com.valritor.picowords;

class c_Product{
}
