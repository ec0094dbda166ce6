/*
 * Defines an icon that carries a point amount and a level flag but draws only a fixed background
 * texture. It also defines a serializer that converts the icon to and from JSON and NBT.
 * getSerializer() returns the entry registered in IconSerializers, which is what links each icon
 * instance back to this serializer.
 */
package com.bravomex.sym_industries.fabric.util.icon;

import com.google.gson.JsonObject;

import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3518;
import net.threetag.palladium.documentation.JsonDocumentationBuilder;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.icon.IIcon;
import net.threetag.palladium.util.icon.IconSerializer;
import net.threetag.palladium.util.icon.TexturedIcon;
import net.threetag.palladium.util.json.GsonUtil;

import org.jetbrains.annotations.NotNull;

/**
 * amount and level are plain record components; nothing in this record reads them except the
 * serializer.
 */
public record IronManPointIcon(int amount, boolean level) implements IIcon {

    private static final TexturedIcon BACKGROUND_ICON = new TexturedIcon(new class_2960("sym_industries", "textures/icons/ironman_point_icon.png"));

    public void draw(class_310 mc, class_332 guiGraphics, DataContext context, int x, int y, int width, int height) {
        // Neither amount nor level affects drawing: every instance renders the same texture,
        // stretched over the box it is given.
        BACKGROUND_ICON.draw(mc, guiGraphics, context, x, y, width, height);
    }

    public IconSerializer<IronManPointIcon> getSerializer() {
        return IconSerializers.IRON_MAN_ICON.get();
    }

    public static class Serializer extends IconSerializer<IronManPointIcon> {

        @Override
        public @NotNull IronManPointIcon fromJSON(JsonObject json) {
            // A missing "amount" reads as 0, with 0 as the lower bound, and a missing "level"
            // reads as true.
            return new IronManPointIcon(GsonUtil.getAsIntMin(json, "amount", 0), class_3518.method_15258(json, "level", true));
        }

        @Override
        public IronManPointIcon fromNBT(class_2487 nbt) {
            // NBT uses the capitalised keys "Amount" and "Level" rather than the JSON keys. Here a
            // missing key reads as 0 or false, so a missing level defaults to false in NBT but to
            // true in JSON.
            return new IronManPointIcon(nbt.method_10550("Amount"), nbt.method_10577("Level"));
        }

        @Override
        public JsonObject toJSON(IronManPointIcon icon) {
            JsonObject jsonObject = new JsonObject();
            // Both fields are always written, so fromJSON reads back exactly these values rather
            // than its defaults.
            jsonObject.addProperty("amount", icon.amount);
            jsonObject.addProperty("level", icon.level);
            return jsonObject;
        }

        @Override
        public class_2487 toNBT(IronManPointIcon icon) {
            class_2487 tag = new class_2487();
            // These key names must match the ones fromNBT reads, or the round trip loses the
            // values.
            tag.method_10569("Amount", icon.amount);
            tag.method_10556("Level", icon.level);
            return tag;
        }

        /**
         * Adds nothing to the generated documentation.
         */
        public void generateDocumentation(JsonDocumentationBuilder builder) {
        }
    }
}
