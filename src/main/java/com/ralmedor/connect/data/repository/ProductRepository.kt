/*
 * Declares product access for a venue: sync from the server into the local database, query stored
 * products, choose between those, and create, update or delete products on the server.
 */
package com.ralmedor.connect.data.repository

import com.ralmedor.connect.data.storage.entities.Product
import com.ralmedor.connect.data.storage.entities.request.ProductFormRequest
import rx.Completable
import rx.Observable
import rx.Single

interface ProductRepository {
    fun loadAndPersistProducts(venueId: Long): Completable
    fun fetchProductsFromDb(venueId: Long, query: String): Single<List<Product>>
    fun loadOrFetchProducts(venueId: Long, query: String, loadFromDatabase: Boolean): Single<List<Product>>
    fun createProduct(venueId: Long, request: ProductFormRequest): Observable<Void>
    fun updateProduct(venueId: Long, venueProductId: Long, request: ProductFormRequest): Observable<Void>
    fun deleteProduct(venueId: Long, venueProductId: Long): Observable<Void>
}
