package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: it joins the app's mapper, which brings the
 * library's base adapters mapper along as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.synera.dict.DataBinderMapperImpl());
  }
}
