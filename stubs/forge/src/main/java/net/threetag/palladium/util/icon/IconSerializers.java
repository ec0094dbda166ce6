// Stand-in for Palladium's IconSerializers: the register of icon types (namespace palladium) and icon reading by "type".
package net.threetag.palladium.util.icon;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.threetag.palladiumcore.registry.DeferredRegister;
import net.threetag.palladiumcore.registry.RegistrySupplier;

public class IconSerializers {
    public static final DeferredRegister<IconSerializer<?>> ICON_SERIALIZERS = DeferredRegister.create("palladium", IconSerializer.REGISTRY);

    public static final RegistrySupplier<IconSerializer<TexturedIcon>> TEXTURE = ICON_SERIALIZERS.register("texture", TexturedIcon.Serializer::new);

    /** Loads this class, registering Palladium's own icon types. */
    public static void init() {
    }

    public static IIcon parseJSON(JsonObject json) {
        return get(new ResourceLocation(json.get("type").getAsString())).fromJSON(json);
    }

    public static IIcon parseNBT(CompoundTag nbt) {
        return get(new ResourceLocation(nbt.m_128461_("Type"))).fromNBT(nbt);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static JsonObject serializeJSON(IIcon icon) {
        JsonObject json = ((IconSerializer) icon.getSerializer()).toJSON(icon);
        json.addProperty("type", IconSerializer.REGISTRY.getKey(icon.getSerializer()).toString());
        return json;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static CompoundTag serializeNBT(IIcon icon) {
        CompoundTag nbt = ((IconSerializer) icon.getSerializer()).toNBT(icon);
        nbt.m_128359_("Type", IconSerializer.REGISTRY.getKey(icon.getSerializer()).toString());
        return nbt;
    }

    private static IconSerializer<?> get(ResourceLocation type) {
        IconSerializer<?> serializer = IconSerializer.REGISTRY.get(type);
        if (serializer == null) {
            throw new JsonParseException("Unknown icon type '" + type + "'");
        }
        return serializer;
    }
}
