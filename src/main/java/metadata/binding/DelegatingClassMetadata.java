/*
 * Wraps another ClassMetadata and forwards every query to it except getFieldAccess, which returns
 * the access type fixed at construction. This lets existing metadata be reused while forcing how
 * fields are accessed; FieldBasedClassAccessor builds one with AccessType.FIELD.
 */
package metadata.binding;

import java.lang.reflect.Constructor;
import java.util.List;
import schema.AccessType;
import schema.CreatorKind;
import schema.InjectionMode;
import schema.MemberOrder;
import schema.ScopeKind;

public final class DelegatingClassMetadata implements ClassMetadata {

    public final ClassMetadata delegate;
    public final AccessType accessType;

    public DelegatingClassMetadata(ClassMetadata delegate, AccessType accessType) {
        this.delegate = delegate;
        this.accessType = accessType;
    }

    @Override
    public final Constructor[] getConstructors() {
        return delegate.getConstructors();
    }

    @Override
    public final CreatorKind getCreatorKind() {
        return delegate.getCreatorKind();
    }

    @Override
    public final AccessType getDefaultAccess() {
        // Still forwarded, so default access and field access can differ: a delegate whose default
        // is not FIELD, wrapped with FIELD, reports its own default here and FIELD from
        // getFieldAccess.
        return delegate.getDefaultAccess();
    }

    @Override
    public final Class getDeclaringClass() {
        return delegate.getDeclaringClass();
    }

    @Override
    public final InjectionMode getInjectionMode() {
        return delegate.getInjectionMode();
    }

    @Override
    public final List<MethodEntry> getMethods() {
        return delegate.getMethods();
    }

    @Override
    public final MemberOrder getOrder() {
        return delegate.getOrder();
    }

    @Override
    public final List<PropertyEntry> getProperties() {
        return delegate.getProperties();
    }

    @Override
    public final ScopeKind getScopeKind() {
        return delegate.getScopeKind();
    }

    @Override
    public final AccessType getFieldAccess() {
        // Never consults the delegate; a null accessType given to the constructor comes back as
        // null.
        return accessType;
    }

    @Override
    public final String getName() {
        return delegate.getName();
    }

    @Override
    public final Class getType() {
        return delegate.getType();
    }

    @Override
    public final boolean isCreatable() {
        return delegate.isCreatable();
    }

    @Override
    public final boolean isInstantiable() {
        return delegate.isInstantiable();
    }

    @Override
    public final boolean isNested() {
        return delegate.isNested();
    }

    @Override
    public final boolean isOptional() {
        return delegate.isOptional();
    }

    @Override
    public final String toString() {
        // Also forwarded, so any message that formats this object with %s shows the delegate's
        // text and gives no sign of the wrapper.
        return delegate.toString();
    }

}
