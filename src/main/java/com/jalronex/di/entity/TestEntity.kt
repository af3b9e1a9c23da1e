/*
 * Immutable holder for four paging integers, with data-class equals, hashCode and copy.
 */
package com.jalronex.di.entity

data class TestEntity(
    val page:Int,
    val per_page:Int,
    val total:Int,
    val total_pages:Int
)
