/*
 * Keeps a venue's product list in a local BriteDatabase in sync with the server and serves queries
 * from that database. Loading fetches from ConnectApi, then writes the list through DbWriter;
 * reads go through DbReader. Create, update and delete pass straight to the API and do not touch
 * the database, so a reload is needed to see their effect locally.
 */
package com.ralmedor.connect.data.repository

import com.squareup.sqlbrite.BriteDatabase
import com.ralmedor.connect.data.api.ConnectApi
import com.ralmedor.connect.data.storage.DbReader
import com.ralmedor.connect.data.storage.DbWriter
import com.ralmedor.connect.data.storage.entities.Product
import com.ralmedor.connect.data.storage.entities.request.ProductFormRequest
import com.ralmedor.connect.data.storage.entities.response.ProductResponse
import rx.Completable
import rx.Observable
import rx.Single

class ProductRepositoryImpl(val api: ConnectApi, val db: BriteDatabase) : ProductRepository {

    override fun createProduct(venueId: Long, request: ProductFormRequest): Observable<Void> = api.createProduct(venueId, request)

    override fun updateProduct(venueId: Long, venueProductId: Long, request: ProductFormRequest): Observable<Void> = api.updateProduct(venueId, venueProductId, request)

    override fun deleteProduct(venueId: Long, venueProductId: Long): Observable<Void> = api.deleteProduct(venueId, venueProductId)

    override fun loadAndPersistProducts(venueId: Long): Completable {
        // toSingle expects exactly one product list from the API; the list is then written before
        // the Completable completes.
        return api.getProducts(venueId).toSingle()
                .flatMapCompletable {
                    persistProducts(it, venueId)
                }
    }

    /**
     * With loadFromDatabase true, only stored data is read and no network call is made.
     */
    override fun loadOrFetchProducts(venueId: Long, query: String, loadFromDatabase: Boolean): Single<List<Product>> =
            if (loadFromDatabase) {
                fetchProductsFromDb(venueId, query)
            } else {
                // andThen makes the query run only after persisting completes; since fromCallable
                // is lazy, it sees the freshly stored products.
                loadAndPersistProducts(venueId)
                        .andThen(fetchProductsFromDb(venueId, query))
            }

    // An empty list from the server clears the stored products of the venue
    private fun persistProducts(productsList: List<ProductResponse>, venueId: Long): Completable =
            Completable.fromAction {
                val dbWriter = DbWriter(db)
                // Without this branch an empty response would leave old products of the venue in
                // the database.
                if (productsList.isEmpty()) {
                    dbWriter.deleteProducts(venueId)
                } else {
                    dbWriter.store(productsList, venueId)
                }
            }

    override fun fetchProductsFromDb(venueId: Long, query: String): Single<List<Product>> =
            Single.fromCallable {
                DbReader(db).loadProducts(query, venueId)
            }
}
