/*
 * Merges three module mappers into one, so a layout from any of those modules resolves to its
 * binding class; only this package can construct it.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges the app's mapper (which brings common's and the base adapters')
 * with those of the flavorscan and digitalportal modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.melvero.flavormakers.DataBinderMapperImpl());
        addMapper(new com.melvero.flavormakers.flavorscan.DataBinderMapperImpl());
        addMapper(new com.melvero.flavormakers.digitalportal.DataBinderMapperImpl());
    }
}
