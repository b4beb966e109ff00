package androidx.databinding;

/**
 * The mapper that Android's data-binding build generates and DataBindingUtil creates: it adds the
 * app's own mapper, which in turn lists the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalvara.android.DataBinderMapperImpl());
  }
}
