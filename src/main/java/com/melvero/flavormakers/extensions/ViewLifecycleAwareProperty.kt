/*
 * Registers a fragment-lifecycle observer whose onCreate starts watching the fragment's view
 * lifecycle owners. Each non-null owner gets a second observer that clears the cached value when
 * that view is destroyed. Reads then fall back to the initializer.
 */
package com.melvero.flavormakers.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Holds a value bound to the fragment's view lifecycle; the value is cleared
 * when the view lifecycle is destroyed and lazily recreated by [initializer].
 */
class ViewLifecycleAwareProperty<T : Any>(
    private val fragment: Fragment,
    private val initializer: (() -> T)?
) : ReadWriteProperty<Fragment, T> {
    /**
     * Cached value for the current view; null means nothing has been created or set since the last
     * view was destroyed.
     */
    private var propertyValue: T? = null

    init {
        val propertyLifecycleObserve = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                propertyValue = null
            }
        }

        val initializerLifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // The LiveData observation is bound to the fragment's lifecycle. The null owner
                // emitted after a view is destroyed is skipped by the safe calls.
                fragment.viewLifecycleOwnerLiveData.observe(
                    fragment,
                    Observer { it?.lifecycle?.addObserver(propertyLifecycleObserve) }
                )
            }
        }

        fragment.lifecycle.addObserver(initializerLifecycleObserver)
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The first read after a view appears runs the initializer once and caches the result.
        // Later reads reuse it until onDestroy nulls it.
        val value: T? = propertyValue ?: initializer?.let { initializer.invoke() }?.also {
            this.propertyValue = it
        }

        // With no initializer, a read before setValue or after the view is destroyed throws
        // IllegalStateException.
        return value ?: error("This property should not be read when the lifecycle owner is not active")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        propertyValue = value
    }
}
