/*
 * Gives a JSON array of SpicesContentResponseItem entries its own named list type.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

class SpicesContentResponse : ArrayList<SpicesContentResponseItem>()
