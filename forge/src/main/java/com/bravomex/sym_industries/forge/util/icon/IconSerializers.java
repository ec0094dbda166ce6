/*
 * Registers the "point_iron_man" serializer in Palladium's icon serializer registry. Calling the
 * empty init() loads this class, which runs that static registration.
 */
package com.bravomex.sym_industries.forge.util.icon;

import net.threetag.palladium.util.icon.IconSerializer;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class IconSerializers {

    public static final RegistrySupplier<IconSerializer<IronManPointIcon>> IRON_MAN_ICON = net.threetag.palladium.util.icon.IconSerializers.ICON_SERIALIZERS.register("point_iron_man", IronManPointIcon.Serializer::new);

    public static void init() {}
}
