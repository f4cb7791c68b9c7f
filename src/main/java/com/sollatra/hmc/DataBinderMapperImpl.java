package com.sollatra.hmc;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * This module's data-binding mapper: the module has no data-binding layouts, so it maps none, like the empty
 * mapper it extends; its dependencies include the help-me-choose SDK's mapper (the scan's hmc_fragment_scan).
 */
public class DataBinderMapperImpl extends au.com.sollatra.core.authentication.DataBinderMapperImpl {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(super.collectDependencies());
    result.add(new hmc.sdk.core.DataBinderMapperImpl());
    return result;
  }
}
