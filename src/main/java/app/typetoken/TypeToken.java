/*
 * Captures a full generic Java type, such as List<String>, together with its raw class, using
 * Gson's internal type helpers. A subclass supplies the type through its superclass type argument,
 * or the static factories wrap a given Type; both paths canonicalize the type and cache its hash.
 * Equality compares the captured types, not the token classes.
 */
package app.typetoken;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T>
{
    final int hash;
    final Type type;
    final Class<? super T> rawType;
    
    protected TypeToken() {
        // For new TypeToken<List<String>>() {} the generic superclass is TypeToken<List<String>>,
        // so type becomes List<String> and rawType becomes List.
        this.type = getSuperclassTypeArgument(this.getClass());
        this.rawType = (Class<? super T>)$Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }
    
    static Type getSuperclassTypeArgument(final Class<?> clazz) {
        final Type genericSuperclass = clazz.getGenericSuperclass();
        // A subclass written without a type argument has a plain Class as its generic superclass,
        // so construction fails here.
        if (!(genericSuperclass instanceof Class)) {
            return $Gson$Types.canonicalize(((ParameterizedType)genericSuperclass).getActualTypeArguments()[0]);
        }
        throw new RuntimeException("Missing type parameter.");
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof TypeToken && $Gson$Types.equals(this.type, ((TypeToken)o).type);
    }
    
    TypeToken(final Type type) {
        this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
        this.rawType = (Class<? super T>)$Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }
    
    public static <T> TypeToken<T> fromClass(final Class<T> clazz) {
        return new TypeToken<T>(clazz);
    }
    
    public static TypeToken<?> fromType(final Type obj) {
        return new TypeToken<Object>(obj);
    }
    
    public final Class<? super T> getRawType() {
        return this.rawType;
    }
    
    public final Type getType() {
        return this.type;
    }
    
    @Override
    public final int hashCode() {
        return this.hash;
    }
    
    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
