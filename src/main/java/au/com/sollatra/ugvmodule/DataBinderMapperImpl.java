package au.com.sollatra.ugvmodule;

/**
 * This module's data-binding mapper: no data-binding layout of the module stands in the tree, so it maps none, like
 * the empty mapper it extends.
 */
public class DataBinderMapperImpl extends au.com.sollatra.core.authentication.DataBinderMapperImpl {
}
