/*
 * Carries one page of History entries along with its paging counts.
 */
package com.jalronex.vconsol.ui.home.history.entity

data class HistoryResponse(var totalElements: String,var last:Boolean,var totalPages:Int,var size:Int,var page:Int,var numberOfElements:Int,var content:List<History>)
