/*
 * Registers the app module's generated binding mapper with the data-binding lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new au.com.sollatra.DataBinderMapperImpl());
  }
}
