package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil creates by name. It holds the app's own mapper, which in
 * turn brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talnenex.formula1data.DataBinderMapperImpl());
  }
}
