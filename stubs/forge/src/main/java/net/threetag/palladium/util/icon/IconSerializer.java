// Stand-in for Palladium's IconSerializer: reads and writes one icon type as JSON and NBT.
package net.threetag.palladium.util.icon;

import com.google.gson.JsonObject;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.threetag.palladium.documentation.IDocumentedConfigurable;
import net.threetag.palladiumcore.registry.PalladiumRegistry;

public abstract class IconSerializer<T extends IIcon> implements IDocumentedConfigurable {
    public static final PalladiumRegistry<IconSerializer<?>> REGISTRY = new PalladiumRegistry<>(new ResourceLocation("palladium", "icon_serializers"));

    static {
        IconSerializers.init();
    }

    public abstract T fromJSON(JsonObject json);

    public abstract T fromNBT(CompoundTag nbt);

    public abstract JsonObject toJSON(T icon);

    public abstract CompoundTag toNBT(T icon);
}
