/*
 * Describes one bindable property: its name, alias, key, type, flags and converter, and how to
 * resolve or read its value in a given ResolveContext.
 */
package metadata.binding;

import java.lang.annotation.Annotation;
import spec.ConverterSpec;

public interface PropertyInfo {

    boolean isRequired();

    String[] getAliases();

    ValueResolver resolve(ResolveContext context);

    String[] getPropertyNames();

    PropertyInfo withType(Class type);

    Object getValue(ResolveContext context);

    boolean isNullable();

    PropertyFlags getFlags();

    ConverterSpec findAnnotation(Class type);

    boolean isFinal();

    String getFullName();

    boolean isIgnored();

    Annotation getAnnotation();

    String getName();

    boolean isComputed();

    /**
     * ConstructorResolver looks up constructor parameters by this key when it checks read-only
     * properties.
     */
    Object getKey();

    Class getType();

    boolean isHidden();

    String getAlias();

    ValueType getValueType();

    boolean isReadOnly();

    boolean isWritable();

    ConverterSpec getConverter();

    String getDescription();

    PropertyAccessor getAccessor();

}
