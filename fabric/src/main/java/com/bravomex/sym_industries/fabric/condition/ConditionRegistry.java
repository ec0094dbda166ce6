/*
 * Registers eighteen condition serializers with Palladium's CONDITION_SERIALIZERS under ids
 * starting with symindustries_, keeping each returned supplier in a public static field. The
 * register calls run when this class is initialized. Each condition's getSerializer reads its own
 * field back through get(), so the field links a condition class to its id.
 */
package com.bravomex.sym_industries.fabric.condition;

import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.condition.ConditionSerializers;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class ConditionRegistry {

    /**
     * Static initializers run top to bottom, so field order is registration order.
     */
    public static final RegistrySupplier<ConditionSerializer> IS_FLYING = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_is_flying", FlyingCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> IS_HOVER = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_is_hover", HoverCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> IS_DRILL_MINING = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_is_drill_mining", DrillMiningCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> IRON_MAN_LEVEL = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_iron_man_level", IronManLevelCondition.Serializer::new);
    /**
     * Ids do not always echo the field name: TRANSFORM_PRESS uses symindustries_transform,
     * TRANSFORM_ENABLED uses symindustries_transform_enable and INT uses symindustries_is. Look
     * the string up here rather than deriving it.
     */
    public static final RegistrySupplier<ConditionSerializer> TRANSFORM_PRESS = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_transform", TransfromPressCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> TRANSFORM_UP = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_transform_up", TransformUpCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> TRANSFORM_OFF = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_transform_off", TransformOffCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> TRANSFORM_ENABLED = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_transform_enable", TransformEnabledCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> INT = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_is", RandomIntCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> HIDE_SKIN_LAYERS = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_is_hide_skin_layers", HideLayerCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> ANIMATION_IS_PLAYING = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_animation_is_playing", AnimationIsPlayingCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> ANIMATION_START_PLAYING = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_animation_is_start_playing", AnimationStartPlayingCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> ICE_START = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_ice_start", IceStartCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> ICE_STOP = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_ice_stop", IceStopCondition.Serializer::new);
    /**
     * ClientCondition.getSerializer returns this entry, just as DrillMining, Flying, HideLayer,
     * IceStart and IceStop conditions return IS_DRILL_MINING, IS_FLYING, HIDE_SKIN_LAYERS,
     * ICE_START and ICE_STOP.
     */
    public static final RegistrySupplier<ConditionSerializer> CLIENT = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_client", ClientCondition.Serializer::new);
    /**
     * The two mark-42 animation entries differ only by the 2 suffix, in both id and serializer
     * class.
     */
    public static final RegistrySupplier<ConditionSerializer> MARK_42_ANIMATION = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_42_anim", Mark42PlayingAnimationCondition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> MARK_42_ANIMATION_2 = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_42_anim2", Mark42PlayingAnimation2Condition.Serializer::new);
    public static final RegistrySupplier<ConditionSerializer> MK_1_FLAMETHROWER = ConditionSerializers.CONDITION_SERIALIZERS.register("symindustries_mk1_flamethrower", Mk1Flamethrower.Serializer::new);
    /**
     * Has no body; calling it only makes the JVM initialize this class, which runs all eighteen
     * register calls above if they have not run yet.
     */
    public static void init(){

    }

}
