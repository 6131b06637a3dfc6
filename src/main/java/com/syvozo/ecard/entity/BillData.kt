/*
 * One page of wallet bills with expenditure and income totals, each held as a number and as
 * display text.
 */
package com.syvozo.ecard.entity

data class BillData(
        val walletAccountBillList: ArrayList<BillListItem>?,
        val expenditureAmount: Int? = 0,
        val expenditureAmountForShow: String?,
        val incomeAmount: Int? = 0,
        val incomeAmountForShow: String?)
