/*
 * Returns a transfer URL for the liked recipe ids by delegating straight to the remote data
 * source.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.data.source.remote.whisk.TransferUrlRemoteDataSource

class TransferUrlRepository(
  private val dataSource: TransferUrlRemoteDataSource
) : ITransferUrlRepository {

  override suspend fun getTransferUrl(likedRecipeIds: List<String>): String {
    return dataSource.fetchTransferUrl(likedRecipeIds)
  }

}
