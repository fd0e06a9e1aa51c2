// Stands in for the Places SDK's Kotlin extensions
// (com.google.android.libraries.places.api.net.kotlin); the Places SDK is not served by Maven Central.
package com.google.android.libraries.places.api.net.kotlin

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.tasks.await

suspend fun PlacesClient.awaitFetchPlace(
    placeId: String,
    placeFields: List<Place.Field>,
    actions: FetchPlaceRequest.Builder.() -> Unit = {}
): FetchPlaceResponse = fetchPlace(FetchPlaceRequest.builder(placeId, placeFields).apply(actions).build()).await()
