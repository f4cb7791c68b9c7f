package com.sollatra.au.globalmembership;

/**
 * This module's data-binding mapper: the module has no data-binding layouts, so it maps none, like the empty
 * mapper it extends.
 */
public class DataBinderMapperImpl extends au.com.sollatra.core.authentication.DataBinderMapperImpl {
}
