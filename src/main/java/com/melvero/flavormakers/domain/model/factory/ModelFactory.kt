/*
 * Contract for turning one input into one output; infix `make` permits `factory make input`.
 */
package com.melvero.flavormakers.domain.model.factory

interface ModelFactory<in I, out O> {
    infix fun make(input: I): O
}
