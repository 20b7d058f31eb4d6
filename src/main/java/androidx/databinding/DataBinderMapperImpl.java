package androidx.databinding;

/**
 * The root mapper that DataBindingUtil instantiates, as a data-binding build generates it: it merges
 * the app's mapper, and through its collectDependencies() the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obsavio.forever21.DataBinderMapperImpl());
  }
}
