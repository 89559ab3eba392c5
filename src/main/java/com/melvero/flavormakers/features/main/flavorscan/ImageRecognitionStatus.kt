/*
 * Declares a memberless interface that MutableImageRecognitionStatus implements.
 */
package com.melvero.flavormakers.features.main.flavorscan

interface ImageRecognitionStatus
