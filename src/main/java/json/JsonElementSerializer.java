package json;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.functions.Function0;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

// Descriptor whose delegate is resolved lazily on first use.
public final class JsonElementSerializer
implements SerialDescriptor {
    public final Function0 provider;
    public final Lazy lazy;

    public JsonElementSerializer(Function0 func0) {
        this.provider = func0;
        // The provider runs at most once, on the first delegate access, and not at construction.
        this.lazy = LazyKt.lazy(func0);
    }

    /**
     * Every member except isNullable goes through this, so the first call to any of them triggers
     * resolution.
     */
    public final SerialDescriptor getDelegate() {
        return (SerialDescriptor)this.lazy.getValue();
    }

    @Override
    public final int getElementIndex(String string) {
        Intrinsics.checkNotNullParameter(string, "name");
        return this.getDelegate().getElementIndex(string);
    }

    @Override
    public final String getSerialName() {
        return this.getDelegate().getSerialName();
    }

    @Override
    public final SerialKind getKind() {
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

    /**
     * Always false, whatever the delegate reports.
     */
    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int n) {
        return this.getDelegate().getElementDescriptor(n);
    }

    @Override
    public final List<Annotation> getElementAnnotations(int n) {
        return this.getDelegate().getElementAnnotations(n);
    }

    @Override
    public final boolean isElementOptional(int n) {
        return this.getDelegate().isElementOptional(n);
    }
}
