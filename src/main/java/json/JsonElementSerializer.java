/*
 * Implements a type descriptor by forwarding every query but one to a delegate descriptor that the
 * given function produces.
 */
package json;

import descriptor.DescriptorKind;
import descriptor.TypeDescriptor;

import functions.Func0;

import lazy.LockedLazy;

import support.Checks;

// Descriptor whose delegate is resolved lazily on first use.
public final class JsonElementSerializer
implements TypeDescriptor {
    public final Func0 provider;
    public final LockedLazy lazy;

    public JsonElementSerializer(Func0 func0) {
        this.provider = func0;
        // The lazy holder wraps the same function kept in provider, so the function runs on first
        // access, not in the constructor.
        this.lazy = new LockedLazy<>(func0);
    }

    public final TypeDescriptor getDelegate() {
        return (TypeDescriptor)this.lazy.getValue();
    }

    @Override
    public final int getElementIndex(String string) {
        Checks.checkNotNullParameter(string, "name");
        return this.getDelegate().getElementIndex(string);
    }

    @Override
    public final String getSerialName() {
        return this.getDelegate().getSerialName();
    }

    @Override
    public final DescriptorKind getKind() {
        return this.getDelegate().getKind();
    }

    @Override
    public final int getElementsCount() {
        return this.getDelegate().getElementsCount();
    }

    @Override
    public final String getElementName(int n) {
        return this.getDelegate().getElementName(n);
    }

    @Override
    public final boolean isNullable() {
        // Answered without the delegate, so this descriptor is never nullable and this query never
        // triggers the function.
        return false;
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int n) {
        return this.getDelegate().getElementDescriptor(n);
    }
}
