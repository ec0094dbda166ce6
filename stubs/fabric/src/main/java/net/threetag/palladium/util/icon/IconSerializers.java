// Stand-in for Palladium's IconSerializers: the icon serializer registry (namespace "palladium").
package net.threetag.palladium.util.icon;

import net.minecraft.class_2960;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.PalladiumRegistry;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class IconSerializers {
    public static final PalladiumRegistry<IconSerializer<?>> REGISTRY = PalladiumRegistry.create(new class_2960("palladium", "icon_serializer"));
    public static final DeferredRegister<IconSerializer<?>> ICON_SERIALIZERS = DeferredRegister.create("palladium", REGISTRY);
    public static final RegistrySupplier<TexturedIcon.Serializer> TEXTURE = ICON_SERIALIZERS.register("texture", TexturedIcon.Serializer::new);
}
