/*
 * Declares one suspend GET call whose page query is fixed in the path string.
 */
package com.jalronex.vconsol.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.di.entity.TestEntity
import retrofit2.http.GET

interface ApiServices {
    @GET("/api/users?page=2")
    suspend fun testapi(): NetworkResponse<TestEntity, ErrorResponse>
}
