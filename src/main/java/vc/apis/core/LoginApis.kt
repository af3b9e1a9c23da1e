/*
 * Retrofit service interface whose single call suspends and yields a NetworkResponse.
 */
package vc.apis.core

import com.haroldadmin.cnradapter.NetworkResponse
import com.jalronex.di.entity.TestEntity
import retrofit2.http.GET
import vc.apis.entity.ErrorResponse

interface LoginApis {
    /**
     * Page 2 is fixed in the path, so callers pass no arguments.
     */
    @GET("/api/users?page=2")
    suspend fun testapi():NetworkResponse<TestEntity,ErrorResponse>
}
