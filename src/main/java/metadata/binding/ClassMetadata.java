/*
 * Describes a class for binding: its type, constructors, methods, properties, and its access and
 * scope settings. DelegatingClassMetadata implements it by forwarding to another instance while
 * replacing only the field access.
 */
package metadata.binding;

import java.lang.reflect.Constructor;
import java.util.List;
import schema.AccessType;
import schema.CreatorKind;
import schema.InjectionMode;
import schema.MemberOrder;
import schema.ScopeKind;

public interface ClassMetadata {

    Constructor[] getConstructors();

    CreatorKind getCreatorKind();

    AccessType getDefaultAccess();

    Class getDeclaringClass();

    InjectionMode getInjectionMode();

    List<MethodEntry> getMethods();

    MemberOrder getOrder();

    List<PropertyEntry> getProperties();

    ScopeKind getScopeKind();

    AccessType getFieldAccess();

    String getName();

    Class getType();

    boolean isCreatable();

    boolean isInstantiable();

    boolean isNested();

    boolean isOptional();

}
