/*
 * Builds the polymorphic serializer for ProfileType, registering its two subclasses with their own
 * serializers under ProfileType's serial name.
 */
package com.cyradex.appblocker.domain.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class ProfileType$a extends Lambda implements Function0 {
    public static final ProfileType$a INSTANCE = new ProfileType$a();

    public ProfileType$a() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Subclass classes and serializers are paired by array position, so both arrays must keep
        // the same order.
        return new kotlinx.serialization.SealedClassSerializer<>("com.cyradex.appblocker.domain.model.ProfileType", Reflection.getOrCreateKotlinClass(ProfileType.class), new KClass[]{Reflection.getOrCreateKotlinClass(ProfileType.TimeSchedule.class), Reflection.getOrCreateKotlinClass(ProfileType.LaunchCount.class)}, new KSerializer[]{ProfileType.TimeSchedule.TimeScheduleSerializer.INSTANCE, ProfileType.LaunchCount.LaunchCountSerializer.INSTANCE});
    }
}
