/*
 * Declares Retrofit calls for listing, adding, updating and deleting guest addresses under one
 * base path. Update and delete fill the addresses_id segment from an Int, and add and update send
 * and receive a GuestAddressRemote.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Each call is a suspend function, so it must run inside a coroutine. deleteAddress returns Unit,
 * so any response body it gets is dropped.
 */
interface GuestAddressApi {

    /**
     * Get Addresses
     */
    @GET("/guest/api/v1/addresses/")
    suspend fun getAddresses(): List<GuestAddressRemote>

    /**
     * add Addresses
     */
    @POST("/guest/api/v1/addresses/")
    suspend fun addAddress(@Body guestAddressRemoteEntity: GuestAddressRemote): GuestAddressRemote

    /**
     * update Addresses
     */
    @PUT("/guest/api/v1/addresses/{addresses_id}/")
    suspend fun updateAddress(
        @Path(value = "addresses_id")
        addressesId: Int,
        @Body guestAddressRemoteEntity: GuestAddressRemote
    ): GuestAddressRemote

    /**
     * delete Addresses
     */
    @DELETE("/guest/api/v1/addresses/{addresses_id}/")
    suspend fun deleteAddress(
        @Path("addresses_id") addressesId: Int
    )

}
