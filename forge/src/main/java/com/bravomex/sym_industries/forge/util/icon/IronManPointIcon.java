/*
 * Describes an icon value that carries an amount and a level flag. Palladium reads and writes it
 * as JSON or NBT through the nested Serializer registered in IconSerializers. Drawing ignores both
 * fields and always paints the same background texture into the given rectangle.
 */
package com.bravomex.sym_industries.forge.util.icon;

import com.google.gson.JsonObject;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.threetag.palladium.documentation.JsonDocumentationBuilder;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.icon.IIcon;
import net.threetag.palladium.util.icon.IconSerializer;
import net.threetag.palladium.util.icon.TexturedIcon;
import net.threetag.palladium.util.json.GsonUtil;

import org.jetbrains.annotations.NotNull;

public record IronManPointIcon(int amount, boolean level) implements IIcon {

    private static final TexturedIcon BACKGROUND_ICON = new TexturedIcon(new ResourceLocation("sym_industries", "textures/icons/ironman_point_icon.png"));

    @Override
    public void draw(Minecraft minecraft, GuiGraphics guiGraphics, DataContext context, int x, int y, int width, int height) {
        BACKGROUND_ICON.draw(minecraft, guiGraphics, context, x, y, width, height);
    }

    @Override
    public IconSerializer<IronManPointIcon> getSerializer() {
        // Returns the serializer from the registry entry, so IconSerializers must have registered
        // before this is called.
        return IconSerializers.IRON_MAN_ICON.get();
    }

    public static class Serializer extends IconSerializer<IronManPointIcon> {

        @Override
        public @NotNull IronManPointIcon fromJSON(JsonObject json) {
            // Amount is read with 0 as its lower bound, and level falls back to true when the key
            // is absent.
            return new IronManPointIcon(GsonUtil.getAsIntMin(json, "amount", 0), GsonHelper.m_13855_(json, "level", true));
        }

        @Override
        public IronManPointIcon fromNBT(CompoundTag nbt) {
            // NBT uses the capitalized keys "Amount" and "Level", which must stay in step with
            // toNBT.
            return new IronManPointIcon(nbt.m_128451_("Amount"), nbt.m_128471_("Level"));
        }

        @Override
        public JsonObject toJSON(IronManPointIcon icon) {
            JsonObject jsonObject = new JsonObject();
            // JSON keys are lowercase to match fromJSON, so a toJSON result reads back to an equal
            // record.
            jsonObject.addProperty("amount", icon.amount);
            jsonObject.addProperty("level", icon.level);
            return jsonObject;
        }

        @Override
        public CompoundTag toNBT(IronManPointIcon icon) {
            CompoundTag tag = new CompoundTag();
            tag.m_128405_("Amount", icon.amount);
            tag.m_128379_("Level", icon.level);
            return tag;
        }

        @Override
        public void generateDocumentation(JsonDocumentationBuilder builder) {
        }
    }
}
