// Stand-in for Palladium's IconSerializer: reads and writes one icon type as JSON and NBT.
package net.threetag.palladium.util.icon;

import com.google.gson.JsonObject;
import net.minecraft.class_2487;
import net.threetag.palladium.documentation.IDocumentedConfigurable;

public abstract class IconSerializer<T extends IIcon> implements IDocumentedConfigurable {
    public abstract T fromJSON(JsonObject json);

    public abstract T fromNBT(class_2487 nbt);

    public abstract JsonObject toJSON(T icon);

    public abstract class_2487 toNBT(T icon);
}
