/*
 * Looks up serializers by class and, for polymorphic values, by base class plus a second key. Q
 * reads singletons by class. T first rejects values that are not instances of the base class, then
 * picks the serializer registered for the value's runtime class. S tries a string-keyed map and
 * falls back to a per-base-class provider function. All four map fields are one object seen
 * through different declared types.
 */
package app.serialization.registry;

import androidx.activity.result.d_2;
import androidx.lifecycle.i_2;

import collections.EmptyMapping;

import functions.UnaryFunction;

import java.util.Map;

import measurement.NullChecks;

import reflection.ClassRef;

import runtime.ReflectionSupport;
import runtime.TypeChecks;

import serial.ReadStrategy;
import serial.Serializer;
import serial.WriteStrategy;

public final class PolymorphicRegistry extends d_2 {

    public final Map<ClassRef<?>, Serializer<?>> singletons = EmptyMapping.INSTANCE;

    /**
     * The raw casts compile because the field is the same object as singletons, only retyped.
     */
    public final Map<ClassRef<?>, Map<ClassRef<?>, Serializer<?>>> factories = (Map) this.singletons;

    public final Map<ClassRef<?>, Map<String, Serializer<?>>> polymorphicFactories = (Map) this.factories;

    public final Map<ClassRef<?>, UnaryFunction<String, ReadStrategy<?>>> polymorphicDeserializers = (Map) this.polymorphicFactories;

    @Override
    public final <T> Serializer<T> Q(ClassRef<T> kclass) {
        NullChecks.checkNotNullParameter(kclass, "kclass");
        Object serializer = this.singletons.get(kclass);
        // Returns null rather than throwing when the class has no entry or its entry is not a
        // Serializer.
        return (Serializer<T>) (!(serializer instanceof Serializer) ? null : serializer);
    }

    @Override
    public final <T> WriteStrategy<T> T(ClassRef<? super T> baseClass, T value) {
        Serializer<?> serializer;
        NullChecks.checkNotNullParameter(baseClass, "baseClass");
        NullChecks.checkNotNullParameter(value, "value");
        // A value outside the base class gets null before any map is consulted.
        if (!i_2.c(baseClass).isInstance(value)) {
            return null;
        }
        Map<ClassRef<?>, Serializer<?>> map = this.factories.get(baseClass);
        if (map != null) {
            // The key is the exact runtime class of the value, so a subclass with no entry of its
            // own finds nothing here.
            serializer = map.get(ReflectionSupport.classOf(value.getClass()));
        } else {
            serializer = null;
        }
        // An entry that is not a WriteStrategy is treated like no entry at all.
        if (serializer instanceof WriteStrategy) {
            return (WriteStrategy<T>) serializer;
        }
        return null;
    }

    @Override
    public final <T> ReadStrategy<? extends T> S(ClassRef<? super T> baseClass, String value) {
        NullChecks.checkNotNullParameter(baseClass, "baseClass");
        Map<String, Serializer<?>> map = this.polymorphicFactories.get(baseClass);
        Serializer<?> serializer = map != null ? map.get(value) : null;
        if (!(serializer instanceof Serializer)) {
            serializer = null;
        }
        // A string-keyed hit wins, and the provider below is only tried when this lookup yields
        // nothing.
        if (serializer != null) {
            return (ReadStrategy<? extends T>) serializer;
        }
        Object obj = this.polymorphicDeserializers.get(baseClass);
        // The stored object is used only if it is a one-argument function; anything else counts as
        // absent.
        if (!TypeChecks.isFunctionOfArity(obj, 1)) {
            obj = null;
        }
        UnaryFunction<String, ReadStrategy<?>> provider = (UnaryFunction) obj;
        // The provider gets the same string key, and its result may itself be null.
        return provider != null ? (ReadStrategy<? extends T>) provider.apply(value) : null;
    }
}
