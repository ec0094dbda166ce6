/*
 * Registers each of the mod's Palladium condition serializers under a "symindustries_" id in
 * Palladium's shared serializer registry. It keeps the returned supplier so each condition's
 * getSerializer can return its own entry. The registrations run in static field initializers, so
 * they happen once, when the class is first initialized; calling the empty init method triggers
 * that initialization.
 */
package com.bravomex.sym_industries.forge.condition;

import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.condition.ConditionSerializers;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class ConditionRegistry {
    /**
     * The id string is the registry key the condition is looked up by, so changing it orphans any
     * data that names the old id.
     */
    public static final RegistrySupplier<ConditionSerializer> IS_FLYING = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_is_flying", FlyingCondition.Serializer::new);

    public static final RegistrySupplier<ConditionSerializer> IS_HOVER = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_is_hover", HoverCondition.Serializer::new);

    public static final RegistrySupplier<ConditionSerializer> IS_DRILL_MINING = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_is_drill_mining", DrillMiningCondition.Serializer::new);

    public static final RegistrySupplier<ConditionSerializer> IRON_MAN_LEVEL = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_iron_man_level", IronManLevelCondition.Serializer::new);

    /**
     * Field name and id differ here: TRANSFORM_PRESS is registered as "symindustries_transform".
     */
    public static final RegistrySupplier<ConditionSerializer> TRANSFORM_PRESS = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_transform", TransfromPressCondition.Serializer::new);

    public static final RegistrySupplier<ConditionSerializer> TRANSFORM_UP = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_transform_up", TransformUpCondition.Serializer::new);

    public static final RegistrySupplier<ConditionSerializer> TRANSFORM_OFF = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_transform_off", TransformOffCondition.Serializer::new);

    public static final RegistrySupplier<ConditionSerializer> TRANSFORM_ENABLED = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_transform_enable", TransformEnabledCondition.Serializer::new);

    /**
     * INT is registered under the short id "symindustries_is" and builds a RandomIntCondition.
     */
    public static final RegistrySupplier<ConditionSerializer> INT = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_is", RandomIntCondition.Serializer::new);

    public static final RegistrySupplier<ConditionSerializer> HIDE_SKIN_LAYERS = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_is_hide_skin_layers", HideLayerCondition.Serializer::new);

    public static final RegistrySupplier<ConditionSerializer> ANIMATION_IS_PLAYING = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_animation_is_playing", AnimationIsPlayingCondition.Serializer::new);

    /**
     * AnimationStartPlayingCondition.getSerializer returns this entry; note that its id ends in
     * "_is_start_playing".
     */
    public static final RegistrySupplier<ConditionSerializer> ANIMATION_START_PLAYING = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_animation_is_start_playing", AnimationStartPlayingCondition.Serializer::new);

    public static final RegistrySupplier<ConditionSerializer> ICE_START = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_ice_start", IceStartCondition.Serializer::new);

    public static final RegistrySupplier<ConditionSerializer> ICE_STOP = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_ice_stop", IceStopCondition.Serializer::new);

    /**
     * ClientCondition.getSerializer returns this entry, so the field and the condition must stay
     * paired.
     */
    public static final RegistrySupplier<ConditionSerializer> CLIENT = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_client", ClientCondition.Serializer::new);

    public static final RegistrySupplier<ConditionSerializer> MARK_42_ANIMATION = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_42_anim", Mark42PlayingAnimationCondition.Serializer::new);

    public static final RegistrySupplier<ConditionSerializer> MARK_42_ANIMATION_2 = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_42_anim2", Mark42PlayingAnimation2Condition.Serializer::new);

    public static final RegistrySupplier<ConditionSerializer> MK_1_FLAMETHROWER = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_mk1_flamethrower", Mk1Flamethrower.Serializer::new);


    /**
     * The empty body's only effect is to force class initialization, which runs every register
     * call above in declaration order.
     */
    public static void init() {

    }
}
