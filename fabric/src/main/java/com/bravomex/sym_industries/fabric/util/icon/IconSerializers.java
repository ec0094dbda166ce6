/*
 * Registers the point icon serializer as "point_iron_man" in Palladium's icon serializer registry;
 * the empty init() only makes this class load so that registration runs.
 */
package com.bravomex.sym_industries.fabric.util.icon;

import net.threetag.palladium.util.icon.IconSerializer;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class IconSerializers {

    public static final RegistrySupplier<IconSerializer<IronManPointIcon>> IRON_MAN_ICON = net.threetag.palladium.util.icon.IconSerializers.ICON_SERIALIZERS.register("point_iron_man", IronManPointIcon.Serializer::new);

    public static void init() {}
}
